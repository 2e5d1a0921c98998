/*
 * Schedules one-shot and repeating broadcasts through AlarmManager, each keyed by an integer id,
 * and calls a listener when one fires. The constructor registers an inner receiver for this
 * instance's action. The schedule methods build a broadcast PendingIntent for that action, using
 * the id as both extra and request code, arm the alarm, and record an AlarmTask in pendingTasks.
 * When the broadcast arrives, the receiver looks up the id. It drops one-shot tasks or re-arms
 * repeating ones, then invokes the stored listener. The map is shared by the public methods and
 * the receiver without any locking.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmTaskScheduler {
    /**
     * Matches the default the receiver uses when a broadcast carries no id extra, so such a
     * broadcast only finds a task if one was stored under -1.
     */
    public static final int INVALID_ID = -1;
    private static final String EXTRA_TASK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Keyed by task id. An entry exists from a successful schedule call until cancel(id), or until
     * a one-shot alarm fires. cancelAll does not remove entries.
     */
    private SparseArray<AlarmTask> pendingTasks = new SparseArray<>();
    private Context context;
    private String action;

    /**
     * The receiver is registered right away, so broadcasts for the action are handled from
     * construction on. The action string must be the same one later used to build the alarm
     * intents, or fired alarms are ignored.
     */
    public AlarmTaskScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    /**
     * Static accessors like this one let the inner AlarmReceiver read the outer private fields.
     * Each returns the field unchanged.
     */
    public static String getAction(AlarmTaskScheduler alarmTaskScheduler) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        String string = alarmTaskScheduler.action;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return string;
    }

    public static AlarmManager getAlarmManager(AlarmTaskScheduler alarmTaskScheduler) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager alarmManager = alarmTaskScheduler.alarmManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return alarmManager;
    }

    private void registerReceiver() {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(this.action);
        this.context.registerReceiver(this.receiver, intentFilter);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    public static SparseArray getPendingTasks(AlarmTaskScheduler alarmTaskScheduler) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray<AlarmTask> sparseArray = alarmTaskScheduler.pendingTasks;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return sparseArray;
    }

    /**
     * An id with no entry is a no-op. Otherwise the stored PendingIntent cancels the armed alarm,
     * and the entry is removed so hasTask(id) turns false.
     */
    public void cancel(int i) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        AlarmTask alarmTask = this.pendingTasks.get(i);
        if (alarmTask != null) {
            this.alarmManager.cancel(alarmTask.pendingIntent);
            this.pendingTasks.remove(i);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Reports only map membership. A repeating task stays true after firing, and a one-shot task
     * turns false once its broadcast has been received.
     */
    public boolean hasTask(int i) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.pendingTasks.get(i) != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return z;
    }

    /**
     * Cancels every armed alarm but leaves all entries in pendingTasks. hasTask keeps returning
     * true for them until cancel(id) is called per id.
     */
    public void cancelAll() {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        for (int i2 = 0; i2 < this.pendingTasks.size(); i2++) {
            this.alarmManager.cancel(this.pendingTasks.valueAt(i2).pendingIntent);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * j is the delay in milliseconds from now, and z chooses a wake-up alarm. A null listener
     * throws IllegalArgumentException before anything is armed or stored. For example, j = 5000
     * and z = true arms a wake-up broadcast about 5 s later.
     */
    public void scheduleAlarm(int i, long j, boolean z, AlarmListener alarmListener) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmListener == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769243L) {
                sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
            throw illegalArgumentException;
        }
        try {
            Intent intent = new Intent(this.action);
            // Using the id as the request code gives each id its own PendingIntent. Scheduling the
            // same id again with FLAG_UPDATE_CURRENT reuses it, AlarmManager replaces the earlier
            // alarm, and the map entry is overwritten.
            intent.putExtra(EXTRA_TASK_ID, i);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Context context = this.context;
            // Newer Android versions require an explicit mutability flag on PendingIntent.
            // FLAG_IMMUTABLE is enough here, because the intent is never filled in by the sender.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long currentTimeMillis3 = System.currentTimeMillis() + j;
            // true maps to 0 (RTC_WAKEUP) and false to 1 (RTC). Both are wall-clock types, which
            // is why the trigger time is built from currentTimeMillis.
            int i2 = z ? 0 : 1;
            this.alarmManager.set(i2, currentTimeMillis3, broadcast);
            // The entry is stored only after arming succeeds. If any step throws, the exception is
            // printed and no task is recorded, so hasTask(id) stays false. The zeros are unused
            // because one-shot tasks are never re-armed.
            this.pendingTasks.put(i, new AlarmTask(broadcast, alarmListener, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis4);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * j is the delay before the first firing and j2 the interval between firings. A null listener
     * is rejected exactly as in scheduleAlarm.
     */
    public void scheduleRepeatingAlarm(int i, long j, long j2, boolean z, AlarmListener alarmListener) {
        StringBuilder sb;
        long currentTimeMillis = System.currentTimeMillis();
        if (alarmListener == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769243L) {
                sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
            throw illegalArgumentException;
        }
        try {
            Intent intent = new Intent(this.action);
            intent.putExtra(EXTRA_TASK_ID, i);
            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Context context = this.context;
            PendingIntent broadcast = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long currentTimeMillis3 = System.currentTimeMillis() + j;
            int i2 = z ? 0 : 1;
            // From API 23 the alarm is a single exact firing, and the receiver re-arms it at now
            // plus the interval each time. On API 19 to 22, setWindow with window length j2 also
            // fires once and is re-armed the same way. Below 19, setRepeating lets the system
            // repeat it, and the receiver does not re-arm. Example: j = 1000 and j2 = 60000 fire
            // about 1 s from now, then roughly every 60 s.
            if (Build.VERSION.SDK_INT >= 23) {
                this.alarmManager.setExactAndAllowWhileIdle(i2, currentTimeMillis3, broadcast);
            } else if (Build.VERSION.SDK_INT >= 19) {
                this.alarmManager.setWindow(i2, currentTimeMillis3, j2, broadcast);
            } else {
                this.alarmManager.setRepeating(i2, currentTimeMillis3, j2, broadcast);
            }
            // The alarm type and interval are kept so the receiver can re-arm the alarm with the
            // same settings.
            this.pendingTasks.put(i, new AlarmTask(broadcast, alarmListener, true, i2, j2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1705046769243L) {
            sb = new StringBuilder();
            sb.append(currentTimeMillis4);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    public interface AlarmListener {
        void onAlarm(int i);
    }

    /**
     * Holds what is needed to cancel, re-arm and deliver one scheduled alarm. alarmType and
     * intervalMillis matter only when repeating is true.
     */
    public class AlarmTask {
        public PendingIntent pendingIntent;
        public AlarmListener callback;
        public boolean repeating;
        public int alarmType;
        public long intervalMillis;

        public AlarmTask(PendingIntent pendingIntent, AlarmListener alarmListener, boolean z, int i, long j) {
            this.pendingIntent = pendingIntent;
            this.callback = alarmListener;
            this.repeating = z;
            this.alarmType = i;
            this.intervalMillis = j;
        }
    }

    /**
     * The private constructor means only the enclosing scheduler creates this receiver, bound to
     * its own action and task map.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder sb;
            long currentTimeMillis = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts with any other action are ignored without touching the task map.
            if (AlarmTaskScheduler.getAction(AlarmTaskScheduler.this).equals(action)) {
                // A missing id extra yields -1, which normally matches no entry, so nothing is
                // called.
                int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                AlarmTask alarmTask = (AlarmTask) AlarmTaskScheduler.getPendingTasks(AlarmTaskScheduler.this).get(intExtra);
                if (alarmTask != null) {
                    // A one-shot entry is removed before the callback runs. This lets the callback
                    // schedule the same id again without its new entry being deleted afterwards.
                    if (!alarmTask.repeating) {
                        AlarmTaskScheduler.getPendingTasks(AlarmTaskScheduler.this).remove(intExtra);
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setExactAndAllowWhileIdle(alarmTask.alarmType, System.currentTimeMillis() + alarmTask.intervalMillis, alarmTask.pendingIntent);
                        } catch (Throwable th) {
                            // rescheduling failures are ignored
                        }
                    } else if (Build.VERSION.SDK_INT >= 19) {
                        try {
                            AlarmTaskScheduler.getAlarmManager(AlarmTaskScheduler.this).setWindow(alarmTask.alarmType, System.currentTimeMillis() + alarmTask.intervalMillis, alarmTask.intervalMillis, alarmTask.pendingIntent);
                        } catch (Throwable th) {
                            // rescheduling failures are ignored
                        }
                    }
                    // Runs after any re-arming, so an exception thrown by the listener does not
                    // stop a repeating alarm. Receivers registered without a handler get onReceive
                    // on the main thread.
                    alarmTask.callback.onAlarm(intExtra);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769243L) {
                sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
        }
    }
}
