/*
 * Keeps a list of package names, loads it from a PrefsStore2 at construction, and reports the
 * first one installed on the device. A single shared instance is created lazily with
 * double-checked locking. setPackages replaces the in-memory list on every call but writes the
 * joined string back to storage only when the contents differ, and tells the caller whether they
 * did. The stored form is one string with names joined by a separator and split again on load.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * App信息注册表
 */
public class PackageRegistry {

    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly constructed
     * instance to another thread.
     */
    private static volatile PackageRegistry sInstance;

    /**
     * Null until a non-empty stored value is loaded or setPackages supplies a list; the loaded
     * list comes from Arrays.asList and is fixed-size.
     */
    private List<String> packages;

    private PrefsStore2 prefs = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public PackageRegistry() {
        // A missing or empty stored value leaves packages null, which findInstalledPackage treats
        // as no candidates.
        String apps = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(apps)) {
            packages = Arrays.asList(apps.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static PackageRegistry getInstance() {
        long start = System.currentTimeMillis();
        // Outer check avoids locking once created; the inner check stops two threads that both saw
        // null from building two instances.
        if (sInstance == null) {
            synchronized (PackageRegistry.class) {
                if (sInstance == null) {
                    sInstance = new PackageRegistry();
                }
            }
        }
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769230L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sInstance;
    }

    /**
     * 找到安装的包
     */
    public String findInstalledPackage() {
        long start = System.currentTimeMillis();
        if (packages != null && packages.size() > 0) {
            // Checks in list order and returns on the first hit, so earlier entries win when
            // several are installed.
            for (String packageName : packages) {
                boolean installed = AppUtils2.isPackageInstalled(AppBootstrap.getApplication(),
                        packageName);
                if (installed) {
                    long delta = System.currentTimeMillis() - start;
                    if (delta > 1705046769230L) {
                        System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return packageName;
                }
            }
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769230L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Null means no listed package is installed, the same result as an empty or null list.
            return null;
        } else {
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769230L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public boolean setPackages(List<String> newPackages) {
        long start = System.currentTimeMillis();
        // Equal sizes are the first condition for treating the lists as unchanged; a null list
        // counts as size 0, so null against an empty list is unchanged.
        boolean same = (packages != null ? packages.size() : 0) == (newPackages != null ? newPackages.size() : 0);
        if (same) {
            // Order is ignored: [a, b] replaced by [b, a] is reported as unchanged and not
            // written.
            if (packages != null && packages.size() > 0) {
                for (String existing : packages) {
                    same = false;
                    // Reached only when sizes match and packages is non-empty, so newPackages is
                    // non-null here.
                    for (String s : newPackages) {
                        if (s.equals(existing)) {
                            same = true;
                            break;
                        }
                    }
                    if (!same) {
                        break;
                    }
                }
            }
        }

        // The caller's list object is kept as is, even when nothing is persisted.
        packages = newPackages;
        if (!same) {
            StringBuffer buffer = new StringBuffer();
            if (newPackages != null) {
                for (String pkg : newPackages) {
                    if (buffer.length() > 0) {
                        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    buffer.append(pkg);
                }
            }
            // A null new list is saved as an empty string, which the constructor later reads back
            // as no packages.
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), buffer.toString());
        }
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769230L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True means the contents changed and were written to storage.
        return !same;
    }


}
