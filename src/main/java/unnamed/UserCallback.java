/*
 * Reports an outcome: UserInfo on success, or a message string on failure.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserCallback {
    void onSuccess(UserInfo userInfo);

    void onFailure(String msg);
}
