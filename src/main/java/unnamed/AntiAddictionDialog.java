/*
 * Supplies an anti-addiction dialog's texts and click handling to AntiAddictionDialogBase. The
 * button click runs the optional callback from AuthController.getConfig2 and then reports the
 * click to Sensors auto-tracking. getText builds a date message from getTomorrowDateParts, and
 * getDefaultText loads the confirm-button string from the application. Each method prints its
 * elapsed time only past a fixed threshold.
 */
package unnamed;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

/**
 * @descripition 防沉迷弹框代码实现
 **/
public class AntiAddictionDialog extends AntiAddictionDialogBase {
    public AntiAddictionDialog() {
        setClickListener(v -> {
            long startTime = System.currentTimeMillis();
            // The callback may be absent; in that case the click is only tracked.
            Callback2 configCallback = AuthController.getInstance().getConfig2();
            if (configCallback != null) {
                configCallback.execute();
            }
            // Tracking runs after the callback, so the click is reported even when no callback is
            // set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046768846L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            };
        });
    }
    /**
     * 22点及以后取次日日期，否则取当天日期
     */
    private int[] getTomorrowDateParts() {
        long startTime = System.currentTimeMillis();
        Calendar tomorrow = Calendar.getInstance();
        // Adds one day from 22:00 onward and none before. At 21:59 the date stays today; at 22:00
        // it becomes tomorrow, and Calendar rolls the month and year over when needed.
        tomorrow.add(Calendar.DAY_OF_YEAR, tomorrow.get(Calendar.HOUR_OF_DAY) >= 22 ? 1 : 0);
        int[] result = new int[]{
                tomorrow.get(Calendar.YEAR),
                tomorrow.get(Calendar.MONTH) + 1,
                tomorrow.get(Calendar.DAY_OF_MONTH)
        };
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046768846L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return result;
    }
    @Override
    public String getText() {
        long startTime = System.currentTimeMillis();
        int[] dateParts = getTomorrowDateParts();
        // Fills the decoded format string with year, month and day, in that order.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dateParts[0], dateParts[1], dateParts[2]);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046768846L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return result;
    }
    @Override
    public String getDefaultText() {
        long startTime = System.currentTimeMillis();
        String result = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046768846L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        };
        return result;
    }
}
