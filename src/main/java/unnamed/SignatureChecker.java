/*
 * Computes a digest of the app's first signing certificate and uses it in two ways.
 * signatureDigest reads the package signatures, parses the first one as an X.509 certificate,
 * digests its encoded form and formats the digest through toHex. verifyAndReport runs only in
 * debug mode: it sends that digest with the device identifier and app key as a JSON request and
 * logs the outcome. isSignatureValid encodes the digest with Convert and compares it to a supplied
 * value. Both public entry points swallow exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包签名
 */
public final class SignatureChecker {

    /**
     * Three string constants, decoded when the interface is first initialized.
     */
    public interface ConfigKeys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 字节数组转为以冒号分隔的大写十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        long l2 = System.currentTimeMillis();
        // The capacity is only an initial size; the colons make the output longer, and the builder
        // grows to fit.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // For a negative byte, toHexString sign-extends to eight digits; for example, -1 gives
            // "ffffffff".
            String hexStr = Integer.toHexString(bytes[i]);
            int len = hexStr.length();
            // len is taken before any prefix is added, so the pad branch and the trim branch never
            // both apply to one byte.
            if (len == 1) {
                hexStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + hexStr;
            }
            if (len > 2) {
                // Keeps the last two digits. Example: {-1, 16} gives "ffffffff"→"FF" and "10", so
                // the result is "FF:10".
                hexStr = hexStr.substring(len - 2, len);
            }
            sb.append(hexStr.toUpperCase());
            // Adds a colon only between entries, so an empty array yields "".
            if (i < (bytes.length - 1)) {
                sb.append(':');
            }
        }
        String ret = sb.toString();
        long l = System.currentTimeMillis() - l2;
        if (l > 1705046769220L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 校验并上报应用包签名
     */
    public static void verifyAndReport(Context context) {
        long l = System.currentTimeMillis();
        // Outside debug mode the method returns at once, and nothing is computed or sent.
        if (!AppBootstrap.isDebugMode()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705046769220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            String signatureHash = signatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject param = new JSONObject();
            try {
                // A failed put is only printed, and the request is still sent with whatever fields
                // were added.
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getImei(AppBootstrap.getApplication()));
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppKey());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signatureHash);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The base string depends on whether AppInfoProvider reports network type 0.
            String url = ClientInfoHelper.buildTimestampedToken((ServiceRegistry.getInstance(AppInfoProvider.class).getNetworkType() == 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsonRequest2 jsonRequest = JsonRequest2.createBuilder(context).setUrl(url).setBody(param).setMethod(1)
                    .setSuccessListener(response -> {
                        long l3 = System.currentTimeMillis();
                        // A missing code key defaults to -1, so only an explicit 1 reaches the
                        // first log call.
                        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        if (code == 1) {
                            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long l22 = System.currentTimeMillis() - l3;
                        if (l22 > 1705046769220L) {
                            System.out.println(l22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long l3 = System.currentTimeMillis();
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long l2 = System.currentTimeMillis() - l3;
                        if (l2 > 1705046769220L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }).build();
            // Any exception from the digest, the URL or the request setup is caught below, so the
            // method always returns normally.
            jsonRequest.execute();
        } catch (Exception ignore) {
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1705046769220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 签名散列
     */
    private static String signatureDigest(Context context, String algorithm) throws Exception {
        long l = System.currentTimeMillis();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first signer is used; any further signatures are ignored.
        byte[] sign = packageInfo.signatures[0].toByteArray();
        // 构造证书
        CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(sign));
        MessageDigest md = MessageDigest.getInstance(algorithm);
        // The digest covers the full encoded certificate, not just its public key, despite the
        // variable's name.
        byte[] publicKey = md.digest(cert.getEncoded()); // 散列之后的值
        String ret = toHex(publicKey);
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1705046769220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 验证签名
     */
    public static boolean isSignatureValid(Context context, String signValue) {
        long l = System.currentTimeMillis();
        // Runs on every call, before the input check, including for empty input.
        ActivityHelper.markDone(2);
        // Null or empty input is logged and rejected without computing a digest.
        if (signValue == null || signValue.length() == 0) {
            AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l4 = System.currentTimeMillis() - l;
            if (l4 > 1705046769220L) {
                System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            // The raw colon-separated hex is passed through Convert.encode first, so signValue
            // must be in that encoded form to match.
            String digest = Convert.encode(signatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
            boolean ret = TextUtils.equals(digest, signValue);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705046769220L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } catch (Exception ignore) {
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1705046769220L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
