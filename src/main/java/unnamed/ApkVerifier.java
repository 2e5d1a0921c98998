/*
 * Checks a downloaded APK held in targetFile against the update entity returned by callback. When
 * the entity carries a non-empty MD5, the file's digest must match it. Otherwise the archive's
 * versionCode must equal the entity's. process turns the outcome into a boolean, while release
 * deletes the file and rethrows when the check fails. targetFile and callback come from
 * BaseUpdateTask and must be set before either call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkVerifier extends BaseUpdateTask {

    @Override
    public void release() throws Exception {
        try {
            verifyApk();
        } catch (Exception e) {
            // Deleting before rethrowing means a file that failed the check does not stay on disk
            // after release.
            targetFile.delete();
            //抛出验证apk异常
            throw e;
        }
    }

    @Override
    public boolean process() {
        //验证apk包数据
        try {
            // Every exception, including a mismatch, maps to false, and unlike release the file is
            // kept.
            verifyApk();
            return true;
        } catch (Exception e) {
            return false;
        }

    }


    private void verifyApk() throws Exception {
        // The MD5 check takes precedence, and the version code is compared only when the entity
        // has no MD5.
        if (!TextUtils.isEmpty(callback.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    private void verifyVersionCode() {
        Context appContext = ActivityTracker2.getInstance().getAppContext();
        //获取PackageManager
        PackageManager pm=appContext.getPackageManager();
        // getPackageArchiveInfo parses the archive without installing it; it returns null when the
        // file cannot be parsed, and then the next line throws.
        PackageInfo info=pm.getPackageArchiveInfo(targetFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);

        int packageCode = info.versionCode;
        int apkCode = callback.getVersionCode();
        //版本号不相同
        if (packageCode != apkCode) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. " +
                    "apk is %s but update is %s", packageCode, apkCode));
        }
    }

    private void verifyMd5() throws Exception {

        String apkMd5 = computeMd5(targetFile);
        // computeMd5 produces upper-case hex, so equalsIgnoreCase accepts the entity's value in
        // either case.
        if (!callback.getMd5().equalsIgnoreCase(apkMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. " +
                    "apk is %s but update is %s", apkMd5, callback.getMd5()));
        }
    }

    private String computeMd5(File file) throws IOException {
        String retval = "";
        InputStream fis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte bufferSize[] = new byte[8192];
            int byteCount;
            fis = new FileInputStream(file);
            while ((byteCount = fis.read(bufferSize)) != -1) {
                digest.update(bufferSize, 0, byteCount);
            }
            retval = toHex(digest.digest());
        } catch (Exception e) {
            // Failures are only printed, so the method returns retval unchanged; the stream is
            // still closed in finally.
            e.printStackTrace();
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return retval;
    }

    private String toHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 maps, for example, -1 to 255, which then prints
            // as ff.
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            // Pads single-digit values, for example 10 becomes 0a, so each byte yields exactly two
            // hex characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

}
