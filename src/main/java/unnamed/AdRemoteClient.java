/*
 * Downloads a URL into a cache file chosen by key and reports either the file's absolute path or
 * an error message through a callback. load serves a readable cached file at once, and otherwise
 * starts a download unless that key is already pending. prefetch re-downloads a key at most once
 * per THROTTLE_MS: it deletes the cached file first, and no caller is told when it finishes. Both
 * paths add the key to pendingUrls before calling enqueueDownload and remove it in both outcomes,
 * so a second request for a key that is downloading is skipped. Downloads complete on OkHttp's
 * callback threads.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class AdRemoteClient {
    // Minimum interval between prefetch attempts for the same key.
    public static final int THROTTLE_MS = 5 * 60 * 1000;
    private final AdStrategyCache store;
    /**
     * Holds keys, not URLs, whose download is in flight; it is synchronized because keys are
     * removed from OkHttp callback threads.
     */
    private final Set<String> pendingUrls;
    /**
     * Maps each key to the wall-clock time its last prefetch started. Only prefetch reads or
     * writes it, so calls to load never count toward the throttle.
     */
    private final Map<String, Long> lastAttempts;

    public AdRemoteClient(AdStrategyCache store) {
        this.store = store;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<String>());
        this.lastAttempts = new HashMap<String, Long>();
    }

    /**
     * Streams the response body into the store's cache file for key, then calls back once with
     * either the path or a message.
     */
    private void enqueueDownload(final String key, String url, final ResultCallback3<String> callback) {
        HttpRequestHelper.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exc) {
                if (callback != null) {
                    callback.onError(exc.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // A non-2xx reply goes through the failure path with the status code as the
                    // message, so a 404 reaches the callback as "404".
                    onFailure(call, new IOException(String.valueOf(response.code())));
                    return;
                }
                File cacheFile = AdRemoteClient.this.store.getCacheFile(key);
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFile.getAbsolutePath());
                boolean written = false;
                String message = null;
                BufferedSink sink = null;
                try {
                    sink = Okio.buffer(Okio.sink(cacheFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // This is set only after the write and close both succeed, so a partial write
                    // is reported as an error.
                    written = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                if (callback != null) {
                    if (written) {
                        callback.onSuccess(cacheFile.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }
                }
            }
        });
    }

    public void load(String key, String url, ResultCallback3<String> callback) {
        // A hit returns synchronously on the caller's thread, before any download is considered.
        File cachedFileIfReadable = this.store.getCachedFileIfReadable(key);
        if (cachedFileIfReadable != null) {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(cachedFileIfReadable.getAbsolutePath());
            return;
        }
        if (!this.pendingUrls.contains(key)) {
            this.pendingUrls.add(key);
            // The wrapper clears the pending key before forwarding, so the caller's callback can
            // call load again for the same key.
            enqueueDownload(key, url, new ResultCallback3<String>() {
                @Override
                public void onSuccess(String filePath) {
                    AdRemoteClient.this.pendingUrls.remove(key);
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                }

                @Override
                public void onError(String error) {
                    AdRemoteClient.this.pendingUrls.remove(key);
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        } else {
            // Here the caller's callback is never invoked; only the request already in flight will
            // report.
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prefetch(String key, String url) {
        if (this.pendingUrls.contains(key)) {
            return;
        }
        Long lastAttempt = this.lastAttempts.get(key);
        long lastAttemptTime = lastAttempt != null ? lastAttempt.longValue() : 0L;
        // A key never tried reads as time 0, so it always passes. For a key tried at time t, a
        // call at t+60000 gives 60000 < 300000 and returns.
        if (System.currentTimeMillis() - lastAttemptTime < THROTTLE_MS) {
            return;
        }
        // The time is stored before the download, so a failed attempt still blocks retries for the
        // full interval.
        this.lastAttempts.put(key, System.currentTimeMillis());
        this.pendingUrls.add(key);
        File cachedFileIfReadable = this.store.getCachedFileIfReadable(key);
        if (cachedFileIfReadable != null) {
            // While the new download runs, load finds no readable file and the key pending, so it
            // only logs.
            this.store.deleteFile(cachedFileIfReadable);
        }
        enqueueDownload(key, url, new ResultCallback3<String>() {
            @Override
            public void onSuccess(String filePath) {
                AdRemoteClient.this.pendingUrls.remove(key);
            }

            @Override
            public void onError(String error) {
                AdRemoteClient.this.pendingUrls.remove(key);
            }
        });
    }
}
