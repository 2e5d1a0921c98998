/*
 * Fans each ad lifecycle callback out to an optional single delegate and then to every non-null
 * entry of a listener list, in that fixed order, so the delegate hears each event before the
 * listeners. Callbacks declared only on AdListener2 (reward completion, exposure and error
 * records) reach just those targets that are also AdListener2 instances, and plain AdListener
 * targets do not receive them. The delegate can be swapped through setDelegate, while the list
 * reference is fixed at construction. onAdShowFailed is turned into an exposure with a synthetic
 * record, and an exposure is forwarded both as onAdExposed and as onAdShowFailed, so both paths
 * meet in one method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AdEventDispatcher implements AdListener2 {

    /**
     * May be null. Every dispatch checks it first and skips it when absent. It is not final
     * because setDelegate replaces it.
     */
    private AdListener delegate;
    /**
     * Held by the same reference that was passed in, so additions or removals made by the list's
     * owner are seen by the next dispatch. A null list means no listeners. Changing the list while
     * a dispatch iterates it can make a fail-fast iterator, such as ArrayList's, throw
     * ConcurrentModificationException.
     */
    private final List<AdListener> listeners;

    /**
     * Convenience form with no delegate; one can be attached later with setDelegate.
     */
    public AdEventDispatcher(List<AdListener> listeners) {
        this(null, listeners);
    }

    public AdEventDispatcher(AdListener delegate, List<AdListener> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    /**
     * Calls the delegate first, then list entries in iteration order; null entries are skipped
     * without stopping the loop. An exception thrown by any target propagates and keeps the
     * remaining targets from being called.
     */
    @Override
    public void onAdShowed() {
        long startTime = System.currentTimeMillis();

        if (this.delegate != null) {
            this.delegate.onAdShowed();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardComplete(AdPlaceholder event) {
        long startTime = System.currentTimeMillis();
        // A delegate that only implements AdListener gets nothing for this event, unlike
        // onAdShowed, which reaches every delegate.
        if (this.delegate != null && this.delegate instanceof AdListener2) {
            ((AdListener2) this.delegate).onRewardComplete(event);
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                // The same filter applies to listeners. For example, with a list holding one plain
                // AdListener and one AdListener2, only the second receives the event.
                if (listener != null && listener instanceof AdListener2) {
                    ((AdListener2) listener).onRewardComplete(event);
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each target, the record goes first to onAdExposed when the target implements
     * AdListener2, and then onAdShowFailed is called on the target whatever its type.
     */
    @Override
    public void onAdExposed(RecordItem record) {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            if (this.delegate instanceof AdListener2) {
                ((AdListener2) this.delegate).onAdExposed(record);
            }

            if (this.delegate != null) {
                this.delegate.onAdShowFailed();
            }
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    if (listener instanceof AdListener2) {
                        ((AdListener2) listener).onAdExposed(record);
                    }

                    // Called on each non-null listener even when it is not an AdListener2, which
                    // is how plain listeners learn of the exposure failure.
                    listener.onAdShowFailed();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdCompleted() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onAdCompleted();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdCompleted();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like onRewardComplete, this reaches only AdListener2 targets. Unlike onAdExposed, it is not
     * followed by any base AdListener callback.
     */
    @Override
    public void onError(RecordItem record) {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null && this.delegate instanceof AdListener2) {
            ((AdListener2) this.delegate).onError(record);
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null && listener instanceof AdListener2) {
                    ((AdListener2) listener).onError(record);
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onVideoFinish();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Instead of calling each target's onAdShowFailed directly, this builds a record and goes
     * through onAdExposed, which then calls onAdShowFailed on every target. Tracing it, an
     * AdListener2 listener gets onAdExposed with code -500 and an empty label, then onAdShowFailed
     * once; a plain AdListener gets only onAdShowFailed.
     */
    @Override
    public void onAdShowFailed() {
        long startTime = System.currentTimeMillis();
        // Generic failure record with code -500 and an empty label
        RecordItem record = new RecordItem();
        record.setCode(-500);
        record.setLabel("");
        this.onAdExposed(record);
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes effect for the next dispatch. Passing null stops forwarding to a delegate while list
     * listeners keep receiving events.
     */
    public void setDelegate(AdListener delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes to every non-null target through the base AdListener, unlike onRewardComplete, which
     * requires AdListener2.
     */
    @Override
    public void onRewardFinish() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onRewardFinish();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onRewardFinish();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onAdClicked();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onAdClosed();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The message is forwarded unchanged, null included, to the delegate and to each listener.
     */
    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onAdFailed(message);
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdFailed(message);
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onAdLoaded();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reported through the base AdListener, so every non-null target receives it in the same
     * delegate-then-list order.
     */
    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onSkippedVideo();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                AdListener listener = (AdListener) iterator.next();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
        long milliseconds = System.currentTimeMillis() - startTime;
        if (milliseconds > 1705046769115L) {
            System.out.println(milliseconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
