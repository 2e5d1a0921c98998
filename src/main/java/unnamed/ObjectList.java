/*
 * Growable list of any objects. A single addAll entry point accepts arrays, collections, iterables
 * and iterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectList {
    private final ArrayList<Object> items;

    public ObjectList(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public void add(Object e) {
        this.items.add(e);
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Follows ArrayList.toArray: the given array is filled if it is large enough, otherwise a new
     * one of the same type is returned.
     */
    public Object[] toArray(Object[] array) {
        return this.items.toArray(array);
    }

    /**
     * Checks the runtime type in a fixed order: array, Collection, Iterable, Iterator. A
     * Collection is also Iterable, so it takes the bulk path first. Null is ignored, and any other
     * type throws UnsupportedOperationException naming its class.
     */
    public void addAll(Object collection) {
        if (collection == null) {
            return;
        }

        // Primitive arrays are not Object[] and reach the exception. For example, new int[]{1,2}
        // throws, while new Integer[]{1,2} adds two items.
        if (collection instanceof Object[]) {
            Object[] array = (Object[]) collection;
            int len = array.length;
            if (len > 0) {
                // Grows the backing array once to size plus len before copying, instead of growing
                // repeatedly.
                this.items.ensureCapacity(this.items.size() + len);
                Collections.addAll(this.items, array);
            }
            return;
        }

        if (collection instanceof Collection) {
            this.items.addAll((Collection) collection);
            return;
        }

        if (collection instanceof Iterable) {
            Iterable i = (Iterable) collection;
            for (Object or : i) {
                this.items.add(or);
            }
            return;
        }

        if (collection instanceof Iterator) {
            // The iterator is used up by this call and cannot be read again.
            Iterator i = (Iterator) collection;
            while (i.hasNext()) {
                this.items.add(i.next());
            }
            return;
        }
        throw new UnsupportedOperationException("" + collection.getClass());
    }
}
