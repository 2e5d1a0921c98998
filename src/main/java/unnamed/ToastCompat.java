/*
 * A Toast subclass whose static helper swaps the Handler inside a toast's inner object for a
 * DelegatingHandler that wraps the original. The static block looks up both fields once, by
 * reflection, using decoded names. If that lookup fails the fields stay null, and the exceptions
 * this causes in replaceHandler are caught and printed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            // This field is looked up on the type of the first field, so it belongs to the inner
            // object rather than to Toast.
            handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }


    public ToastCompat(Context context) {
        super(context);
    }

    /**
     * Reads the inner object from the toast, wraps its current Handler and writes the wrapper back
     * in its place. The time this takes is measured around the swap.
     */
    public static void replaceHandler(Toast toast){
        long start = System.currentTimeMillis();
        try {
            Object tn = tnField.get(toast);
            Handler oldHandler = (Handler) handlerField.get(tn);

            DelegatingHandler delegatingHandler;

            delegatingHandler = new DelegatingHandler(oldHandler);
            handlerField.set(tn, delegatingHandler);


        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();

        long delay = end - start;
        if(delay > 1705046769456L) {
            System.out.println(delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



}
