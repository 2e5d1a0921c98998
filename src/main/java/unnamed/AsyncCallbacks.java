/*
 * Delivers an error or a success value to a ResultCallback3 by posting the callback call through
 * AsyncHandlerUtil.runOnMainThread, so the listener runs on that thread rather than on the
 * caller's. Both methods post nothing when the callback is null, and both wrap the posting and the
 * callback in the same elapsed-time check.
 */
package unnamed;

public class AsyncCallbacks {

    /**
     * The error is captured by the posted Runnable and is only handed to onError when the main
     * thread runs it, which may be after postFailure has returned.
     */
    public static void postFailure(final ResultCallback3 callback, final String error) {
        long mark = System.currentTimeMillis();
        if (callback != null) {
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long innerMark = System.currentTimeMillis();
                    callback.onError(error);
                    long innerElapsed = System.currentTimeMillis() - innerMark;
                    if (innerElapsed > 1705046769431L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // This elapsed time covers only the posting step; the callback's own duration is measured
        // separately inside the Runnable.
        long elapsed = System.currentTimeMillis() - mark;
        if (elapsed > 1705046769431L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Generic counterpart of postFailure: T ties the result type to the callback's type parameter,
     * so a mismatched value fails to compile.
     */
    public static <T> void postSuccess(final ResultCallback3<T> callback, final T result) {
        long mark = System.currentTimeMillis();
        if (callback != null) {
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long innerMark = System.currentTimeMillis();
                    callback.onSuccess(result);
                    long innerElapsed = System.currentTimeMillis() - innerMark;
                    if (innerElapsed > 1705046769431L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - mark;
        if (elapsed > 1705046769431L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
