/*
 * Looks up the main business service through ARouter, forwards each lifecycle step to it when it
 * is found, and holds the main page back until a privacy check finishes. Only a STATE_DONE
 * callback runs showMainPage, which sets up and submits the update check and then puts the
 * service's main fragment into main_container. A reset callback finishes the activity.
 */
package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalravik.ntsg.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.AdStateListener;
import unnamed.Config;
import unnamed.ConfigBuilder;
import unnamed.ConfigProvider2;
import unnamed.DebugConfig;
import unnamed.DebugMenuLauncher;
import unnamed.PrivacyPolicyManager;
import unnamed.RouteParams;
import unnamed.UpdateInfoLoader;

/**
 * The launcher: passes the launch gate (launch notices, then the privacy policy) and then shows the
 * main page of the app's main business service and checks for an update; in a debug build a long press opens the
 * debug menu.
 */
public class MainActivity extends AppCompatActivity {

    /** Route of the app's main business service ({@code IdiomMainBusinessService}). */
    public static final String MAIN_BUSINESS_PATH = "/main_business/service/main";

    /**
     * Null when no provider answers the route; every use checks for that first.
     */
    private IMainBusinessService business;

    public static IMainBusinessService findMainBusiness() {
        // navigation() returns Object, so a provider at this path that is not an
        // IMainBusinessService throws ClassCastException here.
        return (IMainBusinessService) ARouter.getInstance().build(MAIN_BUSINESS_PATH).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (DebugConfig.isDebug()) {
            findViewById(R.id.main_container).setOnLongClickListener(v -> {
                DebugMenuLauncher.showDebugMenu(this);
                return true;
            });
        }
        business = findMainBusiness();
        if (business != null) {
            business.onMainCreate(this, savedInstanceState);
        }
        // Registered after onMainCreate, so the service is already created when the check calls
        // back; callback states other than STATE_DONE are ignored.
        PrivacyPolicyManager.getInstance().requestPrivacyCheck(this, new AdStateListener() {
            @Override
            public void setState(int state) {
                if (state == STATE_DONE) {
                    showMainPage();
                }
            }

            @Override
            public void reset() {
                finish();
            }
        });
    }

    private void showMainPage() {
        PrivacyPolicyManager.getInstance().requestPolicy(this);
        Config.getInstance().setUrl(ConfigProvider2.getInstance().getConfig().getServerUrl() + "/update/check")
                .setUpdateParser(new UpdateInfoLoader());
        ConfigBuilder.create().submit();
        // The update check above is submitted even when no service was found; only the fragment
        // needs one.
        if (business == null) {
            return;
        }
        LayoutBaseFragment fragment = business.getMainFragment(new RouteParams());
        if (fragment != null) {
            // commitNow runs the replace at once instead of queuing it; a null fragment leaves the
            // container as the layout set it.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (business != null) {
            business.onMainResume(this);
        }
    }

    @Override
    protected void onPause() {
        // Here and in onDestroy the call goes to the service before super, while onCreate and
        // onResume call it after super.
        if (business != null) {
            business.onMainPause(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (business != null) {
            business.onMainDestroy(this);
        }
        super.onDestroy();
    }
}
