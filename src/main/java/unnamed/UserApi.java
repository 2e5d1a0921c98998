/*
 * Declares user and session operations on top of SdkInitializer. Requests report their results
 * through the SuccessListener and ErrorListener callbacks rather than by returning them.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

public interface UserApi extends SdkInitializer {
	void requestData(String address, SuccessListener<JSONObject> successHandler, ErrorListener errorHandler);
	void loadUserInfo(SuccessListener<UserInfo> successHandler, ErrorListener errorHandler);
	/**
	 * This overload takes a Profile; the other loadUserInfo reports a UserInfo to the same kinds
	 * of callbacks without one.
	 */
	void loadUserInfo(Profile profileId, SuccessListener<UserInfo> successHandler, ErrorListener errorHandler);
	void requestJson(String address, SuccessListener<JSONObject> successHandler, ErrorListener errorHandler);
	void logDetails(String i, String si, String d, String f);
	
	void setToken(String token);
	boolean isWeixinBound();
	boolean isAliBound();
	void setRetryDelay(long millis);
	/**
	 * This returns a UserInfo directly, whereas loadUserInfo delivers it through a callback.
	 */
	UserInfo getUserInfo();
	void clearSession();
	long getStartTime();
	long getLastUpdate();
	void handleEvent(UserCallback callback); 
}
