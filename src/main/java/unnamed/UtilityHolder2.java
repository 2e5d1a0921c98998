/*
 * Has no members, and its private constructor prevents creating instances.
 */
package unnamed;

/**
 * 不可实例化。
 *
 */
public final class UtilityHolder2
{

    private UtilityHolder2(){}

}
