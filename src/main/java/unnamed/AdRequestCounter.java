/*
 * Counts ad requests in memory and saves the running total to an MMKV store. requestAd raises the
 * count under a write lock, hands the new value to the callback as a string, then saves it.
 * Counting is skipped when a registered UserApi was last updated more than a day ago.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRequestCounter implements AdProvider {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String RESERVED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String KEY_REQUEST_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

	private final ReadWriteLock lock = new ReentrantReadWriteLock();
	private final MMKV mmkv = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));

	/**
	 * Starts from the value saved in the store, or 0 if none is stored.
	 */
	private int requestCount = mmkv.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

	@Override
	public int getType() {
		return 10030;
	}

	@Override
	public void loadAd(AdLoader loader, AdResultCallback callback) {
	}

	@Override
	public void requestAd(AdResultCallback callback) {
		// With no UserApi registered the age check is skipped and the request is always counted.
		UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
		if (userApi != null) {
			long lastUpdate = userApi.getLastUpdate();
			long elapsedTime = System.currentTimeMillis() - lastUpdate;
			// 超过一天未更新则不计数
			if (elapsedTime > 24 * 60 * 60 * 1000) {
				AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}
		}
		lock.writeLock().lock();
		try {
			requestCount++;
			AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCount);
			// The callback runs while the write lock is held and before the new count is saved.
			callback.onResult(String.valueOf(requestCount));
			mmkv.encode(KEY_REQUEST_COUNT, requestCount);
		} finally {
			lock.writeLock().unlock();
		}
	}
}
