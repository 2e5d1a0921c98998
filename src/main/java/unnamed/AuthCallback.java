package unnamed;

/**
 * 授权回调接口，用于处理授权操作的结果。
 */
public interface AuthCallback {
    
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 授权成功的回调方法。
     *
     * @param authResult 授权结果对象
     */
    void onSuccess(AuthResult authResult);

    /**
     * 授权取消的回调方法。
     */
    void onCancel();

    /**
     * 授权失败的回调方法。
     *
     * @param error 错误信息描述
     */
    void onError(String error);
}
