/*
 * Runs the subclass's run() repeatedly on the main thread by posting a MSG_TICK message to a
 * Handler bound to the main looper. Each tick runs the task and reposts itself one interval later,
 * so a single posted message keeps the loop going. onAdLoaded starts the loop, either at once or
 * after a one-shot delay. onPause and onAdClosed drop pending ticks, and onResume restarts the
 * loop one interval later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 延迟间隔任务的模板代码
 */
public abstract class RepeatingTask implements AdLoadListener3, Runnable {

	/**
	 * Spacing between ticks is 10 * 1000 = 10000 ms until setInterval changes it.
	 */
	public static final int DEFAULT_INTERVAL_MS = 10 * 1000;
	private static final int MSG_TICK = 1;
	private int interval = DEFAULT_INTERVAL_MS;
	/**
	 * One-shot wait before the first tick; each tick resets it to 0.
	 */
	private long delay = 0;
	public final class TaskHandler extends Handler {

		@Override
		public void handleMessage(@NonNull Message msg) {
			long l = System.currentTimeMillis();
			// Clearing delay makes it one-shot: after setDelay(3000), onAdLoaded runs the task at
			// 3 s and then every interval, and a later onAdLoaded starts at once.
			updateDelay(RepeatingTask.this ,0);

			RepeatingTask.this.run();

			// The next tick is posted only after run returns, so runs are one interval plus run's
			// own duration apart, and a setInterval made inside run already applies here.
			sendEmptyMessageDelayed(MSG_TICK, getInterval(RepeatingTask.this));
			long l1 = System.currentTimeMillis() - l;
			if (l1 > 1705046768849L) {
				System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		private TaskHandler(@NonNull Looper looper) {
			super(looper);
		}
	}

	/**
	 * Static accessor that lets the inner handler write the private field; returns the value it
	 * stored.
	 */
	public static long updateDelay(RepeatingTask expandAd2Wrapper, long l) {
		long l1 = System.currentTimeMillis();
		expandAd2Wrapper.delay = l;
		long l2 = System.currentTimeMillis() - l1;
		if (l2 > 1705046768849L) {
			System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return l;
	}

	public static int getInterval(RepeatingTask expandAd2Wrapper) {
		long l = System.currentTimeMillis();
		int i = expandAd2Wrapper.interval;
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return i;
	}


	public Handler handler = new TaskHandler(Looper.getMainLooper());
	private boolean stopped;


	/**
	 * Each call posts another self-reposting tick, so calling it twice with no onPause or
	 * onAdClosed in between leaves two chains and run fires twice per interval.
	 */
	@Override
	public void onAdLoaded() {
		long l = System.currentTimeMillis();
		if (delay > 0) {
			handler.sendEmptyMessageDelayed(MSG_TICK, delay);
			LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
		} else {
			handler.sendEmptyMessage(MSG_TICK);
		}
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}


	public void setDelay(long delay) {
		long l = System.currentTimeMillis();
		this.delay = delay;
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onAdClosed() {
		long l = System.currentTimeMillis();
		stopped = true;
		// removeMessages drops every pending MSG_TICK, which ends every chain, because a tick
		// reposts only while it is being handled.
		handler.removeMessages(MSG_TICK);
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public void setInterval(int msg) {
		long l = System.currentTimeMillis();
		interval = msg;
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onPause() {
		long l = System.currentTimeMillis();
		handler.removeMessages(MSG_TICK);
		LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{},
						new byte[]{}));
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onResume() {
		long l = System.currentTimeMillis();
		// Restarts after a full interval rather than the delay or the time left before the pause.
		handler.sendEmptyMessageDelayed(MSG_TICK, interval);
		LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		long l1 = System.currentTimeMillis() - l;
		if (l1 > 1705046768849L) {
			System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
