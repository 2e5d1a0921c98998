/*
 * Keeps a process-wide checklist of three CheckItem entries and, only in debug mode, shows a
 * CheckStandardDialog listing them at most once. check has to be called repeatedly: the first call
 * records an elapsed-realtime start, and a call made more than 20 seconds later reads a flag from
 * PrefsStore2. That later call shows the dialog if any item is not done and then stores the flag
 * as true, so later checks stop. markDone flips an item by key, isAllowed reports an item's done
 * state, and describe joins every item's text into the dialog body. All the static entry points
 * share the lazily built singleton.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class ActivityHelper {
    /**
     * Elapsed-realtime millis of the first debug-mode check; any value of zero or below means the
     * 20-second window has not yet started.
     */
    private long firstCheckTime = -1;
    /**
     * Becomes true once the stored flag is read as true or the dialog path has run; after that,
     * check returns at once.
     */
    private boolean dialogShown = false;

    /**
     * Searched by key: keys 0, 1 and 2 pair with display indexes 1, 2 and 3, and every item starts
     * out not done.
     */
    private List<CheckItem> items;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile ActivityHelper instance = null;

    private ActivityHelper() {
        this.items = new ArrayList<>();
        this.items.add(new CheckItem(1, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false));
        this.items.add(new CheckItem(2, 1,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        this.items.add(new CheckItem(3, 2,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    public static void check(Activity activity) {
        long now = System.currentTimeMillis();
        // Outside debug mode check records no state, so the 20-second window never starts.
        if (!AppBootstrap.isDebugMode()) {
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ActivityHelper activityHelper = getInstance();
        if (activityHelper.dialogShown) {
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the first call starts the clock. For example, a start at 5000 ms followed by a call
        // at 26000 ms gives 21000 > 20000 and proceeds, while a call at 24000 ms does not.
        if (activityHelper.firstCheckTime <= 0) {
            activityHelper.firstCheckTime = SystemClock.elapsedRealtime();
        } else {
            // 超过 20s 后进行检查
            if (SystemClock.elapsedRealtime() - activityHelper.firstCheckTime > 20000) {
                PrefsStore2 store = new PrefsStore2(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A stored true means the dialog path already ran in an earlier check, so
                // dialogShown becomes true and nothing is shown.
                activityHelper.dialogShown = store.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!activityHelper.dialogShown) {
                    // 弹窗
                    activityHelper.dialogShown = true;
                    boolean allDone = activityHelper.allDone();
                    // When every item is done the dialog is skipped, but the flag below is still
                    // stored, so later checks never show it.
                    if (!allDone) {
                        new CheckStandardDialog(activity).show(describe());
                    }
                    store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        }
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the done state of the first item whose key matches; an unknown key returns true, so
     * only listed keys can report false.
     */
    public static boolean isAllowed(int key) {
        long now = System.currentTimeMillis();
        ActivityHelper activityHelper = getInstance();
        for (CheckItem item : activityHelper.items) {
            if (CheckItem.getKey(item) == key) {
                boolean done = CheckItem.isDone(item);

                long usingTime = System.currentTimeMillis() - now;
                if (usingTime > 1705046769307L) {
                    System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return done;
            }
        }

        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    public static ActivityHelper getInstance() {
        long now = System.currentTimeMillis();
        // 双重校验锁获取一个单例对象
        if (instance == null) {
            synchronized (ActivityHelper.class) {
                try {
                    // The second null test inside the lock stops two threads that both passed the
                    // outer test from each building an instance.
                    if (instance == null) {
                        instance = new ActivityHelper();
                    }
                } catch (Throwable e) {
                    long usingTime = System.currentTimeMillis() - now;
                    if (usingTime > 1705046769307L) {
                        System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        ActivityHelper result = instance;
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Marks only the first item with a matching key and stops; an unknown key changes nothing.
     */
    public static void markDone(int key) {
        long now = System.currentTimeMillis();
        ActivityHelper activityHelper = getInstance();
        for (CheckItem item : activityHelper.items) {
            if (CheckItem.getKey(item) == key) {
                item.markDone();
                break;
            }
        }
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Items are joined in list order with one newline between neighbours and none at either end;
     * the result is the body that check passes to the dialog.
     */
    public static String describe() {
        long now = System.currentTimeMillis();

        ActivityHelper activityHelper = getInstance();
        StringBuffer builder = new StringBuffer();
        int index = 0;
        for (CheckItem current : activityHelper.items) {
            if (index != 0) {
                builder.append("\n");
            }
            index++;
            builder.append(current.toString());
        }
        String info = builder.toString();
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Returns false at the first item not yet done and true when every item is done.
     */
    public boolean allDone() {
        long now = System.currentTimeMillis();

        for (CheckItem current : instance.items) {
            if (!CheckItem.isDone(current)) {
                long usingTime = System.currentTimeMillis() - now;
                if (usingTime > 1705046769307L) {
                    System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769307L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * One checklist entry: index is its display number, key is its lookup id and done is its
     * state. Label and hint are display text, and the hint is shown only while the item is not
     * done.
     */
    public class CheckItem {
        private int index;
        private int key;
        private String label;
        private String hint;
        private boolean done;

        public CheckItem(int index, int key, String label, String hint, boolean done) {
            this.index = index;
            this.key = key;
            this.label = label;
            this.hint = hint;
            this.done = done;
        }

        /**
         * Static accessors that take the item as an argument and read its fields directly, so a
         * null item throws NullPointerException.
         */
        public static int getKey(CheckItem item) {
            long now = System.currentTimeMillis();
            int usingTime1 = item.key;
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return usingTime1;
        }

        public static boolean isDone(CheckItem item) {
            long now = System.currentTimeMillis();
            boolean usingTime1 = item.done;
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return usingTime1;
        }

        /**
         * Only ever sets done to true; nothing in the class clears it again.
         */
        public void markDone() {
            long now = System.currentTimeMillis();
            this.done = true;
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Appends the index, a separator, the label, another separator and a done or not-done
         * marker. For an item not done, a newline, a space and the hint follow on a line of their
         * own.
         */
        @Override
        public String toString() {
            long now = System.currentTimeMillis();
            StringBuffer builder = new StringBuffer();
            builder.append(this.index);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(this.label);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(this.done ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!done) {
                builder.append("\n ");
                builder.append(hint);
            }
            String usingTime1 = builder.toString();
            long usingTime = System.currentTimeMillis() - now;
            if (usingTime > 1705046769307L) {
                System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return usingTime1;
        }
    }

    public interface CheckStatus {
        int STATE_IDLE = 0;
        int STATE_ACTIVE = 1;
        int STATE_DONE = 2;
    }
}
