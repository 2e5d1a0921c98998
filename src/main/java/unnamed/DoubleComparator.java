/*
 * Compares two doubles so larger values order first, and times the comparison with the wall clock.
 */
package unnamed;

/**
 * 双精度浮点数比较器
 */
public class DoubleComparator {

    /**
     * 比较两个双精度浮点数的大小
     *
     * @param a 待比较的实际值
     * @param b 期望值
     * @return int 比较结果：-1表示a大于b；相等返回0；其余情况（小于）返回1
     */
    public int compareDescending(double a, double b) {
        long startTime = System.currentTimeMillis();
        // Starts at 1, so any pair neither equal nor a > b ends as 1, including a NaN operand:
        // compareDescending(NaN, 1.0) gives 1.
        int result = 1;

        // 判断两个浮点数是否相等
        if (a == b) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1705046768993L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return 0;
        }

        // 判断a是否大于b
        if (a > b) {
            result = -1;
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046768993L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }
}
