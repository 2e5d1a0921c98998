package unnamed;

/**
 * 广告位加载控制器
 */
public class AdLoadController2 {

    public static class AdActions {
        public AdActions(AdLoadController2 controller) {
        }
    }
}
