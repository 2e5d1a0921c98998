/*
 * Answers two connectivity questions: whether the active network reported by the system
 * connectivity service is available, and whether a network interface with one of two decoded names
 * exists. Both methods time themselves and print the elapsed milliseconds with a decoded suffix
 * only when it exceeds a fixed threshold. This check sits in a finally block, so it also runs on
 * early returns. Neither method keeps state between calls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtils2 {

    /**
     * Checks if network connectivity is available
     * 
     * @param context Application context
     * @return true if network is available, false otherwise
     */
    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        
        try {
            // A null context yields false, and the timing check in the finally block still runs.
            if (context == null) {
                return false;
            }
            
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cm == null) {
                return false;
            }

            // A null active network is treated as unavailable, and so is one that is not marked
            // available.
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            return activeNetInfo != null && activeNetInfo.isAvailable();
            
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769453L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks if a network interface with one of two specific names exists
     * 
     * @return true if such an interface is found, false otherwise
     */
    public static boolean hasNetworkInterface() {
        long startTime = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> list = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : Collections.list(list)) {
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || 
                    networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        } catch (Throwable t) {
            // Any failure, including one from getNetworkInterfaces, is printed, and the method
            // then falls through to return false.
            t.printStackTrace();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769453L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }
}
