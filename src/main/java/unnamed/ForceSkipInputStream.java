/*
 * Wraps a stream so that skip keeps going until n bytes have passed or the stream ends, reading
 * one byte whenever the underlying skip returns 0.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ForceSkipInputStream extends FilterInputStream {

    public ForceSkipInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        long skipped_one;
        while (skipped < n) {
            skipped_one = in.skip(n - skipped);
            // For example, if skip returns 0 at a buffer boundary, one read byte counts as one
            // skipped byte; a -1 read means end of stream, so fewer than n bytes are reported.
            if (skipped_one == 0) {
                if (read() >= 0) {
                    skipped_one = 1;
                } else {
                    break;
                }
            }
            skipped += skipped_one;
        }
        return skipped;
    }
}
