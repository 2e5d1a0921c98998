/*
 * Plain mutable reward-rule record whose public fields may all be null.
 */
package unnamed;

/**
 * 签到奖励规则：按 OAID 末位字符（key）取奖励的数据类型（type）与活动类型（level）。
 */
public class RewardRecord {
    public String key;
    public Integer type;
    public Integer level;
}
