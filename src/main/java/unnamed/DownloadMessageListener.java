package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载消息监听器接口
 * 定义了下载过程中各种状态和事件的回调方法
 */
public interface DownloadMessageListener {
    /**
     * 当下载连接建立时回调
     * @param messageSnapshot 消息快照，包含下载相关信息
     */
    void onConnected(MessageSnapshot messageSnapshot);

    /**
     * 检查监听器是否仍在运行状态
     * @return true表示监听器正在运行，false表示已停止
     */
    boolean isRunning();

    /**
     * 当下载暂停时回调
     * @param messageSnapshot 下载暂停时的消息快照
     */
    void onPaused(MessageSnapshot messageSnapshot);

    /**
     * 当下载完成时回调
     * @param messageSnapshot 下载完成时的消息快照
     */
    void onCompleted(MessageSnapshot messageSnapshot);

    /**
     * 检查是否支持自动重试机制
     * @return true表示支持自动重试，false表示不支持
     */
    boolean isAutoRetry();

    /**
     * 设置任务信息和任务回调
     * @param taskInfo 任务信息对象，包含下载任务的详细信息
     * @param taskCallback 任务回调
     */
    void bindTask(ResourceInfo.TaskOperations taskInfo, ResourceInfo.TaskCallback taskCallback);

    /**
     * 当下载进度更新时回调
     * @param messageSnapshot 包含进度信息的消息快照
     */
    void onProgress(MessageSnapshot messageSnapshot);

    /**
     * 当下载块完成时回调
     * @param messageSnapshot 块完成时的消息快照
     */
    void onBlockComplete(MessageSnapshot messageSnapshot);

    /**
     * 当下载过程中发生警告时回调
     * @param messageSnapshot 导致警告的消息快照
     */
    void onWarn(MessageSnapshot messageSnapshot);

    /**
     * 当下载任务完成或终止时回调
     */
    void onFinished();

    /**
     * 当下载开始时回调
     * @param messageSnapshot 下载开始时的消息快照
     */
    void onStarted(MessageSnapshot messageSnapshot);

    /**
     * 当下载重试时回调
     * @param messageSnapshot 重试时的消息快照
     */
    void onRetry(MessageSnapshot messageSnapshot);

    /**
     * 当下载过程中发生错误时回调
     * @param messageSnapshot 导致错误的消息快照
     */
    void onError(MessageSnapshot messageSnapshot);

    /**
     * 检查监听器是否可复用
     * @return true表示可复用
     */
    boolean isReusable();

    /**
     * 当下载开始排队时回调
     * @param messageSnapshot 排队开始时的消息快照
     */
    void onPending(MessageSnapshot messageSnapshot);

    /**
     * 释放相关资源
     */
    void release();
}
