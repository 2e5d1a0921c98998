/*
 * Opens app assets for URLs by turning a URL's path into an asset path under an optional root
 * folder. When disabled, openCached opens that path directly. When enabled, preload scans the root
 * on a background thread into a concurrent set of leaf paths relative to the root, and openCached
 * opens only paths that match a recorded one. init, which sets the Context and a fresh set, must
 * come before preload or openCached; clear cancels a running scan and empties the set.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetPreloader {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AssetPreloader instance;
    private String rootDir = "";
    private Context context;

    private CopyOnWriteArraySet<String> cachedPaths;
    private boolean cancelled = false;
    /**
     * 默认不预加载
     */
    private boolean enabled = false;

    /**
     * Returns the URL's path. If the path starts with the decoded marker and is longer than one
     * character, its first character is dropped. A malformed URL yields an empty string, which
     * makes openCached return null.
     */
    private String extractPath(String url) {
        String path = "";
        try {
            URL url1 = new URL(url);
            path = url1.getPath();
            if (path.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Stores the path relative to the root by cutting everything up to and including the first
     * "rootDir/". For example, root "web" turns "web/js/a.js" into "js/a.js"; with no root the
     * path is kept whole.
     */
    private void addRelativePath(String path) {
        String prefix = rootDir + File.separator;
        if (!TextUtils.isEmpty(rootDir)) {
            int index = path.indexOf(prefix);
            if (index >= 0) {
                path = path.substring(index + (prefix).length());
            }
        }
        cachedPaths.add(path);
    }

    /**
     * Walks the asset tree breadth-first. An entry whose own listing is empty is recorded as a
     * file, otherwise it is queued. cancelled stops the queue loop but not the first-level pass,
     * and an IOException ends the scan, keeping what was already recorded.
     */
    private AssetPreloader scanAssets(String path) {
        try {
            LinkedList<String> list = new LinkedList<>();
            for (String asset : context.getAssets().list(path)) {
                String real = path + File.separator + asset;
                if (context.getAssets().list(real).length == 0) {
                    addRelativePath(real);
                } else {
                    list.add(real);
                }
            }
            while (!list.isEmpty() && !cancelled) {
                String realPath = list.removeFirst();
                String[] files = context.getAssets().list(realPath);
                if (files.length == 0) {
                    addRelativePath(realPath);
                } else {
                    for (String asset : files) {
                        AssetManager assets = context.getAssets();
                        if (assets.list(realPath + File.separator + asset).length == 0) {
                            addRelativePath(realPath + File.separator + asset);
                        } else {
                            list.add(realPath + File.separator + asset);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }


    public static AssetPreloader getInstance() {
        if (instance == null) {
            synchronized (AssetPreloader.class) {
                if (instance == null) {
                    instance = new AssetPreloader();
                }
            }
        }
        return instance;
    }

    public InputStream openCached(String path) {
        String p = extractPath(path);
        if (TextUtils.isEmpty(p)) {
            return null;
        }
        if (!enabled) {
            if (TextUtils.isEmpty(rootDir)) {
                return openAsset(p);
            } else {
                return openAsset(rootDir + File.separator + p);
            }
        }
        if (cachedPaths != null) {
            for (String cachePath : cachedPaths) {
                // The leading separator makes the suffix match whole segments: "x/js/a.js" matches
                // cached "js/a.js", but "xa.js" does not match "a.js". The first match in set
                // order wins, and a path not yet recorded by a running scan falls through to null.
                if ((File.separator + p).endsWith(File.separator + cachePath)) {
                    if (TextUtils.isEmpty(rootDir)) {
                        return openAsset(cachePath);
                    } else {
                        return openAsset(rootDir + File.separator + cachePath);
                    }
                }
            }
        }

        return null;
    }

    public AssetPreloader setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    public AssetPreloader init(Context context) {
        this.context = context;
        cachedPaths = new CopyOnWriteArraySet<>();
        cancelled = false;
        return this;
    }

    public void clear() {
        cancelled = true;
        if (cachedPaths != null && cachedPaths.size() > 0) {
            cachedPaths.clear();
        }
    }

    public AssetPreloader setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AssetPreloader preload() {
        if (!enabled) {
            //未开启预加载，不处理
            return this;
        }
        // A scan starts only while the set is empty. Calls made before its first path lands can
        // start extra threads, and the set absorbs their duplicate paths. After clear without
        // init, cancelled stays true, so a new scan records only top-level files.
        if (cachedPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssets(rootDir);
                }
            }).start();
        }
        return this;
    }

    public InputStream openAsset(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
