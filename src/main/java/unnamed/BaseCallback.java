package unnamed;

/**
 * 刷新布局的下拉刷新监听 (头部一侧), {@link NativeAdListener} 的父接口.
 */
public interface BaseCallback {
}
