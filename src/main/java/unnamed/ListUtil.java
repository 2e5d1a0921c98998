/*
 * Wraps an array as a fixed-size List backed by that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtil {

    // 将数组转化为 list 列表
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
