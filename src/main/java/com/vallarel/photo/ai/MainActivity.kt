/*
 * Hosts the app's three-tab main screen. A tab ViewModel's state picks which of the lazily created
 * home, create and mine fragments is shown. Deep-link keys handled in observeEvents either switch
 * that tab or store an id in extraParams. A stored id opens its target only after the matching
 * page reports ready over the event bus, so the open check runs both when the id arrives and when
 * readiness arrives. Interstitial ads are gated by returns to foreground counted in
 * checkAdOnLaunch, and an ad is held in pendingAd while the mine tab is selected.
 */
package com.vallarel.photo.ai

import adkit.core.ads.manager.AdAppSession
import adkit.mediation.core.ads.interstitial.AdSlot
import adkit.mediation.core.manager.InterstitialAdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.data.core.stat.StatBuilder
import app.feature.core.common.AnalyticsManager
import app.feature.core.common.UserSession
import app.feature.core.common.ad.AdPlacements
import app.feature.core.common.bridge.BridgeKey
import app.feature.core.common.bridge.HomeAdConfig
import app.feature.core.common.bridge.MainPageState
import app.cache8.DeepLinkHandler
import app.cache8.PopupManager as TipPopupManager
import app.feature.core.common.config.ConfigSyncer
import app.model2.Page as FaceSwapResult
import app.feature.core.common.data.UserInfoResponse
import app.feature.core.common.helper.ExitInterceptor
import app.feature.core.common.helper.TabSwitchHelper
import app.feature.core.common.helper.WorkTaskManager
import app.feature.core.common.manager.EntranceSource
import app.feature.core.common.manager.EntranceTracker
import app.feature.core.common.manager.RecentTaskStore
import app.feature.core.common.manager.event.AppEventBus
import app.feature.core.common.manager.event.BridgeActionManager
import app.codec.zlib.util.text.ApiClient2
import app.feature.core.common.net.api.ApiUrls
import app.feature.core.common.pick.PickScene
import app.feature.core.common.type.PickType
import app.feature.core.common.report.reportClick
import app.feature.core.common.report.reportPageShow
import app.feature.core.common.report.reportRoute
import app.photo.core.core.ui.sd.SDEditFragment as CreateFragment
import app.cache.model2.model2.home.notifyguide.HomeDataViewModel
import app.cache.model2.model2.home.notifyguide.HomeFragment
import app.feature.core.common.ui.home.RuntimeState
import app.cache.model2.holder.main.tab.MainTabController as BottomTabController
import app.cache.model2.holder.main.tab.MainTabViewModel as MainViewModel
import app.cache.core.core.viewmodel.task.GenerationTaskViewModel
import app.feature.main.ui.mine.fragment.MineFragment
import app.feature.core.common.upgrade.AppUpdateChecker
import app.util.codec.codec.codec.StringDecoder
import com.gyf.immersionbar.ImmersionBar as SystemBarStyler
import app.sync.SyncTasks
import app.util.helper.ActiveReporter
import app.data.store.PreferenceStore as Prefs
import basekit.core.common.ui.BaseBindingFragmentActivity
import com.common.utils.showFragment
import com.google.common.eventbus.Subscribe
import com.vallarel.photo.ai.func.guide.PermissionGuidActivity
import com.vallarel.photo.ai.func.home.ModelTypeListActivity
import com.vallarel.photo.ai.func.home.age.ChangeAgeActivity
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity
import com.vallarel.photo.ai.func.mine.WebViewActivity
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.core.common.AppState
import lifecycle.monitor.core.app.state.AppStateMonitor

/**
 * homeViewModel and bottomTabController are lateinit and assigned in initView, so any member that
 * touches them must not run before that setup.
 */
class MainActivity : BaseBindingFragmentActivity<ActivityMainBinding>() {
    /**
     * Becomes true on the first mine readiness event and never goes back to false; work-detail
     * links wait for it.
     */
    private var isMineReady: Boolean = false
    private lateinit var homeViewModel: MainViewModel
    private var callbackState = 0
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Mirrors the selected tab type (0 home, 1 create, 2 mine) as set in observeViewModel;
     * showInterstitial reads it to decide whether to show an ad or hold it.
     */
    internal var tabIndex = 0
    private var tabSwitchHelper: TabSwitchHelper? = null
    private lateinit var bottomTabController: BottomTabController
    /**
     * Records which bus request used the shared result launcher, so the single result callback
     * knows whether the result belongs to the create fragment or to the change-age flow.
     */
    private var pickScene: PickScene? = null
    private var isHomeReady: Boolean = false
    /**
     * An ad that arrived while a tab other than home or create was selected; the next
     * checkAdOnLaunch that passes its foreground check hands it to showInterstitial.
     */
    private var pendingAd: AdSlot? = null
    /**
     * Counts checkAdOnLaunch calls that passed the skip and foreground checks since the last load;
     * canShowAd compares it with adInterval.
     */
    private var resumeCount = 0
    /**
     * Time of the back press that showed the exit toast; a second press within 2000 ms exits.
     */
    private var lastBackTime = 0L

    /**
     * Each fragment is created on first use and then reused, so switchFragment finds the same
     * instance in the fragment manager and adds it only once.
     */
    private val homeFragment by lazy { HomeFragment() }
    private val createFragment by lazy { CreateFragment() }
    private val mineFragment by lazy { MineFragment() }

    /**
     * Read once when the activity is constructed, so later config changes do not reach this
     * instance.
     */
    private var adInterval = HomeAdConfig.adInterval()
    private var isFirstAd: Boolean = true

    /**
     * These are posted true only when an id is stored and the target page is ready; their
     * observers do the navigation on the main thread, and postValue lets the checks run from any
     * thread.
     */
    private val openModelList: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val openPictureDetail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val openWorkDetail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Pending deep-link ids keyed by BridgeKey key strings. Entries stay after use, so any later
     * check that finds the page ready posts the open request again.
     */
    private val extraParams: MutableMap<String, String> = LinkedHashMap()

    // 换脸结果延迟 500ms 交给 changeFaceSuccessView 展示，结果为空时取消
    private val faceSwapObserver = Observer<FaceSwapResult> { result ->
        if (result != null) {
            // The result is wrapped in a message tagged with faceSwapMsgWhat so that a null value
            // can cancel it by that tag. faceSwapMsgWhat and faceSwapHandler are declared below;
            // this works because the lambda reads them only when it runs, after construction.
            val message = Message()
            message.what = faceSwapMsgWhat
            message.obj = result
            faceSwapHandler.sendMessageDelayed(message, 500L)
        } else {
            // A null value drops any result still inside its 500 ms delay, so a cleared result is
            // not shown late.
            faceSwapHandler.removeMessages(faceSwapMsgWhat)
        }
    }

    /**
     * Tag shared by the delayed send and removeMessages; it only has to be distinct among this
     * handler's messages.
     */
    private val faceSwapMsgWhat = 102020

    /**
     * Bound to the main looper, so showResult updates the view on the UI thread even though
     * delivery is delayed.
     */
    private val faceSwapHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The type check also skips any message that has no result object.
            if (msg.obj is FaceSwapResult) {
                val changeFaceSuccessView = getMainBinding().changeFaceSuccessView
                changeFaceSuccessView.showResult(msg.obj as FaceSwapResult)
            }
        }
    }

    private var isFirstResume: Boolean = true

    override fun onBackPressed() {
        // The system back press goes through the tab, busy and exit checks in handleBackPressed.
        handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page-show report carries, as its value, whether drawing over other apps is allowed.
        reportPageShow(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(62, -108)),
            value = PermissionGuidActivity.Companion().canDrawOverlay().toString()
        )
        observeEvents()
        observeBusEvents()
        AppEventBus.getInstance().register(this)
        WorkTaskManager.getInstance().attach(this)
        // A true value refreshes the badge count and the tip popup; false or null only schedules
        // the automatic dismiss.
        WorkTaskManager.getInstance().unreadChanged().observe(this) {
            if (it == true) {
                refreshTipNumber()
            } else {
                scheduleTipDismiss()
            }
        }
        // The helper is attached before it is stored, and the tab observer calls it through a
        // null-safe reference, so any tab change before this point skips it.
        val helper = TabSwitchHelper()
        helper.attach(this)
        tabSwitchHelper = helper
        syncMineData()
        // Any string posted on this key reruns the launch ad check; the payload is ignored.
        LiveEventBus.get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) {
            checkAdOnLaunch()
        }
    }

    override fun onDestroy() {
        // Releases the event bus before base teardown. The process-wide tip popup is reset
        // afterwards because it was anchored to this activity's tab view.
        AppEventBus.getInstance().release()
        super.onDestroy()
        TipPopupManager.lazyInstance.value.reset()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so code that reads intent afterwards sees the new link
        // instead of the launch one.
        if (null != intent) setIntent(intent)
        observeEvents()
        // A position extra of 1 or 2 selects the mine tab through setTwo. A missing extra gives 0
        // and a null intent gives null, and both leave the tab unchanged.
        val position = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if ((position == 1) || (position == 2)) {
            homeViewModel.setTwo()
        }
    }

    override fun onPause() {
        super.onPause()
        // The face-swap observer is attached only while the activity is resumed, so no result
        // reaches it while paused.
        LiveEventBus.get<FaceSwapResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .removeObserver(faceSwapObserver)
        MainPageState.setResumed(false)
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped. Later resumes run the ad check only while the stored
        // preference flag is unset.
        if (!Prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(75, 20)), false) && !isFirstResume) {
            checkAdOnLaunch()
        }
        LiveEventBus.get<FaceSwapResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .observe(this@MainActivity, faceSwapObserver)
        MainPageState.setResumed(true)
        // Cleared after the check, so only the first resume is exempt.
        isFirstResume = false
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Ad session start and refresh, config sync and the active report run on every start,
        // including returns from background.
        AdAppSession.start()
        AdAppSession.refresh()
        ConfigSyncer.getInstance().sync()
        if (MainPageState.needsSync()) {
            SyncTasks.start()
        }
        ActiveReporter.getInstance().report()
    }

    override fun initView(binding: ActivityMainBinding, savedInstanceState: Bundle?) {
        // Sets a transparent status bar with dark icons and a colored navigation bar with dark
        // icons; init applies the settings.
        SystemBarStyler.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.ge)
            navigationBarDarkIcon(true)
            init()
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered during setup rather than when a pick is requested.
        launchRegister()
        // The ViewModel is scoped to this activity, so fragments that ask their activity for the
        // same class share this tab state.
        homeViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        bottomTabController = BottomTabController(this, binding)

        // The home fragment goes into the container before observers are attached, so the screen
        // has content whatever the first tab state is.
        showFragment(this, R.id.ku, homeFragment)

        observeViewModel()
        //查询用户信息
        fetchUserInfo()
        AppUpdateChecker.getInstance().check(this)

        // A URL passed through startActivity opens in the web view; an absent or empty extra is
        // ignored.
        val url = intent.getStringExtra(WEB_URL_KEY)
        if (!url.isNullOrEmpty()) {
            WebViewActivity.start(this, url)
        }

        // The intent data is read for link analytics only here during setup; onNewIntent does not
        // call this.
        handleDeepLink()
    }

    /**
     * A cached interstitial is shown right away; otherwise one is loaded on demand. In both cases
     * a preload follows, so the next call can find a cached ad, and a failed load only triggers
     * the preload.
     */
    fun loadInterstitial() {
        val ad = InterstitialAdManager.getCachedAd(AdPlacements.interstitialId())
        if (ad == null) {
            InterstitialAdManager.load(
                AdPlacements.interstitialId(),
                null,
                AdPlacements.interstitialId(),
                "",
                null,
                true,
                { loadedAd ->
                    showInterstitial(loadedAd)
                    preloadInterstitial()
                },
                {
                    preloadInterstitial()
                }
            )
        } else {
            showInterstitial(ad)
            preloadInterstitial()
        }
    }

    private fun preloadInterstitial() {
        InterstitialAdManager.preload(
            AdPlacements.interstitialId(),
            null,
            AdPlacements.interstitialId(),
            "",
            null
        )
    }

    /**
     * Readiness events set isMineReady or isHomeReady once and then rerun the open checks, which
     * covers links that arrived before the page was ready. The three LiveData observers below do
     * the actual navigation.
     */
    fun observeBusEvents() {
        LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) {
            // Only the first readiness event runs the check, because the flag stays true
            // afterwards.
            if (!isMineReady) {
                isMineReady = true
                checkOpenWorkDetail()
            }
        }

        LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) {
            if (!isHomeReady) {
                isHomeReady = true
                checkOpenModelList()
                checkOpenPictureDetail()
            }
        }

        openModelList.observe(this) { open ->
            if (open == true) {
                // The stored id must parse as an Int and match a loaded model type. A non-numeric
                // id, an unloaded list or an unknown id ends silently. For example, "12" opens the
                // list only if modelTypes contains an item with id 12.
                val id = extraParams[BridgeKey.MODEL_LIST.key]?.toIntOrNull()
                if (id != null) {
                    val modelTypes = HomeDataViewModel.getInstance().modelTypes().value
                    if (modelTypes != null) {
                        val item = modelTypes.firstOrNull { it.id == id }
                        if (item != null) {
                            ModelTypeListActivity.Companion.startActivity(this, item.id, item.name)
                        }
                    }
                }
            }
        }

        openPictureDetail.observe(this) { open ->
            if (open == true) {
                val id = extraParams[BridgeKey.PICTURE_DETAIL.key]?.toIntOrNull()
                if (id != null) {
                    // The picture is fetched by id, and the detail screen opens with a one-item
                    // list at position 0; a null picture does nothing.
                    HomeDataViewModel.getInstance().loadPicture(id) { picture ->
                        if (picture != null) {
                            PictureDetailNewActivity.start(this, arrayListOf(picture), 0)
                        }
                    }
                }
            }
        }

        openWorkDetail.observe(this) { open ->
            if (open == true) {
                val id = extraParams[BridgeKey.WORK_DETAIL.key]?.toIntOrNull()
                if (id != null) {
                    // The work is looked up in the mine fragment's already-loaded media list; if
                    // that list is not loaded yet, this event opens nothing.
                    val works = mineFragment.worksViewModel().mediaLiveData.value
                    if (works != null) {
                        val work = works.firstOrNull { it.id == id }
                        if (work != null) {
                            MyWorksDetailActivity.start(this, work)
                        }
                    }
                }
            }
        }
    }

    /**
     * The order of checks matters. First, any non-home tab returns to home. Then back is ignored
     * while RuntimeState is busy. Next, ExitInterceptor may take it, with a callback that opens
     * the permission guide. Only after all of these does the double-press exit apply.
     */
    fun handleBackPressed() {
        val tab = homeViewModel.state.value
        if (tab != null && tab.type != 0) {
            homeViewModel.setZero()
            return
        }
        if (RuntimeState.getInstance().isBusy()) {
            return
        }
        if (ExitInterceptor.interceptBack(this) { PermissionGuidActivity.Companion.launch(this) }) {
            return
        }
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500, 1500 ms
        // later, exits; a press at 12500 would show the toast again.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackTime > 2000L) {
            Toast.makeText(this, getString(R.string.fh), Toast.LENGTH_SHORT).show()
            lastBackTime = currentTimeMillis
        } else if (Build.VERSION.SDK_INT == 29) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called both when an id is stored and when home reports ready, so whichever happens second
     * posts the open request.
     */
    private fun checkOpenModelList() {
        if (extraParams[BridgeKey.MODEL_LIST.key] != null && isHomeReady) {
            openModelList.postValue(true)
        }
    }

    /**
     * One launcher serves both picking flows; pickScene is set just before each launch and read in
     * the callback.
     */
    fun launchRegister() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Cancelled results and results without data are ignored for both scenes.
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                val scene = pickScene
                if (scene == PickScene.CREATE) {
                    createFragment.onActivityResultHandled(result)
                } else if (scene == PickScene.CHANGE_AGE) {
                    val extras = data.extras
                    // When the returned extras carry this flag, the picker is relaunched in single
                    // mode and pickScene stays CHANGE_AGE, so the next result comes back through
                    // this same branch.
                    if (extras != null
                        && extras.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val pickIntent = PickPhotoActivity.newIntent(this, PickType.SINGLE)
                        launcher?.launch(pickIntent)
                        return@registerForActivityResult
                    }
                    // Only a result holding a photo under KEY_PHOTO goes on to the change-age
                    // screen, which receives the whole result.
                    if (data.extras?.get(PickPhotoActivity.KEY_PHOTO) != null) {
                        ChangeAgeActivity.navigator.startActivity(this, result)
                    }
                }
            }
        }
        // Each bus event carries a ready-made intent; the scene is set before launching so the
        // callback routes the result correctly.
        LiveEventBus.get<Intent>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) {
            pickScene = PickScene.CREATE
            launcher?.launch(it)
        }

        LiveEventBus.get<Intent>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this) {
            pickScene = PickScene.CHANGE_AGE
            launcher?.launch(it)
        }
    }

    /**
     * Acts only on an intent that has data and a matching action. The first path segment selects
     * one of two link kinds, and each kind reports one stat event and one analytics event with
     * fixed params. Any other first segment, or a URI without path segments, reports nothing.
     */
    fun handleDeepLink() {
        if (intent.data != null
            && TextUtils.equals(intent.action, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // The null check above guarantees this assertion holds.
            val uri: Uri = intent.data!!
            val pathSegments = uri.pathSegments
            if (pathSegments != null && pathSegments.size > 0) {
                val type = pathSegments[0]
                if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf(-66, -33))) {
                    val stat = StatBuilder()
                    stat.setEventId(StringDecoder.decode(byteArrayOf(), byteArrayOf(114, -15)))
                    stat.setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    stat.build().report()
                    val params = HashMap<String, String>()
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AnalyticsManager.reportEvent(
                        AnalyticsManager.Events.FIRST_LINK_OPEN,
                        params,
                        false
                    )
                } else if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf(-49, 52))) {
                    val stat = StatBuilder()
                    stat.setEventId(StringDecoder.decode(byteArrayOf(), byteArrayOf(-112, 50)))
                    stat.setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    stat.build().report()
                    val params = HashMap<String, String>()
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AnalyticsManager.reportEvent(
                        AnalyticsManager.Events.SECOND_LINK_OPEN,
                        params,
                        false
                    )
                }
            }
        }
    }

    private fun checkOpenPictureDetail() {
        if (extraParams[BridgeKey.PICTURE_DETAIL.key] != null && isHomeReady) {
            openPictureDetail.postValue(true)
        }
    }

    /**
     * Posts the current user id from the IO dispatcher. On success the session is updated unless
     * the activity is finishing; failures are ignored.
     */
    fun fetchUserInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val body = HashMap<String, Any?>()
            body[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = UserSession.getInstance().userId()
            ApiClient2.INSTANCE.postJson(
                ApiUrls.userInfo(),
                body,
                UserInfoResponse::class.java,
                object : ApiClient2.Launcher<UserInfoResponse> {
                    override fun onSuccess(response: UserInfoResponse?) {
                        if (response != null && !isFinishing) {
                            UserSession.getInstance().update(response)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMessage: String?) {}
                }
            )
        }
    }

    /**
     * Used by the face-swap handler to reach changeFaceSuccessView.
     */
    fun getMainBinding(): ActivityMainBinding {
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(inflater)

    /**
     * Runs on resume, on a switch to the home or create tab, on a bus string event, and as an
     * event-bus subscriber. It returns early when analytics says to skip or when the app state is
     * not a return to foreground. Otherwise it counts the call, passes on any held ad, and loads a
     * new ad when canShowAd allows.
     */
    @Subscribe
    fun checkAdOnLaunch() {
        if (AnalyticsManager.shouldSkipLaunchAd()) {
            return
        }
        if (AppStateMonitor.getInstance().getState(application) != AppState.BACK_TO_FOREGROUND) {
            return
        }
        resumeCount++
        if (pendingAd != null) {
            showInterstitial(pendingAd!!)
            pendingAd = null
        }
        if (!canShowAd()) {
            return
        }
        // Clearing isFirstAd and resetting the counter starts the next interval from zero.
        isFirstAd = false
        resumeCount = 0
        loadInterstitial()
    }

    /**
     * Hides every fragment the manager holds, adds the target to R.id.ku only if it is absent, and
     * shows it, all in one transaction. Any exception falls back to showFragment and prints the
     * trace.
     */
    fun switchFragment(fragment: Fragment) {
        // 检查 Activity 的状态
        if (isFinishing) {
            // Activity 正在结束时不再切换 Fragment
            return
        }
        val result = runCatching {
            // Membership is checked before the transaction, so a fragment is never added twice.
            val contains = fragment in this.supportFragmentManager.fragments
            val beginTransaction = this.supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach {
                beginTransaction.hide(it)
            }
            if (!contains) {
                beginTransaction.add(R.id.ku, fragment)
            }
            beginTransaction.show(fragment)
            // commitNow applies the change at once, so later code sees the new visibility. It
            // throws if the state is already saved, and that case falls into onFailure.
            beginTransaction.commitNow()
        }
        result.onFailure {
            showFragment(this, R.id.ku, fragment)
            it.printStackTrace()
        }
    }

    private fun checkOpenWorkDetail() {
        if (extraParams[BridgeKey.WORK_DETAIL.key] != null && isMineReady) {
            openWorkDetail.postValue(true)
        }
    }

    /**
     * Posts a refresh of the works list, sets the badge count to 0 and marks the mine tab visible.
     */
    fun onMineTabSelected() {
        //刷新“我的”页面
        WorkTaskManager.getInstance().refreshWorks().postValue(true)
        homeViewModel.setIndex(0)
        WorkTaskManager.getInstance().setMineTabVisible(true)
    }

    fun syncMineData() {
        GenerationTaskViewModel.instance.fetchGenerationTasks()
    }

    /**
     * Each deep-link key from DeepLinkHandler either switches the tab or stores an id and reruns
     * the matching open check. Several keys replace source. One route report is sent per handled
     * key, so unlisted keys change nothing but still report with the default source.
     */
    fun observeEvents() {
        DeepLinkHandler.handle(this) { key, uri ->
            var source = StringDecoder.decode(byteArrayOf(95), byteArrayOf(108, -112))
            when (key) {
                BridgeKey.HOME -> {
                    homeViewModel.setZero()
                }

                BridgeKey.MINE -> {
                    homeViewModel.setTwo()
                }

                BridgeKey.MODEL_LIST -> {
                    // Model-list links carry the id as a query parameter; without it, nothing
                    // opens and only the route report is sent.
                    val queryParameter = uri.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (queryParameter != null) {
                        extraParams[BridgeKey.MODEL_LIST.key] = queryParameter
                        checkOpenModelList()
                    }
                }

                BridgeKey.PICTURE_DETAIL -> {
                    val queryParameter = uri.getQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf(-96, -5)))
                    if (queryParameter != null) {
                        extraParams[BridgeKey.PICTURE_DETAIL.key] = queryParameter
                        checkOpenPictureDetail()
                    }
                }

                BridgeKey.WORK_DETAIL -> {
                    val queryParameter = uri.getQueryParameter(StringDecoder.decode(byteArrayOf(-86, -53), byteArrayOf()))
                    if (queryParameter != null) {
                        // Switches to the mine tab, then stores the id. checkOpenWorkDetail opens
                        // the work now only if the mine page has already reported ready.
                        homeViewModel.setTwo()
                        extraParams[BridgeKey.WORK_DETAIL.key] = queryParameter
                        checkOpenWorkDetail()
                    }
                }

                BridgeKey.ACTION -> {
                    source = StringDecoder.decode(byteArrayOf(-76), byteArrayOf(-123, -92))
                    // The action manager is given a lambda that returns this activity.
                    BridgeActionManager.getInstance().handle { this@MainActivity }
                }

                BridgeKey.MINE_WORKS -> {
                    source = StringDecoder.decode(byteArrayOf(66), byteArrayOf(112, -116))
                    homeViewModel.setTwo()
                }

                BridgeKey.CREATE -> {
                    source = StringDecoder.decode(byteArrayOf(-120), byteArrayOf(-68, -118))
                    // Selects the create tab, then posts true on this bus key after 200 ms.
                    homeViewModel.setOne()
                    LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .postDelay(true, 200L)
                }

                BridgeKey.RECOMMEND_MODEL -> {
                    source = StringDecoder.decode(byteArrayOf(-113), byteArrayOf(-70, -70))
                    // The recommended model id from home data is stored as if it came from a link,
                    // then goes through the same model-list check.
                    extraParams[BridgeKey.MODEL_LIST.key] =
                        HomeDataViewModel.getInstance().recommendModelId().toString()
                    checkOpenModelList()
                }

                BridgeKey.LAST_PICTURE -> {
                    source = StringDecoder.decode(byteArrayOf(16), byteArrayOf(37, 90))
                    val pictureId = RecentTaskStore.getInstance().lastPictureId()
                    // Only positive ids are stored; 0 or a negative value leaves any earlier
                    // picture id in place.
                    if (pictureId > 0) {
                        extraParams[BridgeKey.PICTURE_DETAIL.key] = pictureId.toString()
                        checkOpenPictureDetail()
                    }
                }

                BridgeKey.HOME_ENTRY -> {
                    EntranceTracker.setSource(EntranceSource.HOME_ENTRY)
                    homeViewModel.setZero()
                    LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .postDelay(true, 200L)
                }

                BridgeKey.HOME_ALT_ENTRY -> {
                    EntranceTracker.setSource(EntranceSource.HOME_ALT_ENTRY)
                    homeViewModel.setZero()
                    LiveEventBus.get<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .postDelay(true, 200L)
                }

                else -> {}
            }
            // One source value gets a detailed report: RECOMMEND_MODEL with a fixed extra, and any
            // other key with the last task name as extra. Every other source gets a plain route
            // report.
            if (StringDecoder.decode(byteArrayOf(-24), byteArrayOf(-35, 44)) == source) {
                if (key == BridgeKey.RECOMMEND_MODEL) {
                    reportRoute(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-17, 41)),
                        source = source,
                        extra = StringDecoder.decode(byteArrayOf(), byteArrayOf(58, 108))
                    )
                } else {
                    reportRoute(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(74, 99)),
                        source = source,
                        extra = RecentTaskStore.getInstance().lastTaskName()
                    )
                }
            } else {
                reportRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf(-7, 33)), source = source)
            }
        }
    }

    // 仅在首页或创作页时展示广告，其它页面先保存，等下次检查时再展示
    private fun showInterstitial(ad: AdSlot) {
        val index = tabIndex
        if (index != 0 && index != 1) {
            pendingAd = ad
            return
        }
        // launchWhenResumed waits until the activity is resumed before showing, so an ad that
        // loads in the background appears on return.
        lifecycleScope.launchWhenResumed {
            ad.show(this@MainActivity)
        }
    }

    // 首次直接展示，之后每回到前台 adInterval 次后展示一次
    fun canShowAd(): Boolean {
        // Example with adInterval 3: after a load resets the counter to 0, qualifying checks raise
        // it to 1, 2, 3 and then 4. The fourth passes because 4 - 1 == 3. isFirstAd lets the first
        // qualifying check pass regardless of the count.
        return resumeCount - 1 == adInterval || isFirstAd
    }

    /**
     * Tab type 0, 1 or 2 picks the fragment and sets tabIndex. Home and create also rerun the ad
     * check and mark the mine tab hidden, and create stores a preference flag. The index LiveData
     * is the unread count shown on the badge.
     */
    fun observeViewModel() {
        homeViewModel.state.observe(this@MainActivity) { tab ->
            bottomTabController.applyState(tab)
            when (tab.type) {
                0 -> {
                    tabIndex = 0
                    checkAdOnLaunch()
                    WorkTaskManager.getInstance().setMineTabVisible(false)
                    switchFragment(homeFragment)
                    tabSwitchHelper?.onOtherTabShown()
                }

                1 -> {
                    tabIndex = 1
                    checkAdOnLaunch()
                    WorkTaskManager.getInstance().setMineTabVisible(false)
                    switchFragment(createFragment)
                    // Records in preferences that the create tab has been opened.
                    Prefs.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(47, -118)), true)
                    tabSwitchHelper?.onOtherTabShown()
                }

                2 -> {
                    tabIndex = 2
                    switchFragment(mineFragment)
                    reportClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    onMineTabSelected()
                    tabSwitchHelper?.onMineTabShown()
                }
            }
        }
        // A count above 0 shows the badge with the number; 0 or less hides it.
        homeViewModel.index.observe(this@MainActivity) { count ->
            if (count > 0) {
                binding.bottomTabContainer.cardTipNumber.visibility = View.VISIBLE
                binding.bottomTabContainer.tvTipNumber.text = count.toString()
            } else {
                binding.bottomTabContainer.cardTipNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Dismisses the tip 3000 ms later, but only when auto dismiss is enabled. The callback checks
     * the activity state again because it may run after the activity closes.
     */
    fun scheduleTipDismiss() {
        if (WorkTaskManager.getInstance().isTipAutoDismiss()) {
            binding.root.postDelayed(
                {
                    if (!isDestroyed && !isFinishing) {
                        TipPopupManager.lazyInstance.value.dismiss()
                    }
                },
                3000L
            )
        }
    }

    fun refreshTipNumber() {
        if (!isDestroyed && !isFinishing) {
            // Sets the badge to the unread count. While that count is above 0, the tip is anchored
            // to the mine tab and its auto-dismiss is scheduled; otherwise the tip is dismissed.
            homeViewModel.setIndex(WorkTaskManager.getInstance().unreadCount())
            if (WorkTaskManager.getInstance().unreadCount() > 0) {
                // 显示
                TipPopupManager.lazyInstance.value.show(this, binding.bottomTabContainer.tabMine, 15)
                scheduleTipDismiss()
            } else {
                TipPopupManager.lazyInstance.value.dismiss()
            }
        }
    }

    companion object {
        /**
         * Intent extra key for a URL that initView opens in the web view.
         */
        val WEB_URL_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-64, 24))

        /**
         * Reuses a given intent by pointing it at this activity, which keeps its extras and data,
         * or creates a new intent. An empty url adds no extra.
         */
        fun startActivity(
            context: Context,
            url: String,
            intent: Intent? = null
        ) {
            val intent = intent?.setClass(
                context,
                MainActivity::class.java
            ) ?: Intent(
                context,
                MainActivity::class.java
            )
            if (url.isNotEmpty()) {
                intent.putExtra(WEB_URL_KEY, url)
            }
            context.startActivity(intent)
        }
    }
}
