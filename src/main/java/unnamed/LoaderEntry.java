/*
 * A mutable holder that pairs an AdPosition with a handled flag. A new entry starts with a null
 * target and handled false.
 */
package unnamed;

/**
 * 广告位控制器里一个请求 key 的记录: 该 key 加载出的广告的统计信息, 以及是否已处理过
 */
public class LoaderEntry {

    private AdPosition target;
    private boolean handled;

    public AdPosition getTarget() {
        return target;
    }

    public void setTarget(AdPosition target) {
        this.target = target;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
