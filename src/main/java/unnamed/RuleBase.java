package unnamed;

/**
 * 规则基类
 */
public abstract class RuleBase {

    /**
     * 检查是否匹配当前规则
     *
     * @param updateInfo 检查信息
     * @return 是否匹配规则
     */
    public abstract boolean check(UpdateInfo updateInfo) throws Exception;

}
