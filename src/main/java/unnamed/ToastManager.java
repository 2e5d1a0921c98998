/*
 * Keeps one process-wide Toast and drops new messages while the current one is on screen. The
 * toast's view reports attach and detach events, which set and clear the showing flag. show skips
 * only when both showing and attached are true, so if the toast exposes no view, every call shows
 * it again.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastManager implements View.OnAttachStateChangeListener {
    private static ToastManager instance;
    private final Toast toast;
    private boolean showing;
    private boolean attached = false;

    private ToastManager() {
        toast = Toast.makeText(AppBootstrap.getApplication(), "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            attached = true;
        }
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    public synchronized void show(String message) {
        // Example: calling show("a") and then show("b") while "a" is still visible drops "b". Once
        // detach clears showing, the next call is displayed.
        if (showing && attached) {
            return;
        }
        showing = true;
        toast.setText(message);
        toast.show();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        //检测是否show了
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        showing = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        showing = false;
    }
}
