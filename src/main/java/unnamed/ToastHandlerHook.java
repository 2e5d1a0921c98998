/*
 * Replaces the Handler inside a Toast's internal object with a DelegatingHandler that wraps it.
 * The two reflected fields are looked up once, when the class loads, and then reused by every
 * replaceHandler call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 通过反射，将 Toast 内部对象持有的 Handler 替换为包装后的 Handler。
 */
public class ToastHandlerHook extends Toast {

    private static Field toastInnerField;
    private static Field handlerField;

    static {
        // Exceptions are swallowed here, so whichever field was not yet assigned stays null.
        try {
            Class<Toast> toastClass = Toast.class;
            toastInnerField = toastClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            toastInnerField.setAccessible(true);
            Class<?> innerClass = toastInnerField.getType();
            handlerField = innerClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public ToastHandlerHook(Context context) {
        super(context);
    }

    /**
     * 通过反射将 Toast 内部对象的 Handler 替换为包装原 Handler 的实例
     * @param toast Toast 实例
     */
    public static void replaceHandler(Toast toast) {
        try {
            // A null field makes this throw, and the catch prints the trace with the toast left
            // unchanged. Each call wraps whatever handler is current, so a second call wraps the
            // wrapper.
            Object innerObject = toastInnerField.get(toast);
            Handler originalHandler = (Handler) handlerField.get(innerObject);
            handlerField.set(innerObject, new DelegatingHandler(originalHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
