/*
 * Extends java.util.Observable and keeps a second list of its observers that callers can read.
 * Adding, deleting and clearing update both the superclass registry and this list. The list holds
 * no nulls or duplicates by equals. notifyObservers always marks the object changed first, so
 * every call reaches the observers, including the no-argument form, which the superclass routes
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * An {@link Observable} that additionally keeps its own list of the added observers,
 * exposed through {@link #getObservers()}.
 */
public class UniqueObservable extends Observable {

    /**
     * Kept in step with the superclass registry, in the order observers were added.
     */
    private final List<Observer> observers = new ArrayList<>();

    /**
     * Returns the live list, so a caller's changes show up in it, but the superclass never sees
     * them.
     */
    public List<Observer> getObservers() {
        long __st = System.currentTimeMillis();
        try {
            return observers;
        } finally {
            long __elapsed = System.currentTimeMillis() - __st;
            if (__elapsed > 1705046769145L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void addObserver(Observer o) {
        long __st = System.currentTimeMillis();
        super.addObserver(o);

        if (o == null) {
            long __elapsed = System.currentTimeMillis() - __st;
            if (__elapsed > 1705046769145L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The contains check keeps a second add of the same observer from creating a duplicate
        // entry.
        if (!observers.contains(o)) {
            observers.add(o);
        }
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046769145L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public synchronized void deleteObserver(Observer o) {
        super.deleteObserver(o);
        // Removes the first equal entry, and has no effect if the observer is absent.
        observers.remove(o);
    }

    @Override
    public synchronized void deleteObservers() {
        long __st = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046769145L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void notifyObservers(Object arg) {
        long __st = System.currentTimeMillis();
        // the superclass only notifies when the state is marked as changed
        setChanged();
        super.notifyObservers(arg);
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046769145L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
