package unnamed;

/**
 * Single-method contract that maps one string to another, usable as a lambda target.
 */
public interface StringConverter {

    /**
     * 将输入的字符串转换成另一个字符串后返回
     */
    String convert(String string);

}
