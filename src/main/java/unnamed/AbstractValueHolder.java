/*
 * Abstract ProgressListener2 base that keeps the latest reported progress in the public field
 * value, which subclasses and callers read directly.
 */
package unnamed;

public abstract class AbstractValueHolder implements ProgressListener2{
    /**
     * Ratio 16/9, about 1.778; the f suffix makes the division floating point instead of integer.
     */
    public static final float DEFAULT_RATIO = 16f / 9;  // 16 / 9
    public float value;

    @Override
    public void onProgress(float sharedFloat) {
        long stamp = System.currentTimeMillis();
        value = sharedFloat;
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1705046769277L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
