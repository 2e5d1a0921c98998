/*
 * Wraps one ad request around a single AdController2 that loads ads after gating checks, shows
 * them, and passes the controller's callbacks on to the request's listener. The controller is
 * built once, from a slot state copied from the request and an inner listener that holds this
 * wrapper. load() and resume() wait on InitGate for the ad id, then skip loading if the ad switch
 * disables the id or the frequency limiter limits the placement, reporting failure on the main
 * thread. Otherwise they start an InitGate task, which the loaded and failed callbacks finish. The
 * InitGate ready flag goes true when a reward video shows and false when one finishes or closes,
 * and before each show, prepare or activity load.
 */
package unnamed

import android.app.Activity

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * [AdComponent] 包装器：
 *  - 把 [AdRequest2] 适配为 [AdController2] 的加载/展示调用；
 *  - 在加载前通过 [FrequencyLimitManager] 做频控校验；
 *  - 把 [AdController2] 的回调转发给请求中的监听器。
 */
class AdSlotWrapper(adRequest: AdRequest2) : AdComponent(adRequest) {

    /**
     * Every pause, load, show, clear and release call goes to this one controller. The event
     * listener gets this wrapper so it can reach onRewardStart and onRewardEnd.
     */
    private val adManager = AdController2(adRequest.getContext(), StringHolder2(adRequest.getAdId()), AdSlotState().apply {
        adRequest.getContainer()?.let { setContainer(it) }
        // With a banner config, each render request builds a new BannerRenderer over the given
        // context and parent and ignores the index and response. Without a config, no render
        // listener is set.
        adRequest.getBannerConfig()?.let { bannerConfig1 ->
            setListener { index, context1, parent1, adResponse1 ->
                BannerRenderer(context1, parent1, bannerConfig1).getBanner()
            }
        }
        // Any Throwable from reading or applying the start-paused flag is swallowed, so building
        // the wrapper still succeeds.
        try {
            setPaused(adRequest.isPausedOnStart())
        } catch (thr : Throwable){
            // 忽略异常
        }
    }, AdEventListener(adRequest, this@AdSlotWrapper))

    /**
     * 激励视频结束时把 [InitGate] 置为未就绪。
     */
    private fun onRewardEnd() {
        // The type comes from a fresh getAdInfo snapshot, so the gate changes only once the
        // controller reports REWARD_VIDEO. Other types, or no info, leave InitGate as it is.
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO){
            InitGate.getInstance().setReady(false)
        }
    }

    /**
     * 激励视频开始时把 [InitGate] 置为就绪。
     */
    private fun onRewardStart() {
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO){
            InitGate.getInstance().setReady(true)
        }
    }

    override fun pause() {
        adManager.pause()
    }

    private class AdEventListener(
        private val request: AdRequest2,
        private val slot : AdSlotWrapper,
    ) : AdListener2 {
        /**
         * The gate is raised before the listener is told, so a listener sees it ready.
         */
        override fun onAdShowed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            slot.onRewardStart()
            request.getListener()?.onAdShowed()
        }

        /**
         * The placeholder is ignored. onRewardFinish also calls this with null.
         */
        override fun onRewardComplete(placeholder: AdPlaceholder?) {
            request.getListener()?.onRewardVerified()
        }

        /**
         * Errors reach the listener as a show result, not as onAdFailed. For example, a null
         * record gives a null errorMessage and errorCode AdErrorCodes.errorGeneric. With no
         * listener, nothing is built or sent.
         */
        override fun onError(record: RecordItem?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    (if (record == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + record)
            val listener = request.getListener()
            if (listener != null) {
                val adInfo = AdInfo3().apply {
                    errorMessage = record?.label
                    errorCode = record?.code ?: AdErrorCodes.errorGeneric
                }

                listener.onAdShowResult(adInfo)
            }
        }

        override fun onVideoFinish() {
            request.getListener()?.onVideoFinished()
        }

        override fun onAdCompleted() {
            request.getListener()?.onCompleted()
        }

        /**
         * The gate is lowered first, then onRewardComplete is reused so the listener still gets
         * onRewardVerified.
         */
        override fun onRewardFinish() {
            slot.onRewardEnd()
            onRewardComplete(null)
        }

        override fun onAdExposed(record: RecordItem?) {
            request.getListener()?.onAdVisibilityChanged()
        }

        override fun onAdClicked() {
            request.getListener()?.onAdClicked()
        }

        /**
         * This does nothing, so the request's listener gets no callback for this event.
         */
        override fun onAdShowFailed() {
        }

        /**
         * The gate is lowered before the listener hears of the close.
         */
        override fun onAdClosed() {
            slot.onRewardEnd()
            request.getListener()?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // This closes the InitGate task that load or resume opened for this ad id, as
            // onAdLoaded does, so a later runWhenIdle for the id is not left waiting on it.
            InitGate.getInstance().finishTask(request.getAdId())
            request.getListener()?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            InitGate.getInstance().finishTask(request.getAdId())
            request.getListener()?.onAdReady()
        }

        override fun onSkippedVideo() {
            request.getListener()?.onSkipped()
        }
    }

    override fun resume() {
        // The checks run inside the gated block, when InitGate runs it, not when resume is called.
        // The ad switch is checked first, so an id that is both disabled and limited reports
        // through notifyClickFailed.
        InitGate.getInstance().runWhenIdle(request.getAdId()){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
            if (ComponentManager.getInstance()
                    .getAdSwitchProvider().isAdDisabled(request.getAdId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
                // Posting to the main thread means the listener gets the failure there, whatever
                // thread runs the gated block.
                AsyncHandlerUtil.runOnMainThread {
                    notifyClickFailed(this@AdSlotWrapper)
                }
            }else if (FrequencyLimitManager.getInstance()
                    .isPlacementLimited(request.getAdId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
                AsyncHandlerUtil.runOnMainThread {
                    notifyCloseFailed(this@AdSlotWrapper)
                }
            }else{
                // startTask must come before loading so that the finishTask in onAdLoaded or
                // onAdFailed has a matching task to close.
                InitGate.getInstance().startTask(request.getAdId())
                // resume loads through loadAd, while load uses startLoad. The gating before them
                // is the same.
                adManager.loadAd()
            }
        }
    }

    override fun load() {
        // These are the same checks as resume, but a disabled id goes to notifyShowFailed and a
        // limited placement to notifyRewardFailed.
        InitGate.getInstance().runWhenIdle(request.getAdId()){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
            if (ComponentManager.getInstance()
                    .getAdSwitchProvider().isAdDisabled(request.getAdId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
                AsyncHandlerUtil.runOnMainThread {
                    notifyShowFailed(this@AdSlotWrapper)
                }
            }else if (FrequencyLimitManager.getInstance()
                    .isPlacementLimited(request.getAdId())) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId()
                AsyncHandlerUtil.runOnMainThread {
                    notifyRewardFailed(this@AdSlotWrapper)
                }
            }else{
                InitGate.getInstance().startTask(request.getAdId())
                adManager.startLoad()
            }
        }
    }

    override fun close() {
        adManager.dispose()
    }

    /**
     * - 返回当前广告信息快照。
     */
    override fun getAdInfo(): AdInfo2 {
        // Each call returns a new snapshot. Loader fields are filled only when a loader exists,
        // and placement and source type only when the controller has info. A null source type
        // leaves that field unset.
        val adInfo1 = AdInfo2()
        val adLoader = adManager.getAdLoader()
        if (adLoader != null){
            val sourceInfo = adLoader.getSource()
            adInfo1.setAdSource(sourceInfo?.getSourceName())
            adInfo1.setTitle(adLoader.getTitle() )
            adInfo1.setRequestId(adLoader.getSessionId() )
            adInfo1.setExtra(adLoader.getName() )
        }
        val info = adManager.getAdInfo()
        if (info != null){
            adInfo1.setPlacementId(info.getPlacementId() )
            info.getSourceType()?.let { sourceType ->
                adInfo1.setSourceType(when (sourceType) {
                    AdSourceType.ERROR -> {AInfoAdSourceType.ERROR }
                    AdSourceType.OTHER -> {AInfoAdSourceType.OTHER }
                    AdSourceType.REWARD_VIDEO -> {AInfoAdSourceType.REWARD_VIDEO }
                    AdSourceType.FULL_VIDEO -> {AInfoAdSourceType.FULL_VIDEO }
                    AdSourceType.FEED -> {AInfoAdSourceType.FEED }
                    AdSourceType.INTERACTION -> {AInfoAdSourceType.INTERACTION }
                    AdSourceType.SPLASH -> {AInfoAdSourceType.SPLASH }
                    AdSourceType.BANNER -> {AInfoAdSourceType.BANNER }
                    AdSourceType.NOTIFICATION -> {AInfoAdSourceType.NOTIFICATION}
                })
            }

        }
        return adInfo1
    }

    fun showAd(activity : Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The gate is lowered before prepare, as in show and loadAdWithActivity.
        onRewardEnd()
        adManager.prepare(activity)
    }

    override fun release() {
        adManager.release()
    }

    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // This clears any ready state left by a previous reward video before the controller shows.
        onRewardEnd()
        adManager.show(activity)
    }

    fun pauseAd() {
        adManager.clear()
    }

    /**
     * The slot state comes from the adRequest passed here, not the wrapper's own request, though
     * it is set up the same way as in the constructor. The log text still uses the wrapper's
     * request id.
     */
    fun loadAdWithActivity(activity: Activity?, adRequest: AdRequest2) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.getAdId() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        onRewardEnd()
        val adManager = AdSlotState().apply {
            adRequest.getContainer()?.let { setContainer(it) }
            adRequest.getBannerConfig()?.let { bannerConfig1 ->
                setListener { index, context1, parent1, adResponse1 ->
                    BannerRenderer(context1, parent1, bannerConfig1).getBanner()
                }
            }
            try {
                setPaused(adRequest.isPausedOnStart())
            } catch (thr : Throwable){
                // 忽略异常
            }
        }
        // The qualified name is needed because the local adManager shadows the field. The
        // controller, not a new one, loads with this state.
        this@AdSlotWrapper.adManager.load(activity, adManager)
    }
    override fun isReady(): Boolean {
        // This returns false until the controller has a loader.
        return adManager.getAdLoader()?.isReady() ?: false
    }
    companion object {
        /**
         * All four helpers have the same body: each sends onAdFailed with a decoded message to the
         * request's listener, and does nothing when there is no listener.
         */
        private fun notifyRewardFailed(slot: AdSlotWrapper) {
            slot.getRequest().getListener()?.onAdFailed(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ))
        }

        private fun notifyClickFailed(slot: AdSlotWrapper) {
            slot.getRequest().getListener()?.onAdFailed(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ))
        }

        private fun notifyShowFailed(slot: AdSlotWrapper) {
            slot.getRequest().getListener()?.onAdFailed(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ))
        }

        private fun notifyCloseFailed(slot: AdSlotWrapper) {
            slot.getRequest().getListener()?.onAdFailed(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ))
        }
    }
}
