package unnamed;

/**
 * 双精度浮点数比较器
 */
public class DoubleComparator {

    /**
     * 比较两个双精度浮点数的大小
     *
     * @param actualC 待比较的实际值
     * @param excpetC 期望值
     * @return int 比较结果：-1表示actualC大于excpetC；其余情况（相等或小于）返回1
     */
    public int compare2(double actualC, double excpetC) {
        long startTime = System.currentTimeMillis();
        int result = 1;

        // 判断两个浮点数是否相等
        if (actualC == excpetC) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime>1705046768993L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return 1;
        }

        // 判断actualC是否大于excpetC
        if (actualC > excpetC) {
            result = -1;
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046768993L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }
}
