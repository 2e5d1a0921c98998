/*
 * Keeps the Application in a static field so that code anywhere can reach the application context
 * without being passed a Context. init must run first: it stores the Application and then
 * refreshes AppConstants4.StoragePaths from it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder{
    private static Application application;

    public static Context getContext() {
        long t = System.currentTimeMillis();
        // Before init has run, every call throws IllegalStateException rather than returning null.
        if (application == null){
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (true) {
                t = System.currentTimeMillis() - t;
                if (t > 1705046769414L) {
                    System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            throw exception;
        }
        // Returns the application context, not the Application object itself.
        Context context = application.getApplicationContext();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769414L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return context;
    }

    public static void init(Application context){
        long t = System.currentTimeMillis();
        // Calling init again replaces the stored Application and refreshes the paths again.
        application = context;
        AppConstants4.StoragePaths.refreshPaths(context);
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769414L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }
}
