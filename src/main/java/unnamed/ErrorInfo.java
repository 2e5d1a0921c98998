package unnamed;

/**
 * 退出登录确认后的回调（宿主经 {@link AppHost#onError(ErrorInfo)} 交入）。
 */
public interface ErrorInfo {
    void confirm();
}
