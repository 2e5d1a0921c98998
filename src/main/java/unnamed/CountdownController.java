/*
 * Runs a per-second countdown driven by a periodic check. The inherited repeating task, set here
 * to a five-minute interval, calls run. run reads a stored counter: if it is zero or less, a
 * dialog is taken from the ad manager's listener; otherwise any showing dialog is dismissed and a
 * fresh CountDownTimer starts from that count. Each tick updates remainingSeconds and persists the
 * count every ten seconds, and finishing resets the stored counter. Most methods also time
 * themselves and print the elapsed time once it passes a fixed threshold.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 防沉迷倒计时控制器
 * 每5分钟检查一次
 */
public class CountdownController extends RepeatingTask {
    /**
     * Hour in 24-hour form that isNightHour and millisUntilNight compare against, so 20 means
     * 20:00 to 20:59.
     */
    public static final int NIGHT_START_HOUR = 20;  // 晚上20点
    public static final int NIGHT_END_HOUR = 21;    // 晚上21点
    /**
     * Holds at most one live timer, because startCountdown cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Live count, written by startCountdown and by every tick, and compared with the stored
     * counter in checkAndSchedule.
     */
    private int remainingSeconds; // 剩余秒数
    /**
     * Last non-null dialog returned by the listener; a null return keeps the previous one.
     */
    private BaseAntiDialog dialog;

    /**
     * The interval is 5 × 60 × 1000 = 300000 ms.
     */
    public CountdownController() {
        // 默认每5分钟检查一次
        setInterval(5 * 60 * 1000);
    }

    /**
     * 刷新防沉迷状态
     * 倒计时结束时调用
     */
    public static void refreshState(CountdownController controller) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Runs when the timer finishes, resetting the stored counter so the next check sees the
        // count as used up.
        controller.applyState();

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        // The elapsed time is printed only when it exceeds this value; the same check ends the
        // other methods.
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous timer write the private field; it returns the same seconds it was given.
     */
    public static int updateRemaining(CountdownController controller, int secs) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        controller.remainingSeconds = secs;

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secs;
    }

    /**
     * 重置计数器并获取对话框
     */
    private void applyState() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Resetting comes before the dialog request, so a zero or negative count is already stored
        // when the next run calls checkAndSchedule.
        KeyValueStore.getInstance().resetCounter();

        // The returned dialog is discarded here; only bindDialog keeps one.
        AdManager.getInstance().getListener().getDialog();

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 计算到晚上20:00的时间
     *
     * @return 距离晚上20:00的毫秒数
     * <p>
     * 逻辑:
     * - 如果现在就是20点返回0
     * - 如果还没到20点，计算到今天20点的时间
     * - 如果已过20点，计算到明天20点的时间
     */
    private long millisUntilNight() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Only the hour is read, so any minute within 20:xx returns 0 from the first branch.
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        if (currentHour == NIGHT_START_HOUR) {
            // 任务执行超时监控
            long executionTime = System.currentTimeMillis() - taskStartTime;
            long timeoutThreshold = 1705046768850L;
            if (executionTime > timeoutThreshold) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 如果还没到晚上20点
        if (currentHour < NIGHT_START_HOUR) {
            // Minutes and seconds are cleared on the target, but milliseconds are not, so target
            // and current share the same millisecond part and the difference is a whole number of
            // seconds.
            Calendar target = Calendar.getInstance();
            long current = target.getTimeInMillis();
            target.set(Calendar.HOUR_OF_DAY, NIGHT_START_HOUR);
            target.set(Calendar.MINUTE, 0);
            target.set(Calendar.SECOND, 0);
            // Example: at 18:45:30 the target is 20:00:00 today, giving 4470000 ms.
            long result = target.getTimeInMillis() - current;

            // 任务执行超时监控
            long executionTime = System.currentTimeMillis() - taskStartTime;
            long timeoutThreshold = 1705046768850L;
            if (executionTime > timeoutThreshold) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            // 如果已过晚上20点,计算到明天20点
            Calendar target = Calendar.getInstance();
            long current = target.getTimeInMillis();
            // Hours 21 to 23 land here; for example, 21:10:00 gives tomorrow 20:00:00, which is 22
            // h 50 min ahead.
            target.add(Calendar.DAY_OF_YEAR, 1);
            target.set(Calendar.HOUR_OF_DAY, NIGHT_START_HOUR);
            target.set(Calendar.MINUTE, 0);
            target.set(Calendar.SECOND, 0);
            long result = target.getTimeInMillis() - current;

            // 任务执行超时监控
            long executionTime = System.currentTimeMillis() - taskStartTime;
            long timeoutThreshold = 1705046768850L;
            if (executionTime > timeoutThreshold) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 以时/分/秒记录剩余时间(仅日志)
     *
     * @param millisUntilNoSignal 剩余毫秒数
     */
    private void showRemainingTime(long millisUntilNoSignal) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Casting to int truncates the milliseconds; it overflows only for delays longer than
        // about 24 days, which millisUntilNight never returns.
        int totalSeconds = (int) (millisUntilNoSignal / 1000);
        int hours = totalSeconds == 0 ? 0 : totalSeconds / 3600;
        int seconds = totalSeconds == 0 ? 0 : totalSeconds % 60;
        // Example: 4470000 ms gives 4470 s, so hours is 1, seconds is 30, and minutes is (4470 −
        // 3600 − 30) / 60 = 14.
        int minutes = (totalSeconds - hours * 3600 - seconds) / 60;

        String message = String.format(Locale.CHINA,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                hours, minutes, seconds);
        LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始实际的秒级倒计时计数
     * 场景:
     * - 周期检查确认需要继续计数
     * - 从 KeyValueStore 获取已有的计数值继续
     *
     * @param seconds 初始倒计时秒数
     * <p>
     * 功能:
     * - 创建 CountDownTimer 进行倒计时
     * - 每秒回调 onTick(),定期保存进度
     * - 倒计时完成时调用 refreshState()
     */
    private void startCountdown(int seconds) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // 停止旧的计时器(如果存在)
        if (countDownTimer != null) {
            // Cancelling first prevents two timers from ticking and finishing in parallel after
            // repeated checks.
            countDownTimer.cancel();
        }

        // The 1000L literal forces long arithmetic, so large second counts do not overflow int.
        long totalMillis = seconds * 1000L;
        remainingSeconds = seconds;

        // The timer ticks every 1000 ms, and each tick reports the milliseconds left.
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 任务执行超时监控
                long tickStartTime = System.currentTimeMillis();

                // Integer division floors the value, so 4999 ms left reports 4 seconds.
                int remaining = (int) (millisUntilFinished / 1000);
                CountdownController.updateRemaining(CountdownController.this, remaining);

                int mins = remaining == 0 ? 0 : remaining / 60;
                // When mins is 0, remaining is below 60 and already equals remaining % 60; for
                // example, 125 gives 2 min 5 s.
                int secs = mins == 0 ? remaining : remaining % 60;

                // secs为10的倍数时才记录日志，避免日志过多
                if (secs % 10 == 0) {
                    // Because 60 is a multiple of 10, secs % 10 equals remaining % 10, so logging
                    // and saving happen whenever the count is a multiple of ten: 120 saves, 125
                    // does not.
                    String message = String.format(Locale.CHINA,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            mins, secs);
                    LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                    // 定期保存计数器到 KeyValueStore
                    KeyValueStore.getInstance().setCounter(remaining);
                }

                // 任务执行超时监控
                long tickExecutionTime = System.currentTimeMillis() - tickStartTime;
                long tickTimeoutThreshold = 1705046768850L;
                if (tickExecutionTime > tickTimeoutThreshold) {
                    System.out.println(tickExecutionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish() {
                // 任务执行超时监控
                long finishStartTime = System.currentTimeMillis();

                // A warning is logged before refreshState resets the stored counter.
                LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 重新检查和初始化状态
                CountdownController.refreshState(CountdownController.this);

                // 任务执行超时监控
                long finishExecutionTime = System.currentTimeMillis() - finishStartTime;
                long finishTimeoutThreshold = 1705046768850L;
                if (finishExecutionTime > finishTimeoutThreshold) {
                    System.out.println(finishExecutionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // Started only after the field is assigned, so an early callback already sees the new
        // timer stored.
        countDownTimer.start();

        LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void bindDialog(AntiDialogCallback callback) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // A null dialog from the callback leaves the old reference in place, so later dismissal
        // can still reach it.
        BaseAntiDialog newDialog = callback.getDialog();
        if (newDialog != null) {
            this.dialog = newDialog;
        }

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== 核心逻辑方法 ====================

    /**
     * 判断是否为晚上20点
     *
     * @param hour 当前24小时制小时数
     * @return 20 时返回 true
     */
    public static boolean isNightHour(int hour) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Only the hour 20 matches; 21 returns false even though NIGHT_END_HOUR is 21.
        boolean result = hour == NIGHT_START_HOUR;

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断当前是否为周五、周六或周日
     *
     * @param dayOfWeek Calendar.DAY_OF_WEEK
     * @return 周五/周六/周日返回 true
     */
    private boolean isWeekendDay(int dayOfWeek) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Friday counts along with Saturday and Sunday; the values come from Calendar's
        // DAY_OF_WEEK constants.
        boolean result = dayOfWeek == Calendar.FRIDAY
                || dayOfWeek == Calendar.SATURDAY
                || dayOfWeek == Calendar.SUNDAY;

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据存储的计数值决定绑定对话框还是继续倒计时
     * <p>
     * 1. 计数值 <= 0 -> 调用 bindDialog() 绑定对话框
     * 2. 否则 -> 关闭对话框并调用 startCountdown() 继续倒计时
     */
    private void checkAndSchedule() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        AntiDialogCallback callback = AdManager.getInstance().getListener();
        // The stored counter in seconds; zero or below means the count is used up.
        int timer = KeyValueStore.getInstance().getIntValue();

        // 计数已用完时绑定新对话框
        if (timer <= 0) {
            LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No timer is started in this branch, so the countdown stays stopped until the counter
            // is positive again.
            bindDialog(callback);
        } else {
            // 如果有对话框显示,先关闭它
            if (dialog != null && dialog.isShowing()) {
                // Dismissed only while showing, to avoid dismissing a dialog that is not on
                // screen.
                dialog.dismiss();
            }
            onAdClosed();

            // 与当前倒计时相差不超过10秒时沿用当前值
            int diff = Math.abs(timer - remainingSeconds);
            // A zero difference keeps the stored value, which is the same. Because the store is
            // written only at multiples of ten, its value can trail the live count by up to 9 s,
            // within this window. Example: stored 300 and live 295 give a diff of 5, so 295 is
            // used; a diff of 11 uses the stored value.
            if (diff > 0 && diff <= 10) {  // 允许最多10秒的误差
                LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The countdown restarts from the live value, so a stale save does not add seconds
                // back.
                timer = remainingSeconds;  // 继续使用之前的倒计时值
            }

            // 开始倒计时
            startCountdown(timer);
        }

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按给定延迟重新安排任务并记录剩余时间
     *
     * @param millisUntilSignal 延迟毫秒数
     */
    private void scheduleCountdown(long millisUntilSignal) {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Calls onAdClosed, then setDelay, then onAdLoaded, in that order, before logging the same
        // delay.
        onAdClosed();
        setDelay(millisUntilSignal);
        onAdLoaded();
        // 记录剩余时间
        showRemainingTime(millisUntilSignal);

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Only delegates to the superclass between the timing lines.
        super.onPause();

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        // Only delegates to the superclass between the timing lines.
        super.onResume();

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 周期任务回调
     * 用于周期性检查和调整倒计时
     */
    @Override
    public void run() {
        // 任务执行超时监控
        long taskStartTime = System.currentTimeMillis();

        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every periodic run restarts or stops the countdown through this check.
        checkAndSchedule();

        // 任务执行超时监控
        long executionTime = System.currentTimeMillis() - taskStartTime;
        long timeoutThreshold = 1705046768850L;
        if (executionTime > timeoutThreshold) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
