/*
 * Keeps a bounded set of AdLoader objects as an AdLoaderCallback. canUse admits a loader only
 * while the set holds fewer than capacity entries, and onLoaded takes it out again. Adds, removals
 * and getPriority go through a read-write lock, while size reads the set directly. Each admission
 * and rejection is written to the debug log under a key built once from the first reported
 * loader's name. Capacity starts at zero, so setCapacity must be called with a positive count
 * before canUse can admit anything.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractLoaderPool implements AdLoaderCallback {

    /**
     * Upper bound on pooled loaders; canUse rejects when size() >= capacity, so zero or a negative
     * value rejects every loader.
     */
    public int capacity;
    /**
     * Log tag for reportEvent, filled on first use and kept afterwards.
     */
    public String cacheKey;
    public final ReadWriteLock lock;
    /**
     * HashSet membership follows AdLoader's equals and hashCode, so adding an equal loader again
     * does not grow the pool.
     */
    public Set<AdLoader> loaders = new HashSet<>();

    public AbstractLoaderPool() {
         lock = new ReentrantReadWriteLock();
    }

    // Removes the first pooled loader with the same source and position as the given one.
    private void removeMatching(AdLoader loader) {
        long a1 = System.currentTimeMillis();
        // Runs while onLoaded holds the write lock; the iterator's own remove allows changing the
        // set mid-loop, and the loop stops after one match.
        final Iterator<AdLoader> iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            final AdLoader next = iterator.next();
            if (next.getAdId().equals(loader.getAdId()) && next.getPositionId().equals(loader.getPositionId())) {
                iterator.remove();
                break;
            }
        }
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769172L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example with capacity 3: a size of 3 logs a rejection and returns false; a size of 2
     * schedules markCached on the main thread, adds the loader (size becomes 3) and returns true.
     * Both log lines show the size read before the add.
     */
    @Override
    public boolean canUse(final AdLoader loader) {
        long a1 = System.currentTimeMillis();
        final int size;
        if ((size = this.size()) >= this.capacity) {
            this.reportEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{})+this.getChannelName()+StringDecoder.decode(new byte[]{}, new byte[]{})+size+StringDecoder.decode(new byte[]{}, new byte[]{}) + this.capacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long a2 = System.currentTimeMillis();
            long a3 = a2 - a1;
            if (a3>1705046769172L){
                System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AsyncHandlerUtil.runOnMainThread(loader::markCached);
        // The write lock is released on the failure path and the normal path alike; the catch
        // rethrows so the caller still sees the error.
        this.lock.writeLock().lock();
        try {
            this.loaders.add(loader);
        }
        catch (Throwable e) {
            this.lock.writeLock().unlock();
            long a2 = System.currentTimeMillis();
            long a3 = a2 - a1;
            if (a3>1705046769172L){
                System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        this.lock.writeLock().unlock();
        this.reportEvent(loader, StringDecoder.decode(new byte[]{}, new byte[]{})+this.getChannelName()+StringDecoder.decode(new byte[]{}, new byte[]{})+size+StringDecoder.decode(new byte[]{}, new byte[]{}) + this.capacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769172L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * When cacheKey is empty it is built from a decoded prefix and this loader's name; later calls
     * reuse it even for loaders with other names.
     */
    public void reportEvent(AdLoader loader, String message) {
        long a1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.cacheKey)) {
            this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName();
        }
        AppLog.logDebugFull(this.cacheKey, message);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769172L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the pool count, read under the shared lock so it never sees a half-finished add or
     * remove.
     */
    @Override
    public int getPriority() {
        long a1 = System.currentTimeMillis();
        this.lock.readLock().lock();
        try {
            return this.loaders.size();
        }
        finally {
            this.lock.readLock().unlock();
            long a2 = System.currentTimeMillis();
            long a3 = a2 - a1;
            if (a3>1705046769172L){
                System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only stores the limit; loaders already pooled beyond a lowered limit stay until onLoaded
     * removes them.
     */
    @Override
    public void setCapacity(final int count) {
        long a1 = System.currentTimeMillis();
        this.capacity = count;
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769172L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removal ignores the success flag. If this exact object is not in the set, removeMatching
     * drops one entry with the same ad id and position id instead.
     */
    @Override
    public void onLoaded(final AdLoader loader, final boolean success) {
        long a1 = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            if (!loaders.remove(loader)) {
                this.removeMatching(loader);
            }
        } finally {
            this.lock.writeLock().unlock();
            long a2 = System.currentTimeMillis();
            long a3 = a2 - a1;
            if (a3>1705046769172L){
                System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the set size without the lock; canUse calls it before taking the write lock.
     */
    public int size() {
        long a1 = System.currentTimeMillis();
        int size = this.loaders.size();
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769172L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }
}
