/*
 * Resolves requested strategy chapters against a cached catalog and fetches whatever the cache
 * cannot supply. Chapters whose subtitle matches a cached entry with sections get those sections
 * copied in. The caller's callback receives the whole list at once, before any fetch starts.
 * Chapters without sections are then passed to the listener, and a background task waits up to 30
 * seconds for them. A fetched strategy is read as a protobuf file from the app's external files
 * directory, converted to a Chapter and added to AdCacheStore; if the file is missing or empty,
 * path and title go back to the listener. Each method times itself and prints the elapsed time
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 缓存预加载策略表，获取策略表
 * <p>
 * 1. 解析策略表：从缓存池查找策略表，缺失的通过监听者请求补全
 * 2. 读取 pb 格式的策略表文件，转换后加入缓存池
 */
public class AdStrategyCache {
    /**
     * Lazily created singleton, built on the first getInstance call and reused for every later
     * call.
     */
    private static AdStrategyCache instance;
    private final Context context;
    /**
     * Null until setListener is called; fetchMissingStrategies and loadAndStoreStrategy call it
     * directly, so it must be set before either of them runs.
     */
    private AdStrategyManager listener;
    /**
     * Subdirectory under the external files root where getCacheFile places every strategy file.
     */
    private static final String strategyDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passing null as the type to getExternalFilesDir selects the root of the app-specific
     * external files directory rather than a typed subfolder.
     */
    private static final String fileType = null;

    private AdStrategyCache(Context context) {
        this.context = context;
    }

    /**
     * 设置回调方法
     */
    public void setListener(AdStrategyManager listener) {
        // Start time for the elapsed-time check below; the same measure-then-compare pattern wraps
        // every method in this class.
        final long l = System.currentTimeMillis();
        this.listener = listener;
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdStrategyCache getInstance() {
        final long l = System.currentTimeMillis();
        if (instance == null) {
            // The context comes from AppBootstrap.getApplication(), so the singleton holds that
            // object rather than any caller's context.
            instance = new AdStrategyCache(AppBootstrap.getApplication());
        }
        final AdStrategyCache result = instance;
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the sections of the first chapter whose subtitle equals subTitle, checking secondary
     * chapters before primary ones, or null when the catalog is null or nothing matches. A match
     * is returned as is, even if its sections are null or empty. Example: if a secondary chapter
     * "a" has an empty list and a primary "a" has 3 sections, the empty list wins and callers
     * treat "a" as missing.
     */
    private ArrayList<Catalog.Section> findStrategyItems(Catalog adStrategyTables, String subTitle) {
        final long l = System.currentTimeMillis();
        // 早返回场景：没有缓存数据，返回空
        if (adStrategyTables == null) {
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayList<Catalog.Section> items;
        // Null or empty secondary lists are skipped so the primary search still runs.
        if (adStrategyTables.getSecondaryChapters() != null && adStrategyTables.getSecondaryChapters().size() > 0) {
            for (Catalog.Chapter adStrategyTable : adStrategyTables.getSecondaryChapters()) {
                // 遍历策略表，如果包含当前策略表，返回策略表内容
                if (subTitle.equals(adStrategyTable.getSubtitle())) {
                    items = adStrategyTable.getSections();
                    final long costMs = System.currentTimeMillis() - l;
                    // 如果耗时超过预期，打印异常耗时
                    if (costMs > 1705046769002L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return items;
                }
            }
        }

        // Reached only when no secondary chapter matched.
        if (adStrategyTables.getPrimaryChapters() != null && adStrategyTables.getPrimaryChapters().size() > 0) {
            for (Catalog.Chapter adStrategyTable : adStrategyTables.getPrimaryChapters()) {
                // 遍历策略表，如果包含当前策略表，返回策略表内容
                if (subTitle.equals(adStrategyTable.getSubtitle())) {
                    items = adStrategyTable.getSections();
                    final long costMs = System.currentTimeMillis() - l;
                    // 如果耗时超过预期，打印异常耗时
                    if (costMs > 1705046769002L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return items;
                }
            }
        }

        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No chapter in either list had this subtitle.
        return null;

    }

    /**
     * 加载现没有的策略表
     */
    private void fetchMissingStrategies(List<Catalog.Chapter> adStrategyTables, List<Catalog.Chapter> needRequestWeChatAdInfoList) {
        // needRequest entries are expected to be in adStrategyTables already; the contains check
        // below keeps them from being added twice.
        final long l = System.currentTimeMillis();
        // 早返回场景：没有需要请求的策略表，返回
        if (needRequestWeChatAdInfoList.size() == 0) {
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 计数器，每个策略表处理完成时 - 1
        final CountDownLatch countDownLatch = new CountDownLatch(needRequestWeChatAdInfoList.size());
        // Start of the wait measured by the background task, so its logged cost covers request
        // dispatch plus waiting.
        final long l1 = System.currentTimeMillis();

        for (Catalog.Chapter missingStrategy : needRequestWeChatAdInfoList) {
            final String title = missingStrategy.getTitle();
            final String subtitle = missingStrategy.getSubtitle();
            // Relies on Chapter.equals; when called from the resolve methods, every entry is
            // already present and nothing is added.
            if (!adStrategyTables.contains(missingStrategy)) {
                adStrategyTables.add(missingStrategy);
            }

            // 如果有策略表数据，计数器 - 1，直接返回
            if (missingStrategy.getSections() != null && missingStrategy.getSections().size() > 0) {
                countDownLatch.countDown();
            } else {
                // 请求数据，回调中计数器 - 1
                listener.requestConfig(subtitle, title, new ResultCallback3<String>() {
                    @Override
                    public void onError(String error) {
                        final long l2 = System.currentTimeMillis();
                        countDownLatch.countDown();
                        final long costMs2 = System.currentTimeMillis() - l2;
                        // 如果耗时超过预期，打印异常耗时
                        if (costMs2 > 1705046769001L) {
                            System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Releases the latch first, then reads the file named by subtitle and stores
                    // it in the cache pool.
                    public void onLoaded(String content) {
                        final long l2 = System.currentTimeMillis();
                        countDownLatch.countDown();
                        loadAndStoreStrategy(subtitle, title);
                        final long costMs2 = System.currentTimeMillis() - l2;
                        // 如果耗时超过预期，打印异常耗时
                        if (costMs2 > 1705046769001L) {
                            System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(String o) {
                        final long l2 = System.currentTimeMillis();
                        // The content string is not used; success is handled entirely by reading
                        // the cached file.
                        onLoaded(o);
                        final long costMs2 = System.currentTimeMillis() - l2;
                        // 如果耗时超过预期，打印异常耗时
                        if (costMs2 > 1705046769001L) {
                            System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }

        // 开启子线程，等待所有请求都完成（最多等待30秒），记录结果
        AsyncHandlerUtil.postBackground(() -> {
            String msg;
            final long l2 = System.currentTimeMillis();
            try {
                // await returns true if the count reached zero within 30 seconds and false on
                // timeout; the message chosen below depends on it.
                final boolean await = countDownLatch.await(30L, TimeUnit.SECONDS);
                if (await) {
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // 记录等待结果、剩余计数和耗时
                final long l3 = System.currentTimeMillis();
                final long costMs2 = l3 - l1;
                // Logs the outcome message, the remaining count (0 on success, the number of
                // unanswered requests on timeout) and the milliseconds since l1.
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }
            // On InterruptedException nothing is logged, but this timing check still runs.
            final long costMs1 = System.currentTimeMillis() - l2;
            // 如果耗时超过预期，打印异常耗时
            if (costMs1 > 1705046769002L) {
                System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取缓存策略表，并加入缓存池
     */
    public void loadAndStoreStrategy(String path, String title) {
        // Called with the subtitle as path from the fetch callback; it can also be called
        // directly.
        final long l = System.currentTimeMillis();
        // 读取缓存策略表
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            // readStrategy returns null for a missing or unreadable file; a parse failure is
            // printed here and also leaves the value null, so both cases fall to the else branch.
            adAutoStrategy = readStrategy(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 如果有缓存，转换后加入缓存池；否则通知监听者
        if (adAutoStrategy != null && adAutoStrategy.getAdAutoStrategyTablesList() != null
                && adAutoStrategy.getAdAutoStrategyTablesList().size() > 0) {
            // 将 pb 数据转化为 adStrategyTable
            final Catalog.Chapter chapter = StrategyConverter.convertStrategy(adAutoStrategy);
            // The title argument replaces whatever title the converter produced.
            chapter.setTitle(title);
            AdCacheStore.addRecordItem(chapter);
        } else {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
            // Hands path and title back to the listener when no usable file exists.
            listener.saveStrategyValue(path, title);
        }
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存的广告策略表
     */
    public void saveStrategy(Catalog.Chapter adAutoStrategyTable) {
        final long l = System.currentTimeMillis();
        // 缓存策略表
        AdCacheStore.insertRecordItem(adAutoStrategyTable);
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取存放策略表文件
     */
    public File getCacheFile(String path) {
        final long l = System.currentTimeMillis();
        // Resolves the file under extDir/strategyDirName, creating the directory on each call if
        // it is absent. The returned File may not exist; callers check exists and canRead
        // themselves.
        final File extDir = context.getExternalFilesDir(fileType);
        final File strategyDir = new File(extDir, strategyDirName);
        if (!strategyDir.exists()) {
            strategyDir.mkdirs();
        }
        final File file = new File(strategyDir, path);
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * 解析策略表：从缓存池查找策略表，缺失的请求补全
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<Catalog.Chapter> adStrategyTables, ResultCallback10<List<Catalog.Chapter>> treeResultCallback) {
        // A null or empty input yields an empty list in the callback, unlike
        // resolveJsonStrategies, which passes null.
        final long l = System.currentTimeMillis();
        // 早返回场景：策略表为空
        if (adStrategyTables == null || adStrategyTables.size() == 0) {
            if (treeResultCallback != null) {
                treeResultCallback.onResult(new ArrayList<>());
            }
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Catalog.Chapter> needRequestWeChatAdInfoList = new ArrayList<>();
        List<Catalog.Chapter> adStrategyTables1 = new ArrayList<>();
        // 获取缓存策略
        Catalog adStrategyTables2 = AdCacheStore.loadCachedAdRecord();
        for (int i = 0; i < adStrategyTables.size(); i++) {
            Catalog.Chapter adStrategyTable3 = adStrategyTables.get(i);
            ArrayList<Catalog.Section> items2 = findStrategyItems(adStrategyTables2, adStrategyTable3.getSubtitle());
            // No match (null) and a match without sections are both treated as missing; only the
            // debug message differs.
            if (items2 == null || items2.size() <= 0) {
                if (items2 == null) {
                    // 缓存的策略表没有找到
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStrategyTable3.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 缓存的策略表个数为空
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStrategyTable3.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Missing entries stay in the result in input order with their own sections
                // untouched, so the callback sees every requested chapter.
                needRequestWeChatAdInfoList.add(adStrategyTable3);
                adStrategyTables1.add(adStrategyTable3);

            } else {
                // Writes into the caller's own Chapter object, so the input list is changed too.
                adStrategyTable3.setSections(items2);
                adStrategyTables1.add(adStrategyTable3);
            }
        }
        if (treeResultCallback != null) {
            // The callback fires before any fetch starts, and the same list object is then passed
            // to fetchMissingStrategies.
            treeResultCallback.onResult(adStrategyTables1);
        }
        if (needRequestWeChatAdInfoList.size() > 0) {
            fetchMissingStrategies(adStrategyTables1, needRequestWeChatAdInfoList);
        }

        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析文件为 entity 对象
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File strategyFile) throws Exception {
        // try-with-resources closes the stream even when parseFrom throws; I/O and malformed-data
        // errors propagate to the caller.
        final long l = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy;
        try (FileInputStream inputStream = new FileInputStream(strategyFile)) {
            adAutoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategy;
    }

    /**
     * 读取策略表文件，并解析为 pb 数据，没有时返回空对象
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String path) throws Exception {
        final long l = System.currentTimeMillis();
        File strategyFile = getCacheFile(path);
        // A missing or unreadable file returns null without throwing; parse errors from an
        // existing file still propagate.
        if (strategyFile.exists() && strategyFile.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = parseStrategyFile(strategyFile);
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 解析 JSON 策略表：从缓存池查找策略表，缺失的请求补全
     */
    @WorkerThread
    public void resolveJsonStrategies(JSONArray adStrategies, ResultCallback10<List<Catalog.Chapter>> onResult) {
        // Same flow as resolveStrategies, but with JSON input, and an empty input reports null
        // instead of an empty list.
        final long l = System.currentTimeMillis();
        // 早返回场景：策略表为空
        if (adStrategies == null || adStrategies.length() == 0) {
            if (onResult != null) {
                onResult.onResult(null);
            }
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Catalog.Chapter> needRequestWeChatAdInfoList = new ArrayList<>();
        List<Catalog.Chapter> adStrategyTables = new ArrayList<>();
        // 获取缓存策略
        Catalog adStrategyTables1 = AdCacheStore.loadCachedAdRecord();
        // 有策略表，开始查找缓存数据，找到就直接填充到数据 object，如果表数据为空，将策略表放入需要请求的数组中
        for (int i = 0; i < adStrategies.length(); i++) {
            // Each element is serialized back to a string and parsed by fastjson into a new
            // Chapter, so the chapters are fresh objects rather than the caller's.
            Catalog.Chapter adStrategyTable2 = JSON.parseObject(adStrategies.optJSONObject(i).toString(), Catalog.Chapter.class);
            ArrayList<Catalog.Section> items1 = findStrategyItems(adStrategyTables1, adStrategyTable2.getSubtitle());
            // Example: a cached chapter with 2 sections for this subtitle fills this entry; a
            // match with 0 sections sends it to the request list.
            if (items1 != null && items1.size() > 0) {
                adStrategyTable2.setSections(items1);
                adStrategyTables.add(adStrategyTable2);
            } else {
                if (items1 == null) {
                    // 缓存的策略表没有找到
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStrategyTable2.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 缓存的策略表个数为空
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adStrategyTable2.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                needRequestWeChatAdInfoList.add(adStrategyTable2);
                adStrategyTables.add(adStrategyTable2);
            }
        }
        // 先返回已有数据，再请求补全缺失数据
        if (onResult != null) {
            // The callback receives all chapters, filled or not, before missing ones are
            // requested.
            onResult.onResult(adStrategyTables);
        }
        // 有缺失的策略表时请求补全
        if (needRequestWeChatAdInfoList.size() > 0) {
            fetchMissingStrategies(adStrategyTables, needRequestWeChatAdInfoList);
        }
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除文件
     */
    public boolean deleteFile(File file) {
        final long l = System.currentTimeMillis();
        // 早返回场景：文件为空或不存在
        if (file == null || !file.exists()) {
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            // Returns File.delete's own result, which is false when deletion fails without an
            // exception.
            final boolean delete = file.delete();
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return delete;
        } catch (Exception e) {
            // An exception is logged with the absolute path and the method falls through to return
            // false.
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
        }
        final long costMs = System.currentTimeMillis() - l;
        // 如果耗时超过预期，打印异常耗时
        if (costMs > 1705046769002L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same existence and readability check as readStrategy, but returns the File itself, or null,
     * without parsing it.
     */
    public File getCachedFileIfReadable(String filePathName) {
        final long l = System.currentTimeMillis();
        File strategyFile = getCacheFile(filePathName);
        if (strategyFile.exists() && strategyFile.canRead()) {
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategyFile;
        } else {
            final long costMs = System.currentTimeMillis() - l;
            // 如果耗时超过预期，打印异常耗时
            if (costMs > 1705046769002L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
