/*
 * Builds a dialog confirm button whose label and click handling depend on an integer type given at
 * construction. The constructor passes the type to ButtonConfigFactory, which maps it to one of
 * three ButtonConfig implementations stored in mConfig. getText asks that config for a string, and
 * getDefaultText loads a string resource, using the config's resource id when it is non-zero and
 * the common confirm string otherwise. Each click runs the callback that AuthController holds at
 * that moment, if any, and then reports the click to the Sensors Data auto-track helper.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

/**
 * 确定按钮。
 */
public class ConfirmButton extends AntiAddictionDialogBase {

    private static final String label = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns the new button as its dialog base type. The type goes straight to
     * ButtonConfigFactory, so 1, 0 and any other value pick the three configs.
     */
    public static AntiAddictionDialogBase create(int type) {
        long startTime = System.currentTimeMillis();
        ConfirmButton confirmButton = new ConfirmButton(type);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705046768848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return confirmButton;
    }

    /**
     * Config picked for type 1. Its resource id is 0, so getDefaultText shows the plain confirm
     * string.
     */
    public static final class DefaultConfig implements ConfirmButton.ButtonConfig {

        private DefaultConfig() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Zero here means no resource, which makes the button fall back to the common confirm
            // text.
            return 0;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }

    /**
     * Config picked for every type other than 0 or 1, for example 2 or -1.
     */
    public static final class ConfirmAndExitConfig implements ConfirmButton.ButtonConfig {

        private ConfirmAndExitConfig() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This is the only config with a non-zero id, so it is the only one whose default text
            // differs from the plain confirm string.
            return R.string.module_anti_addiction_common_btn_confirm_and_exit;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }

    /**
     * Config picked for type 0. It returns 0 for the resource id, so its default text is the same
     * as DefaultConfig's.
     */
    public static final class EmptyConfig implements ConfirmButton.ButtonConfig {

        private EmptyConfig() {
        }

        @Override
        public int getTextResId() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        @Override
        public String getText(Context context) {
            long startTime = System.currentTimeMillis();
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }

    /**
     * Gives the button two text sources. getTextResId feeds getDefaultText, with 0 meaning no
     * resource. getText feeds the button's getText.
     */
    public interface ButtonConfig {

        @StringRes
        int getTextResId();

        String getText(Context context);
    }

    /**
     * Assigned once in the constructor. It is never null, because the factory returns a new object
     * for every int.
     */
    private ButtonConfig mConfig;

    private static final int defaultCode = 0;
    private static final int fallbackCode = 0;

    /**
     * 构造方法。
     *
     * @param type 按钮类型
     */
    public ConfirmButton(int type) {
        // The config must be chosen before the listener or either text getter can use it.
        mConfig = ButtonConfigFactory.create(type);
        setClickListener(v -> {
            long startTime = System.currentTimeMillis();
            // The callback is read on each click rather than at construction, so whatever
            // AuthController holds at click time is used. When it is null, nothing runs, but the
            // click is still tracked.
            Callback2 callback = AuthController.getInstance().getConfig2();
            if (callback != null) callback.execute();
            // Tracking comes after the callback, so an exception thrown by the callback skips
            // tracking for that click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768848L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }


    @Override
    public String getText() {
        long startTime = System.currentTimeMillis();
        // Passes the application context from AppBootstrap to the config, not a view or activity
        // context.
        String text = mConfig.getText(AppBootstrap.getApplication());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705046768848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public String getDefaultText() {
        long startTime = System.currentTimeMillis();
        // mConfig.getTextResId() 为 0 时使用默认的“确定”文案
        String res = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_common_btn_confirm);
        // With type 2, ConfirmAndExitConfig returns a real id and its string replaces the confirm
        // text. With types 0 and 1 the confirm text stays. The confirm string is still looked up
        // when it ends up replaced.
        if (mConfig.getTextResId() != 0) {
            res =
                    AppBootstrap.getApplication().getResources().getString(mConfig.getTextResId());
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705046768848L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Has only static members. The private constructor stops instances from being created.
     */
    public static final class ButtonConfigFactory {

        private ButtonConfigFactory() {
        }

        /**
         * Delegates the choice to selectConfig and returns its result unchanged.
         */
        public static ButtonConfig create(int type) {
            long startTime = System.currentTimeMillis();
            ButtonConfig buttonConfig = selectConfig(type);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705046768847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return buttonConfig;
        }

        private static ButtonConfig selectConfig(int type) {
            long startTime = System.currentTimeMillis();
            // Each call creates a new config instance, so buttons never share one. None of the
            // configs hold any state.
            if (type == 1) {
                ButtonConfig defaultConfig = new DefaultConfig();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1705046768847L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultConfig;
            } else if (type == 0) {
                ButtonConfig emptyConfig = new EmptyConfig();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1705046768847L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return emptyConfig;
            } else {
                // This branch catches every int not matched above, negative values included, so no
                // type is rejected.
                ButtonConfig confirmAndExitConfig = new ConfirmAndExitConfig();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1705046768847L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return confirmAndExitConfig;
            }
        }
    }
}
