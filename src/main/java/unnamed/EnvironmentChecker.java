/*
 * Answers yes/no questions about the runtime. It reads build properties, checks for known files,
 * scans the current thread's stack and looks up classes through the system class loader. It also
 * reads the lines of /proc/self/maps. Each check is independent and keeps no state, a single match
 * makes it return true, and I/O failures count as no match.
 */
package unnamed;

import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 运行环境检测：模拟器、多开/虚拟环境、root、Xposed 与 Hook 框架
 */
public final class EnvironmentChecker {
    private static final String[] SU_PATHS = {
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"
    };
    private static final String[] QEMU_FILES = {
        "/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so", "/system/bin/qemu-props"
    };
    private static final String[] VIRTUAL_APP_LIBS = {"libva-native", "libvirtualapp", "io.virtualapp", "com.lody.virtual"};

    private EnvironmentChecker() {
    }

    public static boolean isEmulator() {
        // String.valueOf turns a null build field into "null", so the string checks below cannot
        // throw.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu");
    }

    public static boolean hasEmulatorProperties() {
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Loaded by a known app-cloning (virtual app) host. */
    public static boolean isVirtualApp() {
        return mapsContain(VIRTUAL_APP_LIBS);
    }

    /** Running in another user space than the owner's (work profile, dual-app space). */
    public static boolean isVirtualEnvironment() {
        // An Android uid is the user id times 100000 plus the app id, so uid 1010123 gives user 10
        // and true, while the owner's user 0 gives false.
        return Process.myUid() / 100000 != 0;
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // With no su binary found, a build signed with test keys still counts as rooted.
        return String.valueOf(Build.TAGS).contains("test-keys");
    }

    public static boolean isXposedActive() {
        return classExists("de.robv.android.xposed.XposedBridge");
    }

    public static boolean isHooked() {
        if (classExists("com.saurik.substrate.MS")) {
            return true;
        }
        // A fresh Throwable lists the callers of isHooked. Matching is case-sensitive, so only
        // lowercase "xposed" or "substrate" in a class name counts.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (name.contains("xposed") || name.contains("substrate")) {
                return true;
            }
        }
        return mapsContain(new String[] {"XposedBridge.jar", "libsubstrate", "frida"});
    }

    private static boolean classExists(String name) {
        try {
            // Passing false looks the class up without running its static initialiser, and only
            // classes the system class loader can see are found.
            Class.forName(name, false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private static boolean mapsContain(String[] marks) {
        File maps = new File("/proc/self/maps");
        // An unreadable maps file gives false, as does a read error below.
        if (!maps.canRead()) {
            return false;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(maps))) {
            String line;
            // Every line is checked against every mark by substring, and the first hit returns at
            // once.
            while ((line = reader.readLine()) != null) {
                for (String mark : marks) {
                    if (line.contains(mark)) {
                        return true;
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return false;
    }
}
