/*
 * Implements every AdEventListener4 callback with one shared body: read the clock twice in a row,
 * subtract, and print the difference with a decoded suffix only when it exceeds a fixed threshold.
 * No callback reads its argument or keeps state, so the callbacks may come in any order and each
 * call stands alone.
 */
package unnamed;

public class AdLogListener implements AdEventListener4 {

    @Override
    public void onAdInit() {
        // The two reads are back to back, so the difference is usually a few milliseconds at most;
        // if the wall clock is set back between reads it is negative, which also stays under the
        // threshold.
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        // Printing happens only when the difference is larger than this constant, and every
        // callback in this class compares against the same constant.
        if (endTime > 1705046769115L) {
            // The decoded text is appended after the number, so any printed line starts with the
            // elapsed milliseconds.
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdData(Object data) {
        // The data argument is never read, so this callback behaves the same for any value,
        // including null.
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdExpose() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdShow() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdReady() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdComplete() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdFailed(String error) {
        // The error string is not read, so nothing about the failure's cause reaches the output.
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onSkippedVideo() {
        // Same body as the other callbacks, so a skipped video is handled no differently from any
        // other event.
        long startTime = System.currentTimeMillis();
        long endTime = (System.currentTimeMillis() - startTime);
        if (endTime > 1705046769115L) {
            System.out.println(endTime + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }
}
