/*
 * Adjusts an Activity's status bar and the views around it. It sets colour, transparency and light
 * or dark icons through window flags and system UI visibility, and it sizes margins, padding or
 * heights to the status bar. The height is measured once, from the decor view's visible display
 * frame or else a system dimension resource, and is kept in a static field for all later calls.
 * Colour methods branch on API level: Window.setStatusBarColor from 21, a StatusBarTint object on
 * 19 and 20, and nothing below 19. Most methods return early on a null Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * Zero until loadStatusBarHeight stores a positive value. Because the field is static, the
     * value measured for the first window is reused by every Activity, and a non-positive value
     * makes the next getStatusBarHeight measure again.
     */
    private static int cachedStatusBarHeight;

    /**
     * 添加状态栏高度的margin到根View
     */
    public static void addStatusBarMargin(Activity activity) {
        if (activity == null) return;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        View contentContainer = activity.findViewById(android.R.id.content);
        if (contentContainer instanceof ViewGroup) {
            // The first child of android.R.id.content gets the margin. The cast assumes its params
            // are FrameLayout.LayoutParams and throws otherwise; repeated calls reassign the same
            // margin rather than adding to it.
            View mDecorView = ((ViewGroup) contentContainer).getChildAt(0);
            if (mDecorView != null) {
                FrameLayout.LayoutParams mDecorViewLp = (FrameLayout.LayoutParams) mDecorView.getLayoutParams();
                mDecorViewLp.topMargin = statusBarHeight;
                mDecorView.setLayoutParams(mDecorViewLp);
            }
        }
    }

    /**
     * 通知系统状态栏使用暗色图标
     */
    public static  void setLightStatusBar(Activity activity) {
        if (activity == null) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag into the current visibility so other flags stay set; below API 23
            // nothing changes.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 检测是否系统状态栏使用暗色图标
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) return false;
        // Always false below API 23, whatever flags are set.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && (activity.getWindow().getDecorView().getSystemUiVisibility()
                        & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity){
        // Measures only while the cached value is unset, so a null Activity on a first call
        // returns 0 and caches nothing.
        if (cachedStatusBarHeight <= 0) {
            loadStatusBarHeight(activity);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 让View的上边距和状态栏等高
     */
    public static  <T extends ViewGroup.MarginLayoutParams>void setViewTopMargin(Activity activity, View view){
        if (activity == null) return;
        try {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            // The cast to T is unchecked, so a view without MarginLayoutParams, or a null view,
            // throws here and is caught. The margin is written into the existing params object
            // without setLayoutParams, so it takes effect when the view is next laid out.
            T layoutParams = (T) view.getLayoutParams();
            layoutParams.topMargin =statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View的高度为：系统状态栏高度 + 指定高度
     *
     * @param viewHeightDp 额外增加的高度
     */
    public static void setViewHeightWithStatusBar(Activity activity, View view, int viewHeightDp) {
        if (activity == null) return;
        try {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // viewHeightDp is added unconverted to the pixel height, so a 72 px status bar plus 48
            // gives a height of 120 pixels.
            layoutParams.height = statusBarHeight + viewHeightDp;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadStatusBarHeight(Activity activity) {
        if (activity == null) return;
        if (cachedStatusBarHeight <= 0) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            cachedStatusBarHeight = frame.top;
            if (cachedStatusBarHeight <= 0) {
                // 可见区域无法得出高度时，回退到系统资源中的尺寸
                Resources res = activity.getResources();
                int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // getIdentifier returns 0 when nothing matches, and getDimensionPixelSize then
                // throws Resources.NotFoundException, which this method does not catch.
                cachedStatusBarHeight = res.getDimensionPixelSize(resourceId);
            }
        }
    }


    /**
     * 清除状态栏黑色图标模式
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Clears only the light flag, so the other visibility flags survive.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置View的高度为系统状态栏高度
     */
    public static void adjustViewForStatusBar(Activity activity, View view) {
        // Passing 0 makes the view exactly as tall as the status bar.
        setViewHeightWithStatusBar(activity, view, 0);
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor2(Activity activity, int statusBarColor) {
        if (activity == null) return;
        int api = Build.VERSION.SDK_INT;
        // Calls below API 19 do nothing.
        if (api >= 19) {
            if (api >= 21) {
                //21表示5.0
                activity.getWindow().setStatusBarColor(statusBarColor);
            } else {
                //19表示4.4
                try{
                    StatusBarTint tint = new StatusBarTint(activity);
                    tint.setStatusBarTintEnabled(true);
                    tint.setTintColor(statusBarColor);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity){
        if (activity == null) return;
        int api = Build.VERSION.SDK_INT;
        if (api >= 19) {
            // On 21 and above the whole system UI visibility is replaced by the two layout flags,
            // which also drops any light-icon flag set before. On 19 and 20 only the tint is
            // disabled.
            if (api >= 21) {
                //21表示5.0
                Window window = activity.getWindow();
                //取消状态栏透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加Flag把状态栏设为可绘制模式
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色为透明
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //19表示4.4
                try{
                    StatusBarTint tint = new StatusBarTint(activity);
                    tint.setStatusBarTintEnabled(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * set status bar, force dark mode(hide White Status Bar icons) on Marshmallow(6.0)
     */
    public static void setStatusBarStyle(Activity activity, boolean darkMode, int color, int darkColor) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 1280 is LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024); setting it replaces the
            // previous visibility value.
            int systemUIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |   //1280
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(systemUIVisibility);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From API 23 the color argument is used, and dark icons are added after the
            // visibility reset above so that flag is not overwritten. API 21 and 22 have no
            // light-status-bar flag, so darkColor is used there instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(color);
                if (darkMode) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(darkColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On 19 and 20 the bar is made translucent and tinted with darkColor; tint exceptions
            // are swallowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                StatusBarTint tint = new StatusBarTint(activity);
                tint.setStatusBarTintEnabled(true);
                tint.setTintColor(darkColor);
            } catch (Exception ignored) {
            }
        }
    }

    public static void removeStatusBarTopMargin(Activity activity) {
        if (activity == null) return;
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        View contentContainer = activity.findViewById(android.R.id.content);
        if (contentContainer instanceof ViewGroup) {
            View mDecorView = ((ViewGroup) contentContainer).getChildAt(0);
            if (mDecorView != null) {
                FrameLayout.LayoutParams mDecorViewLp = (FrameLayout.LayoutParams) mDecorView.getLayoutParams();
                // Subtracts only when the margin is at least the status bar height, so it never
                // goes negative; each call undoes one addStatusBarMargin.
                if (mDecorViewLp != null && mDecorViewLp.topMargin >= statusBarHeight) {
                    mDecorViewLp.topMargin -= statusBarHeight;
                    mDecorView.setLayoutParams(mDecorViewLp);
                }
            }
        }
    }

    public static void setStatusBarPadding(Activity activity, View view) {
        if (activity == null) return;
        try {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            // Replaces the top padding rather than adding to it, so repeated calls do not
            // accumulate and any earlier top padding is lost.
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
