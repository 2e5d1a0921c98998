/*
 * Supplies the string converters for an ApiRequest3 subtype: the encryptor is a PublicKeyEncryptor
 * created once per instance, while getDecryptor returns null.
 */
package unnamed;

public class FallbackAdHolder<T> extends ApiRequest3<T> {

    private StringConverter placeholderAd;

    {
        // Runs in an instance initializer, so each holder has its own encryptor before any
        // constructor body runs.
        placeholderAd = new PublicKeyEncryptor();
    }

    @Override
    public StringConverter getDecryptor() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046768843L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No decryptor is supplied; callers receive null.
        return null;
    }

    @Override
    public StringConverter getEncryptor() {
        long startTime = System.currentTimeMillis();

        // Returns the same instance on every call, never a fresh one.
        StringConverter returnValue = placeholderAd;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046768843L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }
}
