/*
 * Turns a string into base-36 text derived from its message digest. generate passes the input's
 * platform-default-charset bytes to digest, reads the digest bytes as a signed big-endian integer,
 * takes the absolute value and prints it in radix 36. A new MessageDigest is created on each call,
 * so calls share no digest state.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Base36HashGenerator implements StringGenerator {
    private static final String algorithm = "";
    /**
     * Digits run 0-9 then a-z; e.g. digest bytes {0x01, 0x00} read as 256 and print as "74" since
     * 7*36+4 = 256, while {0xFF} reads as -1 and abs turns it into "1".
     */
    private static final int RADIX = 36;

    /**
     * 对输入的数据进行哈希摘要算法处理
     *
     * @param input 待进行哈希摘要算法处理的输入数据，字节数组形式
     * @return 进行哈希摘要算法处理后的结果，字节数组形式；算法不存在时为 null
     */
    private byte[] digest(byte[] input) {
        byte[] result;
        try {
            // 初始化指定算法的哈希生成器
            MessageDigest light = MessageDigest.getInstance(algorithm);
            // 更新哈希生成器的输入数据
            light.update(input);
            // 完成哈希摘要算法处理，获取结果
            result = light.digest();
        } catch (NoSuchAlgorithmException e) {
            // 日志记录指定算法不存在异常
            AdLog.errorThrowable(e);
            // After the missing algorithm is logged through AdLog, null is returned to generate in
            // place of digest bytes.
            result = null;
        }
        return result;
    }

    // 根据输入字符串生成一个哈希字符串
    @Override
    public String generate(String data) {
        // 对输入字符串的字节数据进行摘要处理，生成一个新的字节数组
        byte[] bytes = digest(data.getBytes());
        // 将生成的字节数组转换为一个大整数（BigInteger）
        BigInteger bigInteger = new BigInteger(bytes);
        // 取该大整数的绝对值，确保哈希值为正数
        bigInteger = bigInteger.abs();
        // 将处理后的大整数转换为字符串，使用指定的基数（RADIX）进行编码
        String sign = bigInteger.toString(RADIX);
        // 返回最终的哈希字符串
        return sign;
    }
}
