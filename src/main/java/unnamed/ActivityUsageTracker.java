/*
 * Measures how long the user spends in one target activity and keeps a per-day count of how often
 * it is resumed, persisting the count and day in a preference store. The first start of the target
 * creates a PeriodicTimer, and later starts stamp sessionStart. Stops compute the elapsed time;
 * with flags 0 they also set pendingReset and stop the timer. Each timer firing runs FlushTask,
 * which commits the session (saving counters and passing elapsed time and count to UsageReporter)
 * and then posts flushAction to the main thread, where onTick restarts the session clock.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class ActivityUsageTracker {

	public static final String LOG_TAG;
	public static final String KEY_SESSION_TOTAL;
	public static final String KEY_LAST_SEEN;

	/** 名称中包含这些片段的 Activity 不参与计时 */
	public static final String[] IGNORED_NAMES;

	/**
	 * Canonical class name of the one activity that creates the timer and raises the daily count.
	 */
	private final String targetActivity;
	/**
	 * Wall-clock start of the running session in milliseconds; 0 means no session, and
	 * computeElapsed then returns 0.
	 */
	private long sessionStart;
	private long sessionElapsed;
	/**
	 * Number of resumes of the target on the day held in lastDay; saveCounters persists this
	 * together with lastDay.
	 */
	private int sessionCount;
	/**
	 * Set when a stop has flags 0; the next startSessionClock clears it and leaves sessionStart at
	 * 0 instead of stamping the current time.
	 */
	private boolean pendingReset;
	private int lastDay;
	/**
	 * Stays null until the target first starts and is never cleared here, so hasTimer gates all
	 * later start and stop handling.
	 */
	private PeriodicTimer timer;

	private PrefsStore2 prefs;

	private final Runnable flushAction;

	/**
	 * The first flush comes 60 s after scheduling, and later flushes follow every 180 s.
	 */
	private static final int DELAY_MS = 60000;
	private static final int PERIOD_MS = 180000;

	public class FlushTask implements Runnable {
		private FlushTask() {
		}

		@Override
		public void run() {
			long startTime = System.currentTimeMillis();
			// The commit runs before onTick is posted, so the report uses the old sessionStart
			// before startSessionClock replaces it.
			flushSession(ActivityUsageTracker.this);
			AsyncHandlerUtil.runOnMainThread(getFlushAction(ActivityUsageTracker.this));
			// The run's duration is printed only above a fixed threshold; every method below
			// repeats this pattern.
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1705046768990L) {
				System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
	}

	public ActivityUsageTracker(String activityName) {
		this.targetActivity = activityName;
		this.flushAction = () -> onTick();
		this.sessionStart = 0L;
		this.sessionElapsed = 0L;
		this.pendingReset = false;
		// Opens the store and reads the saved count and day before any callback can use them.
		loadState();
	}

	public static void flushSession(ActivityUsageTracker tracker) {
		long startTime = System.currentTimeMillis();
		tracker.commitSession();
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private void loadState() {
		long startTime = System.currentTimeMillis();
		this.prefs = new PrefsStore2(AppBootstrap.getApplication(),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.sessionCount = this.prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.lastDay = this.prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		// Only the day of the year is compared: a stored day of 45 on day 46 resets the count to 0
		// and adopts the new day.
		if (this.lastDay != today) {
			this.sessionCount = 0;
			this.lastDay = today;
		}
		// 耗时超过阈值时输出
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private boolean isTrackedActivity(Activity activity) {
		long startTime = System.currentTimeMillis();
		boolean tracked = activity.getClass().getCanonicalName().equals(targetActivity);
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return tracked;
	}

	private boolean isIgnoredName(String name) {
		long startTime = System.currentTimeMillis();
		for (String ignored : IGNORED_NAMES) {
			if (name.contains(ignored)) {
				long cost = System.currentTimeMillis() - startTime;
				if (cost > 1705046768990L) {
					System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return true;
			}
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return false;
	}

	/**
	 * On the same day the count rises only when increment is true. On a new day it becomes 1
	 * either way, so a commit on day 46 with stored day 45 yields 1.
	 */
	private void updateDailyCount(boolean increment) {
		long startTime = System.currentTimeMillis();
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		if (this.lastDay == today) {
			if (increment) {
				this.sessionCount++;
			}
		} else {
			this.sessionCount = 1;
			this.lastDay = today;
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private boolean hasTimer() {
		long startTime = System.currentTimeMillis();
		boolean present = this.timer != null;
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return present;
	}

	private void startSessionClock() {
		long startTime = System.currentTimeMillis();
		// A pending reset consumes the flag and leaves the clock at 0, so the next computeElapsed
		// reports 0 until a start stamps a new time.
		if (this.pendingReset) {
			this.pendingReset = false;
			this.sessionStart = 0L;
		} else {
			this.sessionStart = System.currentTimeMillis();
		}
		// The elapsed value is cleared because the next commit recomputes it from sessionStart.
		this.sessionElapsed = 0L;
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private long computeElapsed() {
		long startTime = System.currentTimeMillis();
		// For example, a start of 10000 and a current time of 70000 give 60000 ms.
		long elapsed = this.sessionStart == 0L ? 0L : System.currentTimeMillis() - this.sessionStart;
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return elapsed;
	}

	public static Runnable getFlushAction(ActivityUsageTracker tracker) {
		long startTime = System.currentTimeMillis();
		Runnable action = tracker.flushAction;
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return action;
	}

	private void commitSession() {
		long startTime = System.currentTimeMillis();
		// Recomputes elapsed, refreshes the day without counting a resume, persists the result,
		// and then reports elapsed time and count.
		this.sessionElapsed = this.computeElapsed();
		this.updateDailyCount(false);
		this.saveCounters();
		UsageReporter.report(new ReportTask(this.sessionElapsed, this.sessionCount));
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private void saveCounters() {
		long startTime = System.currentTimeMillis();
		this.prefs.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}),
				this.sessionCount);
		this.prefs.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}),
				this.lastDay);
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private void onTick() {
		long startTime = System.currentTimeMillis();
		AppLog.logInfoSimple(LOG_TAG,
				StringDecoder.decode(new byte[] {}, new byte[] {}));
		this.startSessionClock();
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	private int getElapsedSeconds() {
		long startTime = System.currentTimeMillis();
		// Integer division drops the fraction, so 59999 ms logs as 59 s.
		int seconds = (int) (this.sessionElapsed / 1000L);
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return seconds;
	}

	public void onActivityStarted(Activity activity, int flags) {
		long startTime = System.currentTimeMillis();
		// Only the target activity can create the timer. Once it exists, starts of any activity
		// reach the branch below.
		if (this.timer == null && this.isTrackedActivity(activity)) {
			this.timer = new PeriodicTimer();
			this.timer.schedule(new FlushTask(), DELAY_MS, PERIOD_MS);
			AppLog.logInfoSimple(LOG_TAG,
					StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (this.hasTimer()) {
			AppLog.logInfoSimple(LOG_TAG,
					StringDecoder.decode(new byte[] {}, new byte[] {}));
			// A session is already running, so the elapsed value is only refreshed for the log.
			if (this.sessionStart != 0L) {
				this.sessionElapsed = this.computeElapsed();
				AppLog.logInfoSimple(LOG_TAG,
						StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
			} else {
				String simpleName = activity.getClass().getSimpleName();
				// With no session running, a new session starts unless the name contains an
				// ignored fragment.
				if (this.isIgnoredName(simpleName)) {
					AppLog.logWarn(LOG_TAG,
							StringDecoder.decode(new byte[] {}, new byte[] {}) + simpleName);
				} else {
					this.sessionStart = System.currentTimeMillis();
					if (this.timer != null) {
						// The timer restarts so that the next flush is measured from the new
						// session start.
						this.timer.restart();
					}
					AppLog.logInfoSimple(LOG_TAG,
							StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void onActivityResumed(Activity activity) {
		long startTime = System.currentTimeMillis();
		// Other activities neither count nor persist anything.
		if (!this.isTrackedActivity(activity)) {
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1705046768990L) {
				System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		// Counts this resume, starting from 1 on a new day, and saves at once so the count
		// survives process death.
		this.updateDailyCount(true);
		this.saveCounters();
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void onActivityStopped(Activity activity, int flags) {
		long startTime = System.currentTimeMillis();
		if (!this.hasTimer()) {
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1705046768990L) {
				System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		// Elapsed is computed before the flags check, so the final log reflects the stop time for
		// every flags value.
		this.sessionElapsed = this.computeElapsed();
		// Flags 0 ends the session: pendingReset makes the next startSessionClock zero the clock,
		// and the timer is stopped. For other flags the timer keeps running and only the elapsed
		// value is updated.
		if (flags == 0) {
			String simpleName = activity.getClass().getSimpleName();
			if (this.isIgnoredName(simpleName)) {
				AppLog.logWarn(LOG_TAG,
						StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getClass().getSimpleName());
				long cost = System.currentTimeMillis() - startTime;
				if (cost > 1705046768990L) {
					System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return;
			}
			AppLog.logInfoSimple(LOG_TAG,
					StringDecoder.decode(new byte[] {}, new byte[] {}));
			this.pendingReset = true;
			this.timer.stop();
		}
		AppLog.logInfoSimple(LOG_TAG,
				StringDecoder.decode(new byte[] {}, new byte[] {}) + this.getElapsedSeconds() + StringDecoder.decode(new byte[] {}, new byte[] {}));
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1705046768990L) {
			System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	static {
		// These constants are computed once, when the class loads.
		LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
		KEY_SESSION_TOTAL = StringDecoder.decode(new byte[] {}, new byte[] {});
		KEY_LAST_SEEN = StringDecoder.decode(new byte[] {}, new byte[] {});
		// With this empty array, isIgnoredName finds no fragment and returns false for every name.
		IGNORED_NAMES = new String[0];
	}
}
