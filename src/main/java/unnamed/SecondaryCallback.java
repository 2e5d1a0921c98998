package unnamed;

/**
 * 刷新布局的上拉加载监听 (底部一侧), {@link NativeAdListener} 的父接口.
 */
public interface SecondaryCallback {
}
