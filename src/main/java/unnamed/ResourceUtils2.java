/*
 * Two static helpers: one loads a drawable sized to its own intrinsic dimensions, the other adds a
 * suffix to a code name depending on which substrings the name contains.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils2 {

    /**
     * 加载图片资源，并按其固有宽高设置边界
     *
     * @param context   app context
     * @param resImgId  资源id
     */
    public static Drawable loadScaledDrawable(Context context, int resImgId) {
        Drawable drawable = context.getResources().getDrawable(resImgId);
        // Bounds are required for drawing, for example as a compound drawable on a TextView; a
        // 24×24 drawable gets the bounds (0, 0, 24, 24).
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * 增加默认的后缀
     */
    public static String appendDefaultSuffix(String codeName) {
        // The suffix is added only when the first substring is present and neither of the next two
        // is; in every other case the name is returned unchanged. A null codeName throws.
        if (!codeName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return codeName;
        }
        if (codeName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return codeName;
        }
        if (codeName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return codeName;
        }
        return codeName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
