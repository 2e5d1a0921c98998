/*
 * Tracks one ad position's request lifecycle in a single mutable RequestRecord and sends it to
 * EventReporter3 at three points: a summary when a new request id is minted, a request report when
 * a loaded response is processed, and session stats when a load result ends the request. The
 * request id lives in the record's contentType and is replaced on every startLoading call; most
 * callbacks only log while no id exists or the app config is not verified. Two AtomicBooleans,
 * requestStarted and processing, let recordRequest decide whether to mint an id and process the
 * response, and performRequest clears both after a final report. The chain helpers derive numeric
 * codes by climbing AdLoaderChain2 parent links from the cached node.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionController {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * One record per position, reused across requests and mutated in place; the field is final, so
     * getAdRecord always hands out this same instance.
     */
    private final RequestRecord adRecord;
    private final String positionKey;
    /**
     * Set by startLoading and cleared by performRequest when it reports; processResponse uses
     * compareAndSet on it to mint a fresh id only when it was false.
     */
    private final AtomicBoolean requestStarted;
    /**
     * Set only after processResponse passes both early returns; ensureLoaded re-runs processing
     * whenever this is false.
     */
    private final AtomicBoolean processing;
    /**
     * Uptime of the first recordRequest since the last resetRecord; null means nothing has been
     * recorded yet.
     */
    private Long firstRequestTime;

    public static final int STATE_INACTIVE = 0;

    public static final int STATE_ACTIVE = 1;

    /**
     * The record's message is seeded with the position key here, and fillRecord writes the same
     * value again.
     */
    public AdPositionController(String positionKey) {
        this.positionKey = positionKey;
        this.adRecord = new RequestRecord();
        this.adRecord.setMessage(positionKey);
        this.requestStarted = new AtomicBoolean(false);
        this.processing = new AtomicBoolean(false);
    }

    /**
     * Falls back to the current uptime when no request was recorded, so the result is "now" before
     * the first recordRequest. Both sources are SystemClock uptime, so the value compares only
     * with other uptime values such as the record's start time, not with wall-clock times.
     */
    public long getRequestStartTime(String adKey) {
        long callStart = System.currentTimeMillis();
        long startTime = (firstRequestTime != null) ? firstRequestTime : SystemClock.uptimeMillis();
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return startTime;
    }

    /**
     * Failure path. Code 701 returns at once; otherwise nothing changes unless a request id exists
     * and the config is verified. The record is then marked not ready, gets the source ad's
     * progress and rating when one is given, and takes its status and path from the result.
     * performRequest reads the record's status code afterwards, so classifyStatus must run before
     * it.
     */
    public void onLoadResult(AdLoadController2 slotController, AdLoader sourceAd, RecordItem result) {
        long callStart = System.currentTimeMillis();
        // Result code 701 is ignored
        if (result != null && result.getCode() == 701) {
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        if(adRecord.getContentType() == null || !AppBootstrap.getAppConfig().isVerified()){
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            if(sourceAd != null){
                adRecord.setRate(sourceAd.getAdInfo().getProgress());
                adRecord.setScore(sourceAd.getAdInfo().getRating());
            }
            adRecord.setReady(false);
            if (result != null) {
                adRecord.classifyStatus(result.getCode());
                adRecord.setPath(result.getLabel());
            }
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            performRequest(slotController);
        }

        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Success path under the same gate as onLoadResult. The status code is forced to 200, so
     * performRequest never takes its 500 branch here and always clears the flags and reports.
     */
    public void onLoadSuccess(AdLoadController2 slotController, AdLoader sourceAd) {
        long callStart = System.currentTimeMillis();
        if(adRecord.getContentType() == null || !AppBootstrap.getAppConfig().isVerified()){
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            if(sourceAd != null){
                adRecord.setRate(sourceAd.getAdInfo().getProgress());
                adRecord.setScore(sourceAd.getAdInfo().getRating());
            }
            adRecord.setReady(true);
            adRecord.setRetryLevel(0);
            adRecord.setStatusCode(200);
            adRecord.setPath("");
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            performRequest(slotController);
        }

        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Port 0 marks an automatic strategy. The count becomes 1 when the config has at least one ad
     * config item and 2 when the list is null or empty. For example, a config whose list holds
     * three items gives count 1.
     */
    public void applyAutoStrategy(PositionConfigBean config) {
        long callStart = System.currentTimeMillis();
        adRecord.setPort(0);
        adRecord.setToken(config.getAutoStrategyId());
        adRecord.setVersion(config.getAutoStrategyType());
        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            setStrategyTypeOne();
        } else {
            setStrategyTypeTwo();
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Identical to applyAutoStrategy except for port 1; both read the strategy id and type from
     * the auto-strategy getters.
     */
    public void applyConfiguredStrategy(PositionConfigBean config) {
        long callStart = System.currentTimeMillis();
        adRecord.setPort(1);
        adRecord.setToken(config.getAutoStrategyId());
        adRecord.setVersion(config.getAutoStrategyType());
        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            setStrategyTypeOne();
        } else {
            setStrategyTypeTwo();
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Count 1 matters later: when processResponse finds no track position, it resets jitter to -1
     * and clears label and tag only if the count is still 1.
     */
    public void setStrategyTypeOne() {
        long callStart = System.currentTimeMillis();
        adRecord.setCount(1);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public void setStrategyTypeTwo() {
        long callStart = System.currentTimeMillis();
        adRecord.setCount(2);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Returns the live record, so callers see and can change the controller's state.
     */
    public RequestRecord getAdRecord() {
        long callStart = System.currentTimeMillis();
        RequestRecord record = this.adRecord;
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return record;
    }

    public String getContentType() {
        long callStart = System.currentTimeMillis();
        String contentType = adRecord.getContentType();
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return contentType;
    }

    /**
     * Returns the record to its baseline between requests. Attempts and jitter use -1 to mean "not
     * set", and completed and end time are nulled so the next processResponse fills them again.
     * The request id, token and both flags are left as they are.
     */
    public void resetRecord() {
        long callStart = System.currentTimeMillis();
        adRecord.setBytes(0L);
        firstRequestTime = null;
        adRecord.setPort(2);
        adRecord.setCompleted(null);
        adRecord.setEndTime(null);
        adRecord.setAttempts(-1);
        adRecord.setRate(0.0D);
        adRecord.setScore(0.0D);
        adRecord.setJitter(-1.0D);
        adRecord.setTag("");
        adRecord.setLabel("");
        adRecord.setCount(0);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Unlike performRequest, this reports session stats without touching the requestStarted or
     * processing flags.
     */
    public void commitChain(AdLoaderChain2 chainNode) {
        long callStart = System.currentTimeMillis();
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        persistChain(chainNode);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Does nothing until the config is verified. Otherwise ensureLoaded may mint an id and process
     * the cached response before the time is recorded. Only the first call after a reset stores
     * the time; later calls just log the current uptime next to it.
     */
    public void recordRequest(AdLoadController2 controller, String adKey, String sourceId) {
        long callStart = System.currentTimeMillis();
        if (!AppBootstrap.getAppConfig().isVerified()) {
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        ensureLoaded(controller);
        if (firstRequestTime == null) {
            long requestTime = SystemClock.uptimeMillis();
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
            firstRequestTime = requestTime;
        } else {
            long currentTime = SystemClock.uptimeMillis();
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRequestTime);
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Acts when either flag is false. With requestStarted false, it mints an id and then
     * processes. With requestStarted true but processing false, it only processes. With both true,
     * it does nothing.
     */
    private void ensureLoaded(AdLoadController2 controller) {
        long callStart = System.currentTimeMillis();
        boolean isStarted = requestStarted.get();
        boolean isProcessing = processing.get();
        if (!isStarted || !isProcessing) {
            if (!isStarted) {
                AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                startLoading();
            } else {
                AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            notifyLoaded(controller);
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * A pass-through that logs and then runs processResponse with the same controller.
     */
    private void notifyLoaded(AdLoadController2 controller) {
        long callStart = System.currentTimeMillis();
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        processResponse(controller);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * The endpoint is stored before the verification check, so performRequest's 500 branch can
     * find the pending key even when this call returns early. A verified call stamps the start
     * time, mints a new id (which also sets requestStarted) and sends the summary.
     */
    public void onNewRequest(String key) {
        long callStart = System.currentTimeMillis();
        if (!TextUtils.isEmpty(key)) {
            adRecord.setEndpoint(key);
        }
        if (!AppBootstrap.getAppConfig().isVerified()) {
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        adRecord.setStartTime(SystemClock.uptimeMillis());

        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startLoading();
        EventReporter3.sendSummary(adRecord);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * The chapter subtitle is used as the strategy id. A null chapter or an empty subtitle leaves
     * the token unchanged; otherwise the token is overwritten when it is empty or differs.
     */
    public void updateStrategyId(Catalog.Chapter item) {
        long callStart = System.currentTimeMillis();
        String strategyId;
        if (item != null) {
            strategyId = item.getSubtitle();
        } else {
            strategyId = null;
        }
        if (TextUtils.isEmpty(strategyId)) {
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        String currentId = adRecord.getToken();
        if (TextUtils.isEmpty(currentId) || !strategyId.equals(currentId)) {
            adRecord.setToken(strategyId);
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Copies the position, virtual position, strategy and crowd descriptors into the record
     * together with the caller's reason.
     */
    public void fillRecord(PositionConfigBean config, String reason) {
        long callStart = System.currentTimeMillis();
        adRecord.setMessage(positionKey);
        adRecord.setUrl(config.getAdPosName());
        adRecord.setLimit(config.getAdPositionType());
        adRecord.setAddress(config.getAdPositionTypeName());
        adRecord.setId(config.getVAdPosId());
        adRecord.setBody(config.getVadPosName());
        adRecord.setTitle(config.getStgId());
        adRecord.setNote(config.getStgName());
        adRecord.setDetail(config.getCrowdId());
        adRecord.setReason(reason);

        // The last configured item supplies the priority
        PositionConfigBean.PositionConfigItem configItem = (config.getAdConfig() != null && config.getAdConfig().size() > 0) ? config.getAdConfig().get(config.getAdConfig().size() - 1) : null;
        // priorityS comes from the last item, so a list of three items reads index 2; a null or
        // empty list gives depth 0.
        int priorityS = (configItem != null) ? configItem.getPriorityS() : 0;
        adRecord.setDepth(priorityS);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * The time is stored in the record's bytes field, which resetRecord zeroes.
     */
    public void setRequestTime(long time) {
        long callStart = System.currentTimeMillis();
        adRecord.setBytes(time);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Main response handler. It fills timing, track data, load state and priority into the record,
     * then sends it with reportRequest.
     */
    public void processResponse(AdLoadController2 controller) {
        long callStart = System.currentTimeMillis();
        AdLoader successLoader = controller.getActiveLoader();
        AdSlotState slotState = controller.getConfig();
        String loadedAdKey = controller.getCache() != null ? controller.getCache().getAdKey() : "";
        // Runs before the id check because reportStep may mark the config verified and, with no id
        // yet, start a new request through onNewRequest, which lets the check below pass.
        reportStep(1, extractSourceId(slotState));
        if (this.adRecord.getContentType() == null) {
            String tag = LOG_TAG;
            AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // Without a cached ad key there is no loader entry to read track data from, so processing
        // stays false and a later ensureLoaded will try again.
        if (TextUtils.isEmpty(loadedAdKey)) {
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // Set before the rest of the work, so later recordRequest calls see processing as done
        // even if this method is still running.
        processing.set(true);

        long endTime = SystemClock.uptimeMillis();
        adRecord.setEventTime(endTime);
        // The event time moves on every response, but the end time keeps the first response's
        // uptime until resetRecord nulls it.
        if (adRecord.getEndTime() == null) {
            adRecord.setEndTime(endTime);
        }
        // Both operands are uptime values; for example, a start time of 10000 and an event time of
        // 10450 give 450.
        long duration = adRecord.getEventTime() - adRecord.getStartTime();
        long duration1 = this.adRecord.getDuration();
        String tag = LOG_TAG;
        AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration1);
        AdPosition trackPos = controller.createLoader(loadedAdKey).getTarget();
        // A track position counts only when its note is non-empty; it then supplies rate, score,
        // jitter, label and lookup key.
        if (trackPos != null && !TextUtils.isEmpty(trackPos.getNote())) {
            this.adRecord.setRate(trackPos.getProgress());
            this.adRecord.setScore(trackPos.getRating());
            this.adRecord.setJitter(trackPos.getJitter());
            this.adRecord.setLabel(trackPos.getNote());
            this.adRecord.setTag(trackPos.getLookupKey());
        } else {
            int currentState = this.adRecord.getCount();
            // Count 1 comes from setStrategyTypeOne; any other count keeps label and tag and only
            // zeroes jitter.
            if (currentState == 1) {
                this.adRecord.setJitter(-1.0);
                this.adRecord.setLabel("");
                this.adRecord.setTag("");
            } else {
                this.adRecord.setJitter(0.0);
            }
        }
        this.adRecord.setActive(false);
        AdLoadController2.AdActions adOperator = new AdLoadController2.AdActions(controller);
        boolean isLoaded = adOperator.checkLoaded();
        // For a loaded ad, count 4 with active true means an active loader exists, count 3 means
        // none, and priority -2 marks the loaded case. Otherwise the priority comes from the chain
        // walk.
        if (isLoaded) {
            if (successLoader != null) {
                this.adRecord.setActive(true);
                this.adRecord.setCount(4);
            } else {
                this.adRecord.setCount(3);
            }
            this.adRecord.setPriority(-2);
        } else {
            long startCal = System.currentTimeMillis();
            int loadValue = resolveChainResult(controller.getCache());
            this.adRecord.setPriority(loadValue);
            long endCal = System.currentTimeMillis();
            AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adRecord.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (endCal - startCal) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Completed records whether the first processed response was active; later responses leave
        // it unchanged.
        if (this.adRecord.getCompleted() == null) {
            this.adRecord.setCompleted(this.adRecord.getActive());
        }
        // Only the first response starts a new request id
        if (requestStarted.compareAndSet(false, true)) {
            AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startLoading();
        }
        AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter3.reportRequest(this.adRecord);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Step 0 only marks the config verified when bootstrap is initialized; unlike step 1, it never
     * starts a request.
     */
    public void reportFailure(String key) {
        long callStart = System.currentTimeMillis();
        reportStep(0, key);
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Walks from the unwrapped node toward the root. Results: -1 for a null node, -2 when
     * unwrapping yields null, -2 when a filled node is reached or a root is passed, 0 for an empty
     * node when the start node is closed or the current node is an AdLoadController4, and for an
     * invalid chain either the first pending loader's status (closed node) or the node's priority.
     * For example, a report-enabled node whose parent is not filled, not empty, not closed and has
     * an invalid chain with priority 3 gives 3.
     */
    private int resolveChainResult(AdLoaderChain2 node) {
        long callStart = System.currentTimeMillis();
        String tag = LOG_TAG;
        AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int fallback = -1;
        if (node == null) {
            AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return -1;
        }
        // 穿透代理节点
        AdLoaderChain2 target = unwrapNode(node);
        int max = -2;
        if (target == null) {
            AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return -2;
        }
        // 遍历节点
        AdLoaderChain2 currentNode = target;
        while (true) {
            String tag1 = LOG_TAG;
            AppLog.logVerbose(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNode.getPriority());
            boolean hasValidAd = currentNode.isFilled();
            boolean needsRecursion = currentNode.isReportEnabled();
            if (hasValidAd) {
                AppLog.logVerbose(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentNode.getPriority());
                break;
            }
            // Report-enabled nodes are skipped upward; at a root the fallback becomes -2, so the
            // null check below ends the walk with -2.
            if (needsRecursion) {
                if (currentNode.getParent() == null) {
                    AppLog.logDebugFull(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallback = -2;
                }
                currentNode = currentNode.getParent();
            } else {
                boolean chainEmpty = !currentNode.validateChain();
                boolean isZeroPriority = currentNode.isEmpty();
                if (isZeroPriority &&
                    (node.isClosed() || currentNode instanceof AdLoadController4)) {
                    max = 0;
                    AppLog.logVerbose(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // When a closed node has no pending loader, max keeps its initial -2.
                if (chainEmpty) {
                    // A closed node reports the load code of its first pending loader
                    if (currentNode.isClosed()) {
                        AdLoader loader = currentNode.firstPending();
                        if (loader != null) {
                            max = loader.getStatus();
                        }
                        AppLog.logVerbose(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + max);
                        break;
                    }
                    max = currentNode.getPriority();
                    AppLog.logVerbose(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}) + max);
                    break;
                }
                // A valid chain at the root ends the walk with max still at -2.
                if (currentNode.getParent() == null) {
                    AppLog.logDebugFull(tag1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                currentNode = currentNode.getParent();
            }
            if (currentNode == null) {
                max = fallback;
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return max;
    }

    /**
     * 穿透代理节点，获取真正请求
     */
    private AdLoaderChain2 unwrapNode(AdLoaderChain2 node) {
        long callStart = System.currentTimeMillis();
        // Only a priority-0 AdLoadController is unwrapped, and only one level; other nodes come
        // back unchanged. getRequest may return null, which both callers turn into -2.
        if (node.getPriority() == 0 && node instanceof AdLoadController) {
            AdLoadController proxy = (AdLoadController) node;
            node = proxy.getRequest();
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return node;
    }

    /**
     * Stores the chain code from resolveChainCode as retries before the session stats report, so
     * the report carries it.
     */
    private void persistChain(AdLoaderChain2 controller) {
        long callStart = System.currentTimeMillis();
        adRecord.setRetries(resolveChainCode(controller));
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        EventReporter3.reportSessionStats(adRecord);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Ends a request. On status 500 with a stored endpoint, the first time that key's loader entry
     * is seen it is marked handled and the report is skipped; a second 500 for the same key
     * reports. For example, two failures both classified 500 for key K give one skip and then one
     * report. Attempts is always refreshed from the chain walk.
     */
    private void performRequest(AdLoadController2 controller) {
        long callStart = System.currentTimeMillis();
        int statusCode = adRecord.getStatusCode();
        boolean shouldReport = true;
        // On status 500 the pending loader is marked once and the report is skipped
        if (statusCode == 500) {
            String pendingKey = adRecord.getEndpoint();
            if (!TextUtils.isEmpty(pendingKey)) {
                LoaderEntry entry = controller.createLoader(pendingKey);
                if (!entry.isHandled()) {
                    entry.setHandled(true);
                    shouldReport = false;
                }
            }
        }
        adRecord.setAttempts(resolveChainResult(controller.getCache()));
        if (shouldReport) {
            // Clearing both flags makes the next recordRequest go through ensureLoaded's full
            // path, minting a new id and processing again.
            processing.set(false);
            requestStarted.set(false);
            persistChain(controller.getCache());
        } else {
            AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Returns the slot state's tag as the source id, or null when the controller has no state.
     */
    private String extractSourceId(AdSlotState config) {
        long callStart = System.currentTimeMillis();
        String returnValue = (config != null) ? config.getTag() : null;
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return returnValue;
    }

    /**
     * Each call replaces the current id with a new one, so anything reported afterwards belongs to
     * the new request.
     */
    private void startLoading() {
        long callStart = System.currentTimeMillis();
        adRecord.setContentType(IdGenerator.generateUniqueId());
        AppLog.logDebugFull(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adRecord.getContentType());

        requestStarted.set(true);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Climbs from the unwrapped chain and returns the priority of the first node that is ready or
     * filled. It returns -1 for a null chain, a ChainedAdLoader, a root with all loaders failed,
     * or a walk that runs out of parents, and -2 when unwrapping yields null. For example, a
     * non-ready child whose parent is ready with priority 5 gives 5.
     */
    public int resolveChainCode(AdLoaderChain2 chain) {
        long callStart = System.currentTimeMillis();
        String tag = LOG_TAG;
        AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int ret = -1;
        if (chain == null) {
            AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return -1;
        }
        // 穿透代理
        AdLoaderChain2 current = unwrapNode(chain);
        if (current == null) {
            AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return -2;
        }
        if (current instanceof ChainedAdLoader) {
            AppLog.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - callStart;
            if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return -1;
        }
        do {
            String logicalTag = LOG_TAG;
            AppLog.logVerbose(logicalTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getPriority());
            if (current.isReady()) {
                ret = current.getPriority();
                AppLog.logVerbose(logicalTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                break;
            }
            boolean isOwnadzone = (current.getParent() == null);
            boolean isEndNode = current.isAllFailed();
            // A failed root ends the walk with -1 even if it is filled, because this check runs
            // before the filled check.
            if (isOwnadzone && isEndNode) {
                AppLog.logVerbose(logicalTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - callStart;
                if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return -1;
            }
            if (current.isFilled()) {
                ret = current.getPriority();
                AppLog.logVerbose(logicalTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                break;
            }
            current = current.getParent();
        } while (current != null);
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret;
    }

    /**
     * Marks the config verified only when it exists and bootstrap is initialized, which in turn
     * opens the gates in the callbacks. Step 1 also starts a new request when the record has no id
     * yet.
     */
    private void reportStep(int step, String key) {
        long callStart = System.currentTimeMillis();
        AdConfig6 appConfig = AppBootstrap.getAppConfig();
        if (appConfig != null && AppBootstrap.isInitialized()) {
            appConfig.setVerified(true);
            if (step == 1 && TextUtils.isEmpty(adRecord.getContentType())) {
                onNewRequest(key);
            }
        }
        long elapsed = System.currentTimeMillis() - callStart;
        if(elapsed > 1705046769186L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
