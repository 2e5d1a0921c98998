/*
 * Extends DefaultNativeAdView with layout yg_sdk_native_ad_style_29 and four setters that write
 * app details (version, author, privacy text, permissions URL) as plain text into that layout's
 * TextViews. Each setter goes through setInfo.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.DefaultNativeAdView;

/**
 * 原生广告样式 29：默认样式加应用信息（版本、开发者、隐私协议、权限）
 */
public class NativeAdStyle29 extends DefaultNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    /**
     * Looks the view up under the inherited rootView, so rootView must already hold a TextView
     * with that id; a missing one returns null, and setText then throws.
     */
    private void setInfo(int id, String text) {
        TextView view = rootView.findViewById(id);
        view.setText(text);
    }

    public void setVersionName(String versionName) {
        setInfo(R.id.tv_app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        setInfo(R.id.tv_app_author, authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        setInfo(R.id.tv_app_privacy, privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        setInfo(R.id.tv_app_permissions, permissionsUrl);
    }
}
