/*
 * Forwards each message to a wrapped Handler, printing rather than propagating any Exception it
 * throws. It also times the call in milliseconds and prints the elapsed time with a decoded suffix
 * when that time exceeds a fixed constant.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelegatingHandler extends Handler {
    private Handler target;

    public DelegatingHandler(Handler target) {
        super();
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        long s = System.currentTimeMillis();
        try {
            target.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis() - s;
        if (e > 1705046769456L) {
            System.out.println(e
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
