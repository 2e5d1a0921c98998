/*
 * An application start-up component that also acts as a DataSource2. init only delegates to the
 * base class. queryPermission reports an error to a non-null callback and never reports success.
 * getPriority and getStatus both return a fixed -1. getName returns the current city from the
 * UserApi user info, or null when there is no user info.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppStartupModule extends ApplicationBase implements DataSource2 {

    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        super.init(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void queryPermission(Context context, ResultCallback3<Boolean> bidCallback) {
        long startTime = System.currentTimeMillis();
        // With a null callback nothing happens. Otherwise onError runs synchronously on the
        // calling thread.
        if (bidCallback != null) {
            bidCallback.onError(StringDecoder.decode(new byte[0], new byte[0]));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public int getPriority(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // This returns the same value whatever context is passed.
        return -1;
    }

    @Override
    public int getStatus(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return -1;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        // The UserApi instance is looked up from the registry on every call; nothing is cached in
        // this class.
        UserInfo userInfo = ServiceRegistry.getInstance(UserApi.class).getUserInfo();
        // Missing user info yields null rather than an empty name, so callers must check for null.
        if (userInfo != null) {
            String currentCity = userInfo.getCurrentCity();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return currentCity;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }
}
