/*
 * Declares what a business module implements so the framework can build its main page and pass it
 * the main activity's lifecycle, results, intents, configs and user events. Extending ARouter's
 * IProvider makes an implementation reachable as an ARouter service. The main page comes back
 * either directly from getMainFragment or later through FragmentCallback from openMainPage.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BusinessHandler;
import unnamed.Callback3;
import unnamed.ExtraInfo;
import unnamed.PermissionCallback;
import unnamed.ResultEvent;
import unnamed.RouteParams;

/**
 * The business an app plugs into the framework (an ARouter service): its main page and its answers
 * to the main activity's life and settings.
 */
public interface IMainBusinessService extends IProvider {

    /** Receives the business's main page once it is built. */
    interface FragmentCallback {
        /**
         * Receives the built page, so a caller using openMainPage must wait for this call before
         * it has a fragment.
         */
        void onFragmentReady(LayoutBaseFragment fragment);
    }

    /**
     * Returns a boxed Boolean, so null is a possible answer; getAuditFlag and getNewUserFlag are
     * the same. Check these for null before unboxing.
     */
    Boolean isSpecialChannel();

    LayoutBaseFragment getMainFragment(RouteParams params);

    /**
     * Returns nothing; the page arrives only through callback, so callers must not assume it
     * exists when this method returns.
     */
    void openMainPage(Activity activity, RouteParams params, FragmentCallback callback);

    void restoreStatusBar(Activity activity);

    void prepareFullScreen(Activity activity);

    void requestStoragePermission(PermissionCallback callback);

    Callback3<Boolean> getBoolCallback();

    boolean isIdiomEnabled();

    /**
     * Takes the work as a Runnable, so the implementation decides whether and when it runs.
     */
    void runAfterCheck(Activity activity, Runnable runnable);

    void onConfigUpdate(JSONObject json);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAppStart();

    void onResultEvent(ResultEvent event);

    void onRemoteConfig(JSONObject json);

    void onNewIntent(Activity activity, Intent intent);

    BusinessHandler getBusinessHandler();

    boolean isFeatureEnabled();

    void onMainResume(Activity activity);

    Boolean getAuditFlag();

    void onMainPause(Activity activity);

    Boolean getNewUserFlag();

    ExtraInfo getExtraInfo();

    String getTabName();

    void onMainDestroy(Activity activity);

    void onUserInfo(JSONObject json);

    void onMainCreate(Activity activity, Bundle savedInstanceState);

    boolean isDebugMode();

    void onAppReady();

    /**
     * Both outcomes are Runnables the implementation invokes, so the caller learns the user's
     * choice only through them.
     */
    void showExitDialog(Activity activity, Runnable onConfirm, Runnable onCancel);

    boolean handleScheme(String url);

    boolean isLocked();

    void onAppExit();

    boolean needShowSplash();

    void onLogout();

    DebugModel getDebugModel();

    boolean showBottomTab();

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    void onPrivacyResult(boolean agreed);

    boolean isVipUser();
}
