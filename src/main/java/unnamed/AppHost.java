/*
 * Declares the contract for an SDK host object. Its methods cover setup with an Application, state
 * queries such as initialization, foreground and pause, identifiers such as app ID, version and
 * channel, and setters for modes, logging and callbacks. Behaviour depends on the implementation,
 * which is not declared here.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AppHost {

	/**
	 * SDK 初始化
	 */
	void init(Application application);

	/**
	 * SDK 是否初始状态
	 */
	boolean isInitialized();

	/**
	 * App ID
	 */
	String getAppId();

	/**
	 * 版本号
	 */
	String getVersionName();

	/**
	 * 是否测试案例
	 */
	void setTestMode(boolean b);

	boolean isAllowed(LoginListener o);

	Activity getCurrentActivity();

	boolean isForeground();

	boolean isPaused();

	int getTimeout();

	void setAutoRefresh(boolean _adAutoLoading);

	/**
	 * 渠道号
	 */
	String getChannel();

	Callback2 getConfig2();

	void setExitCallback(Callback2 _config);

	/**
	 * 设置是否已初始化
	 */
	void onSuccess(boolean b);

	/**
	 * 打印关键日志
	 */
    void setLogEnabled(boolean _b);

	/**
	 * 设置是否在前台
	 */
	void onConfigure(boolean value);

	/**
	 * 是否允许游客模式
	 */
	boolean isPaused2();

	void onError(ErrorInfo _listener);
}
