/*
 * Shows a permission tip screen after a 500 ms delay, using a Handler bound to the main looper.
 * show first calls cancel, which drops any pending tip message and posts a TipEvent on the default
 * EventBus; it then stores the text and schedules the message. When the message fires, TipHandler
 * starts PermissionTipActivity with the stored text as an extra. Repeated show calls within the
 * delay therefore show only the last text.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

public class PermissionTipScheduler {

    /**
     * Single message code used to schedule, remove and recognise the tip message.
     */
    private final int messageWhat = 1;
    private String text;
    private Handler handler;

    public PermissionTipScheduler() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    public static String getText(PermissionTipScheduler scheduler) {
        long startTime;
        startTime = System.currentTimeMillis();
        String result = scheduler.text;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769308L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void show(String text) {
        long startTime = System.currentTimeMillis();
        cancel();
        this.text = text;
        Message message = handler.obtainMessage(messageWhat);
        // The 500 ms delay gives a later cancel or show the chance to replace or drop the tip
        // before anything starts.
        handler.sendMessageDelayed(message, 500);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769308L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancel() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        // The TipEvent is posted on every cancel, including the one inside show, even when no
        // message was pending.
        EventBus.getDefault().post(new PermissionTipActivity.TipEvent());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769308L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long mHandlerStartTime = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AppBootstrap.getApplication();

                Intent intent = new Intent();
                // This flag lets startActivity work from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        PermissionTipScheduler.getText(PermissionTipScheduler.this));
                context.startActivity(intent);
            }
            long handlerDuration = System.currentTimeMillis() - mHandlerStartTime;
            if (handlerDuration > 1705046769308L) {
                System.out.println(handlerDuration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
