/*
 * Immutable event object carrying one integer foreground/background switch code.
 */
package unnamed;

/**
 * 应用前后台切换事件：1 回到前台，2 进入后台
 */
public class AppEvent {

    public final int type;

    public AppEvent(int type) {
        this.type = type;
    }
}
