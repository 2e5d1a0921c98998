/*
 * Shows Android toasts, either as fresh ones or through one shared static Toast. The two async
 * methods post a runnable to the main thread through AsyncHandlerUtil. That runnable creates the
 * shared toast on first use under a class lock, then replaces its text and shows it. makeToast and
 * makeToastFromResource return a new toast on each call. On API 25 (N_MR1), every toast made here
 * goes through ToastCompat.replaceHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {
    /**
     * The shared toast that both async methods reuse; it stays null until one of them runs or
     * setToast is called.
     */
    private static Toast toast;

    public static Toast getToast() {
        long timed = System.currentTimeMillis();
        Toast toast = ToastUtils2.toast;
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return toast;
    }

    public static void showToastAsync(final Context context, final String text, final boolean longDuration) {
        long timed = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                long timed = System.currentTimeMillis();
                // The outer null test skips the lock once the toast exists, and the second test
                // inside the lock stops two runs from each creating one.
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (getToast() == null) {
                                // The application context keeps the static field from holding a
                                // shorter-lived context. The first call fixes the duration, so a
                                // later call with a different longDuration still reuses it.
                                setToast(Toast.makeText(context.getApplicationContext(), "", longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                // Only API 25 gets the handler replacement; other versions use the
                                // toast as created.
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastCompat.replaceHandler(getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long eclipedTime = System.currentTimeMillis() - timed;
                            if (eclipedTime> 1705046769456L)
                                System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            // A failure during creation is rethrown after the timing check, so
                            // nothing is shown.
                            throw e;
                        }
                    }
                }
                // Reusing one toast means each call replaces the text rather than stacking another
                // toast.
                getToast().setText(text);
                getToast().show();
                long eclipedTime = System.currentTimeMillis() - timed;
                if (eclipedTime> 1705046769456L)
                    System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
            }
        }, false);
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
        long timed = System.currentTimeMillis();
        // getText keeps any styling from the resource, and makeToast applies the same API 25
        // handling.
        Toast toast = makeToast(context, context.getResources().getText(resId), duration);
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return toast;
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        long timed = System.currentTimeMillis();
        // The new toast is not stored in the shared field, and the caller must show it.
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.replaceHandler(toast);
        }
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return toast;
    }

    public static Toast setToast(Toast toast) {
        long timed = System.currentTimeMillis();
        // Passing null here makes the next async call build a fresh shared toast.
        ToastUtils2.toast = toast;
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return toast;
    }

    public static void showShortToastAsync(final Context context, final String text) {
        long timed = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                long timed = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        try {
                            if (getToast() == null) {
                                // This path creates the shared toast with LENGTH_LONG, so
                                // whichever async method runs first fixes the duration both reuse.
                                setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastCompat.replaceHandler(getToast());
                                }
                            }
                        } catch (Throwable e) {
                            long eclipedTime = System.currentTimeMillis() - timed;
                            if (eclipedTime> 1705046769456L)
                                System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            throw e;
                        }
                    }
                }
                getToast().setText(text);
                getToast().show();
                long eclipedTime = System.currentTimeMillis() - timed;
                if (eclipedTime> 1705046769456L)
                    System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
            }
        }, false);
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769456L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }
}
