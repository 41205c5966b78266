/*
 * Shows a pageable detail view of template items held in the shared PictureDetailList.picList,
 * lets the user pick a photo, and turns that photo and the current template into a generation task
 * whose progress it shows. Callers open it through the companion's start functions, which replace
 * the shared list and put the start position and source page into the intent. onCreate reads those
 * extras, builds the views, embeds a fragment, binds the item at the start position, and wires
 * LiveEventBus channels, loadState and TaskManager.state to companion handlers that call back into
 * the instance. A picked photo comes back through launcher into onPickResult, which stores
 * photoPath and, when the auto switch is on, calls generateAvatar; that picks submitTask or
 * uploadFile by FeatureSwitch, and on success both go on to startTaskPolling, which hands a
 * GenerateRequest to TaskManager. Failures pass through reportFailure into onGenerateFailed, which
 * re-enables the generate button and shows an error toast.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import kotlinx.coroutines.Job
import java.util.Random
import app.ui.adapter.BaseAppActivity
import app.core.common.common.FlagStore
import app.core.common.common.feature.home.CategoryManager
import app.core.common.common.feature.paging.PageLimiter
import app.model2.MediaTaskResult
import app.core.common.common.model.ListEvent
import app.model2.PageResult2
import app.model2.TemplateVideoInfo
import app.core.data.source.media.TemplateListFragment
import app.common.BackupScheduler
import app.core.common.common.view.DetailPanel
import app.core.common.common.view.SchedulePanel
import app.core.common.common.widget.ErrorToast
import app.stats.common.common.event.EventLogger
import app.util.codec.codec.codec.StringDecoder
import android.app.Activity
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import app.core.common.module.analytics.trackEvent
import app.feature.core.common.module.photo.model.ActionData
import app.core.common.module.data.setting.AppSetting
import app.core.common.module.data.task.TaskManager
import app.core.common.module.data.task.TaskState
import app.common.TwoButtonDialog
import app.core.common.module.generate.GenerateType
import app.core.common.module.model.GenerateRequest
import app.feature.core.common.type.PickType
import app.core.common.module.permission.PermissionHelper
import app.image.ImageLoader
import app.model2.TemplateVideoInfo as Lambda
import com.vallarel.photo.ai.func.picturedetail.Navigator
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.melvozo.picpik.aigpt.cn.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.widget.PopupWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.LinkedHashMap
import app.analytics.log.AnalyticsLogger
import app.cache.model2.Tracker
import app.feature.common.base.history.HistoryStore
import app.feature.common.base.model.TaskProgressEvent
import app.feature.common.base.model.TemplatePage
import app.feature.common.base.net.RequestHelper
import app.feature.common.base.screen.ScreenType
import com.gyf.immersionbar.ImmersionBar
import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.data.core.core.quota.manager.Limits
import app.data.core.core.source.PickSource
import app.data.core.core.web.UrlChecker
import app.permission.core.PermissionRequester
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.launch
import app.core.adapter.adapter.config.FreeTimesConfig
import app.core.adapter.adapter.dialog.UnlockDialog
import app.core.adapter.adapter.type.DetailType
import com.common.utils.setOnSingleClick
import com.common.utils.toastRef
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity
import kotlinx.coroutines.delay
import android.view.LayoutInflater
import com.melvozo.picpik.aigpt.cn.databinding.DialogContentPictureFailedTipsBinding
import app.analytics.common.common.stats.UsageStats
import app.core.common.common.ConfigStore
import android.widget.Toast
import java.util.Locale
import app.core.common.common.dialog.DialogHelper
import app.core.common.common.dialog.TipsDialogConfig
import app.core.common.common.permission.QuotaConfig
import app.core.common.common.stats.Statistics
import app.data.core.stat.StatBuilder
import app.util.codec.codec.codec.StringDecoder as StringCodec
import java.io.File
import java.util.HashMap
import app.core.main.main.counter.SuccessTracker
import app.core.main.main.data.TaskResponse
import app.core.main.main.model.PictureData
import app.core.main.main.net.HttpClient
import app.core.main.main.net.urls.ApiUrls
import app.core.main.main.prefs.usage.UsageCounter
import app.core.main.main.service.remote.FeatureSwitch
import app.core.main.main.service.remote.api.TaskApi
import app.core.main.main.service.stats.ErrorStats
import app.core.main.main.service.stats.TaskStats
import app.core.main.main.task.ProcessMode
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import com.vallarel.photo.ai.template.widget.VideoPlayerMute
import app.data.store.PreferenceStore
import app.common.base.DetailIntentKeys
import app.feature.ui.detail.stats.EventTracker
import app.cache.model2.NotifyGuideDialog.wallpaper.lambda.VideoWallpaperLauncher as WallpaperLauncher
import app.feature.ui.detail.tools.hair.HairSwitchState
import android.content.Context
import androidx.core.view.isVisible
import app.data.core.core.model.PageType

/**
 * Also serves as the View.OnClickListener for its own views; onClick dispatches on the view id and
 * ignores ids it does not list.
 */
class PictureDetailNewActivity : BaseAppActivity(), View.OnClickListener {

    /**
     * Companion members take the activity as an explicit parameter and act on it; the maps here
     * are static, so every instance of the screen shares them for the life of the process.
     */
    companion object {
        @JvmField
        val cache: MutableMap<String, Int> = LinkedHashMap()
        val indexByKey: MutableMap<String, Int> = LinkedHashMap()

        /**
         * Shows nothing when the shared list holds one item or none. Otherwise type 0 shows string
         * bb; any other value, null included, shows zk for GROUP and mq for every other generate
         * type.
         */
        fun showStatusMessage(act: PictureDetailNewActivity, type: Int?) {
            if (PictureDetailList.picList.size <= 1) {
                return
            }
            if (type == 0) {
                act.showToastById(R.string.bb)
            } else {
                if (act.generateType == GenerateType.GROUP) {
                    act.showToastById(R.string.zk)
                } else {
                    act.showToastById(R.string.mq)
                }
            }
        }

        // Opens the photo picker when allowed, otherwise lets the permission helper take over.
        fun onPickPermissionResult(act: PictureDetailNewActivity, granted: Boolean) {
            if (granted) {
                val intent = PickPhotoActivity.newIntent(act, PickType.SINGLE)
                // launcher is registered in initView, so this must not run before onCreate has
                // called initView, or the !! throws NullPointerException.
                act.launcher!!.launch(intent)
            } else {
                PermissionHelper.getInstance().showDenied(act)
            }
        }

        /**
         * Checking the switch generates at once from the photo already chosen, if there is one;
         * the saved setting is written on every change, so unchecking stores false.
         */
        fun onAutoSwitchChanged(act: PictureDetailNewActivity, button: CompoundButton, checked: Boolean) {
            if (checked) {
                act.enableAutoMode()
            }
            AppSetting.saveAutoSwitch(checked)
            trackEvent("${StringDecoder.decode(byteArrayOf(), byteArrayOf(110, 53))}")
        }

        // Result of the photo picker started through launcher.
        fun onPickResult(act: PictureDetailNewActivity, result: ActivityResult?) {
            // A null result, or one without a data intent, is ignored even when the result code is
            // RESULT_OK.
            if (result == null) {
                return
            }
            val data = result.data ?: return
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra is compared with == true, so a missing key or a non-Boolean value
                // counts as false and the normal photo path is taken.
                if (data.extras?.get(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    ) == true
                ) {
                    // Reselection clears photoPath and goes back to the upload prompt; nothing
                    // below runs.
                    act.handleReselect()
                    return
                }
                // The picker this screen opens hands the photo back under its KEY_PHOTO.
                val url =
                    data.extras!!.get(PickPhotoActivity.KEY_PHOTO) as ActionData?
                        ?: return
                // The path both feeds the avatar preview and becomes the photo that generateAvatar
                // will send.
                val path = url.path
                act.photoPath = path
                ImageLoader.INSTANCE.load(
                    path,
                    act.layoutBinding.ivAvatar
                )
                // false means a photo is now selected, so the selected-photo layout replaces the
                // upload button.
                act.refreshState(false)
                // AVATAR and PORTRAIT write their flag under one key and every other generate type
                // under another; both branches then store the chosen path.
                when (act.generateType) {
                    GenerateType.AVATAR, GenerateType.PORTRAIT -> {
                        Navigator.putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf(117, 103)
                            ), false
                        )
                        act.photoPath?.let {
                            Navigator.putString(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), it
                            )
                        }
                    }

                    else -> {
                        Navigator.putBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf(-34, 18)
                            ), false
                        )
                        act.photoPath?.let {
                            Navigator.putString(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), it
                            )
                        }
                    }
                }

                // With the auto switch on, generation starts straight after picking; otherwise the
                // user starts it from the generate button.
                if (act.shouldGenerateDirectly()) {
                    act.generateAvatar(act.photoPath)
                }
            }
        }

        /**
         * Builds a GenerateRequest from the style and photo URL and hands it to TaskManager, whose
         * state then reaches onTaskStateChanged through observeEvents.
         */
        fun submitGenerateTask(
            act: PictureDetailNewActivity,
            style: StyleItem,
            photoUrl: String,
            type: GenerateType,
            taskName: String,
            startTime: Long
        ) {
            // The generate button is made clickable again before submitting, so a second tap is
            // possible while this task is queued.
            act.layoutBinding.llGenerateAvatar.isClickable = true
            // The summary text is filled only when the style id matches the template in summary;
            // otherwise resolveSummary(style) yields an empty string.
            val request = GenerateRequest(
                act.resolveSummary(style),
                style.getStyleId(),
                photoUrl,
                style.getCoverUrl()
            )
            request.type = type
            request.taskName = taskName
            request.startTime = startTime
            TaskManager.getInstance().submit(request)
        }

        /**
         * ERROR and ERROR_RELOAD show the same toast, but only ERROR_RELOAD also resets the task
         * view and re-enables the button. A null state and any state not listed change nothing.
         */
        fun onTaskStateChanged(state: TaskState?, act: PictureDetailNewActivity) {
            when (state) {
                TaskState.PROGRESS -> {
                    val progress = TaskManager.getInstance().getProgress()
                    act.layoutBinding.makeTaskStateView.setProgress(progress)
                }

                TaskState.ERROR -> act.showToastById(R.string.h)

                TaskState.ERROR_RELOAD -> {
                    act.showToastById(R.string.h)
                    act.resetTaskView()
                }

                TaskState.WARNING -> act.showToastById(R.string.g)

                TaskState.DONE -> act.layoutBinding.makeTaskStateView.showDone()

                else -> {}
            }
        }

        /**
         * A null value is dropped before it reaches onEventReceived.
         */
        fun onEventObserved(act: PictureDetailNewActivity, value: Any?) {
            act.onEventReceived(value ?: return)
        }

        val resultMap: MutableMap<String, Int> = LinkedHashMap()

        /**
         * Static accessors for callers that need the activity's LiveData and source screen.
         */
        @JvmStatic
        fun loadStateOf(activity: PictureDetailNewActivity): MutableLiveData<TemplatePage> {
            return activity.loadState
        }

        @JvmStatic
        fun fragmentOf(activity: PictureDetailNewActivity): ScreenType {
            return activity.pageSource
        }


        /**
         * Plays the one-second fade-in of animateView on the given view.
         */
        @JvmStatic
        fun onClickView(activity: PictureDetailNewActivity, v: View) {
            activity.animateView(v)
        }
        @JvmField
        val iconMap: MutableMap<String, Int> = LinkedHashMap()
        @JvmField
        val countMap: MutableMap<String, Int> = LinkedHashMap()
        private val sceneIds = mutableMapOf<String, Int>()



        /**
         * Any non-null event sets needRefresh to true and a null event sets it to false.
         */
        fun setFlagFromEvent(act: PictureDetailNewActivity, event: Any?) {
            act.needRefresh = event != null
        }

        /**
         * A null fragment leaves the current one in place; it is never cleared from here.
         */
        fun updateFragment(act: PictureDetailNewActivity, fragment: Fragment?) {
            if (fragment != null) act.fragment = fragment
        }

        // A task event of the shown template moves its progress view.
        fun onStatusChanged(act: PictureDetailNewActivity, event: TaskProgressEvent?) {
            // Events for another template are dropped, so only the progress of the bound item
            // moves the view.
            if (event == null || act.currentItem?.templateId != event.templateId) return
            act.layoutBinding.makeTaskStateView.setProgress(event.progress)
        }

        /**
         * Both progress channels observed in observeLiveData end in the same template check in
         * onStatusChanged.
         */
        fun onProgress(act: PictureDetailNewActivity, event: TaskProgressEvent?) {
            onStatusChanged(act, event)
        }

        /**
         * Returns the index of the bound item in picList, as set by submitItem, not a task
         * progress value.
         */
        fun getProgress(act: PictureDetailNewActivity): Int = act.currentPosition

        /**
         * Wraps openPicker in a lambda so the confirm dialog in checkPermissions can run it later;
         * startJob runs it right away on the calling thread.
         */
        fun jobFor(act: PictureDetailNewActivity): () -> Unit = { act.openPicker() }

        fun startJob(act: PictureDetailNewActivity, job: () -> Unit) {
            job()
        }

        /**
         * AVATAR and GROUP map to their own navigators and every other type to Other;
         * showFailedTips uses the result to choose its image.
         */
        fun navigatorFor(act: PictureDetailNewActivity): Navigator = when (act.generateType) {
            GenerateType.AVATAR -> Navigator.AvatarListActivity
            GenerateType.GROUP -> Navigator.CommonResultsActivity
            else -> Navigator.Other
        }

        /**
         * Retrying from the failure tips goes back to the photo picker instead of resubmitting the
         * old photo.
         */
        fun onRetry(act: PictureDetailNewActivity) {
            act.openPicker()
        }


        /**
         * Same handling as onEventObserved: null values are dropped before dispatch.
         */
        fun onLiveEvent(act: PictureDetailNewActivity, value: Any?) {
            act.onEventReceived(value ?: return)
        }

        // A further page of templates arrived: the pager gets them.
        fun onLoadState(act: PictureDetailNewActivity, state: TemplatePage?) {
            // A null or empty page is ignored, so the empty page posted by fetchResults on failure
            // never triggers a pager refresh.
            if (state == null || state.list.isEmpty()) return
            // New templates are appended at the end of the shared list; addAll does not check for
            // items already present.
            PictureDetailList.picList.addAll(state.list)
            act.handleListEvent()
        }

        /**
         * Opens the screen on a one-item list at position 0 with the default source page.
         */
        fun startSingle(context: Context, item: Lambda) {
            start(context, arrayListOf(item), 0)
        }

        /**
         * Replaces the shared picList with the given items before starting; the new screen then
         * reads its items from that list by index. The start position goes under
         * DetailIntentKeys.url and the page type under DetailIntentKeys.title, and onCreate reads
         * them back with defaults 0 and ScreenType.HOME.type.
         */
        fun start(context: Context, pigResultBeans: ArrayList<Lambda>, startPosition: Int, from: PageType = PageType.Default, isKeepCurDetail: Boolean = false) {
            PictureDetailList.picList.clear()
            PictureDetailList.picList.addAll(pigResultBeans)
            val intent = Intent(context, PictureDetailNewActivity::class.java)
            intent.putExtra(DetailIntentKeys.url, startPosition)
            intent.putExtra(DetailIntentKeys.title, from.type)
            intent.putExtra(DetailIntentKeys.flag, isKeepCurDetail)
            context.startActivity(intent)
        }

        /**
         * Same as start with the default source and isKeepCurDetail false.
         */
        fun startAt(context: Context, pigResultBeans: ArrayList<Lambda>, startPosition: Int) {
            start(context, pigResultBeans, startPosition)
        }

        /**
         * Like start, but also puts photoCount and width into the intent as two further int
         * extras.
         */
        fun startWithExtras(context: Context, from: PageType, pigResultBeans: ArrayList<Lambda>, startPosition: Int, isKeepCurDetail: Boolean, photoCount: Int, width: Int) {
            PictureDetailList.picList.clear()
            PictureDetailList.picList.addAll(pigResultBeans)
            val intent = Intent(context, PictureDetailNewActivity::class.java)
            intent.putExtra(DetailIntentKeys.url, startPosition)
            intent.putExtra(DetailIntentKeys.title, from.type)
            intent.putExtra(DetailIntentKeys.flag, isKeepCurDetail)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), photoCount)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), width)
            context.startActivity(intent)
        }
    }


    private val navigator = Navigator.Other

    private val defaultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf(-75, -101))

    /**
     * pageIndex and pageCount are the paging cursor used by onPageLoaded.
     */
    private var pageIndex = -1
    private var pageCount = 1

    private val progress: MutableLiveData<PageResult2> = MutableLiveData()

    private var canLoadMore = false // 能不能加载更多

    /**
     * Both bindings are assigned in initView; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityBinding: ActivityPictureDetailNewBinding
    private lateinit var layoutBinding: LayoutPictureDetailBinding

    /**
     * null means no photo is chosen; showUploadState, reportStatus and isPathValid all decide from
     * this field.
     */
    var photoPath: String? = null
    private var templateVideoInfo: TemplateVideoInfo? = null
    /**
     * Registered in initView and used by openPicker and onPickPermissionResult to start the
     * picker.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds the running hint loop from startHintLoop so that a later call can cancel it first.
     */
    private var job : Job? = null
    private var detailPanel: DetailPanel? = null
    private var schedulePanel: SchedulePanel? = null

    private val random = Random()
    private var isPaused: Boolean = false
    private var isHandled: Boolean = false

    private var fragment: Fragment? = null

    /**
     * Makes the generate button clickable again, logs the failure with its elapsed time, and picks
     * the error toast scene from the type label: one specific label gets PRIMARY and every other
     * label SECONDARY.
     */
    private fun onGenerateFailed(type: String, elapsed: Long, code: Int) {
        layoutBinding.llGenerateAvatar.isClickable = true
        EventLogger.logFailure(type, elapsed, code)
        if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf(118, -20))) {
            ErrorToast.show(this, code, ErrorToast.Scene.PRIMARY)
        } else {
            ErrorToast.show(this, code, ErrorToast.Scene.SECONDARY)
        }
        // Error code 604 additionally clears the generating flag
        if (code == 604) {
            handleSpecialError()
            FlagStore.setFlag(FlagStore.Flag.GENERATING, false)
        }
    }

    /**
     * A TemplateVideoInfo opens the detail panel and binds that item; a ListEvent refreshes the
     * pager; any other type only gets logged. The log call at the end runs for every event.
     */
    private fun onEventReceived(event: Any) {
        if (event is TemplateVideoInfo) {
            activityBinding.layoutDetail.root.visibility = View.VISIBLE
            setDetailVisible(true)
            showDetail(event)
        } else if (event is ListEvent) {
            handleListEvent()
        }
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-119, -3)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-58, -40)),
            source = pageSource.name
        )
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise.
     */
    private fun postTaskResult(result: MediaTaskResult) {
        runOnUiThread { applyTaskResult(result) }
    }

    /**
     * When pageIndex matches the current category id, the server cursor is taken as is: nextFrom 3
     * sets pageCount to 3, and isEnd 1 stops further loading. Otherwise pageCount just counts up,
     * for example from 1 to 2.
     */
    private fun onPageLoaded(result: PageResult2) {
        if (pageIndex == CategoryManager.getInstance().currentId) {
            pageCount = result.nextFrom
            if (result.isEnd == 1) {
                canLoadMore = false
            }
        } else {
            pageCount++
        }
        val list = result.videoTemplateVoList
        // A null or empty list, or a list that PageLimiter says fills the last page, stops loading
        // more; data is only added when the fragment is a TemplateListFragment.
        if (list.isNullOrEmpty()) {
            canLoadMore = false
        } else {
            if (PageLimiter.getInstance().isLastPage(list.size)) {
                canLoadMore = false
            }
            if (fragment is TemplateListFragment) {
                (fragment as TemplateListFragment).addData(list)
            }
        }
    }


    private lateinit var twoButtonDialog: TwoButtonDialog

    /**
     * Written only by setFlagFromEvent: true after any non-null bus event, false after a null one.
     */
    var needRefresh = false



    /**
     * The simple class name, passed to TaskApi.reportError when an upload fails.
     */
    val pageTag: String = javaClass.simpleName

    /**
     * Set from indexOf in submitItem, so it is -1 when the item is not in picList.
     */
    var selectedIndex: Int = 0

    private var currentPosition = 0


    /**
     * fetchResults posts pages here and onLoadState, registered in observeEvents, appends them to
     * picList.
     */
    val loadState = MutableLiveData<TemplatePage>()



    /**
     * hasPosition turns true in onCreate when an initial index was passed, and fetchResults clears
     * it again for a negative index.
     */
    private var hasPosition = false
    /**
     * Set by refreshIfNeeded and consumed once in onResume, which clears it before fetching again.
     */
    private var needsRefresh = false



    /**
     * false until closeWithResult runs; while false, back goes through closeWithResult instead of
     * the default handling.
     */
    private var allowBack = false

    /**
     * -1 means no start index was passed in the intent.
     */
    private var initialIndex: Int = 0


    private var pageSize: Int = 0







    /**
     * The first back press sets RESULT_CANCELED, sets allowBack and finishes; only a press after
     * that reaches the default back handling.
     */
    override fun onBackPressed() {
        if (allowBack) {
            super.onBackPressed()
        } else {
            closeWithResult(false)
        }
    }

    /**
     * a9i and sq both go through trackClick, which logs and opens the picker; sy opens the photo
     * only when isPathValid finds the file on disk.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sy -> {
                if (isPathValid()) openPath(photoPath)
            }

            R.id.a9i ->
                trackClick()

            R.id.py ->
                showMenu(layoutBinding.ivMenu)

            R.id.pg ->
                finish()

            R.id.sq -> {
                trackClick()
            }

            else -> {}
        }

    }

    /**
     * Order matters: initView must run before fetchResults, observeEvents, initClicks and
     * giveRoleIfNeeded, since all of them touch the bindings, the fragment or launcher that it
     * sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the status and navigation bars through ImmersionBar before the content is
        // inflated.
        val create = ImmersionBar.with(this)
        create.reset()
        create.statusBarDarkFont(true)
        create.navigationBarColor(R.color.black)
        create.transparentStatusBar()
        create.init()

        val pageType = intent.getIntExtra(
            DetailIntentKeys.title, ScreenType.HOME.type
        )

        // Without the extra the page type falls back to ScreenType.HOME.type.
        pageSource = ScreenType.find(pageType)

        // Without the extras the index stays -1, which leaves hasPosition false, and the page size
        // stays 0.
        initialIndex = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        pageSize = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (initialIndex != -1) {
            hasPosition = true
        }
        initView()
        fetchResults()

        observeEvents()
        initClicks()
        // Both observers are bound to this activity's lifecycle, so LiveEventBus drops them when
        // the screen is destroyed.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Any::class.java).observe(this) {
            setFlagFromEvent(this, it)
        }
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Int::class.java).observe(this) {
            showStatusMessage(this, it)
        }

        // Binds the item at the start position; a position outside the list, such as 3 in a list
        // of size 3, binds nothing.
        giveRoleIfNeeded(intent.getIntExtra(DetailIntentKeys.url, 0))
        observeLiveData()
        updateFreeMakeTimes()

        // When the intent sets this flag the stored input is submitted at once, through the same
        // checks as a manual submit.
        if (intent.getBooleanExtra(DetailIntentKeys.extraKey(), false)) {
            submitInput()
        }
    }


    /**
     * The template currently shown; only submitItem sets it, and generateAvatar, onResume and
     * refreshIfNeeded read it.
     */
    private var currentLambda: Lambda? = null


    /**
     * Resets the shared DetailState fragment value and dismisses any dialog shown through
     * DialogHelper.
     */
    override fun onDestroy() {
        super.onDestroy()
        DetailState.fragment.value = null
        DialogHelper.dismiss()
    }

    /**
     * Each resume logs the bound item's image generate count together with reportStatus, which is
     * "1" once a photo is chosen and "0" before.
     */
    override fun onResume() {
        super.onResume()
        currentLambda?.let { lambda ->
            AnalyticsLogger.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-30, -95)),
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-57, 50)),
                lambda.imageGenerateCount.toString(),
                reportStatus()
            )
        }
        if (!DetailState.isEnabled) {
            DetailState.checkAccess(this)
            val pageCount = DetailState.pageCount()
            // Only reported while the page count lies between 1 and 99
            if (pageCount in 1..99) {
                AnalyticsLogger.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        // Re-syncs the mute view and the upload and free-count views, since both can change while
        // the screen is paused.
        layoutBinding.mutedView.syncMuteState()
        updateUi()
        // The flag is cleared before fetching, so one flag set in refreshIfNeeded causes exactly
        // one reload.
        if (needsRefresh) {
            needsRefresh = false
            fetchResults()
        }

    }


    private var popupWindow: PopupWindow? = null

    /**
     * The popup is only dismissed and cleared if it is still showing; a popup closed earlier keeps
     * its reference.
     */
    override fun onStop() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
                popupWindow = null
            }
        }
        super.onStop()
    }


    /**
     * Both progress channels route to the same template check, so an event on either one moves the
     * progress view.
     */
    private fun observeLiveData() {
        DetailState.fragment.observe(this) { fragment ->
            updateFragment(this, fragment)
        }
        LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            TaskProgressEvent::class.java
        ).observe(this) { event ->
            onStatusChanged(this, event)
        }

        LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            TaskProgressEvent::class.java
        ).observe(this) { event ->
            onProgress(this, event)
        }


    }

    /**
     * Bounds check on the shared list: valid positions run from 0 to size - 1.
     */
    private fun giveRoleIfNeeded(position: Int) {
        val wrappers: ArrayList<Lambda> = PictureDetailList.picList
        if (position < wrappers.size && position >= 0) {
            submitItem(wrappers[position])

        }

    }


    /**
     * Confirming leaves the hair switch on. Cancelling unchecks it, which fires the change
     * listener again with false, so HairSwitchState is written back to false.
     */
    private fun showDialog() {

        DialogHelper.show(this, object : DialogHelper.Callback {
            override fun onConfirm() {

            }

            override fun onCancel() {
                layoutBinding.scHair.isChecked = false
            }

        })
    }

    /**
     * Only runs with a start index. On failure it posts an empty page with page 0, total 1 and the
     * current position, which onLoadState then ignores because the list is empty.
     */
    private fun fetchResults() {

        if (initialIndex < 0) {
            hasPosition = false
        }
        if (hasPosition) {
            PictureDetailList.fetch(initialIndex, pageSize,
                object : RequestHelper.Callback2<TemplatePage>() {
                    override fun onSuccess(aiParams: TemplatePage) {
                        loadStateOf(this@PictureDetailNewActivity).postValue(aiParams)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Fall back to an empty single page
                        val aiParams = TemplatePage(ArrayList())
                        aiParams.setPage(0)
                        aiParams.setTotal(1)
                        aiParams.setProgress(getProgress(this@PictureDetailNewActivity))
                        loadState.postValue(aiParams)
                    }
                })
        }
    }

    /**
     * Fades the view in from alpha 0 to 0.9 over one second; without fillAfter the view goes back
     * to its own alpha when the animation ends.
     */
    private fun animateView(view: View) {
        val alpha = AlphaAnimation(0.0f, 0.9f)
        alpha.duration = 1000L
        view.startAnimation(alpha)
    }

    /**
     * Logs the click and then opens the photo picker, the same way for every caller.
     */
    @SuppressLint("CheckResult")
    private fun trackClick() {
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(89, -61)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(98, 28))
        )
        openPicker()


    }




    private fun refreshIfNeeded() {
        // Only the home source schedules a refresh for the next resume
        if (pageSource == ScreenType.HOME) {
            needsRefresh = true
            // The bound template is also saved to the history store.
            currentLambda?.let { HistoryStore.getInstance().save(it) }
        }
    }


    /**
     * The popup from showPopup; kept so that a second tap while it is showing does not open
     * another one.
     */
    @JvmField
    var schedulerPopup: BackupScheduler? = null


    /**
     * The template whose details are shown; bindSummary sets it, and sendMessage and
     * resolveSummary(style) read it.
     */
    @JvmField
    var summary: Lambda? = null
    @JvmField
    var inputText: String? = null



    /**
     * The limit check depends on the pick source: CAMERA and FRAGMENT use cameraMax and every
     * other source uses galleryMax; a value of 10 or more blocks with toast hh.
     */
    fun sendMessage(data: String?) {
        if (selectedSource == PickSource.CAMERA || selectedSource == PickSource.FRAGMENT) {
            if (Limits.getInstance().cameraMax() >= 10) {
                showToastById(R.string.hh)
                return
            }
        } else {
            if (Limits.getInstance().galleryMax() >= 10) {
                showToastById(R.string.hh)
                return
            }
        }
        val item = summary
        // Without a bound summary nothing is logged or sent.
        item ?: return
        val promptId = item.templateId
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            promptId.toString(),
            localeTag()
        )
        // The log call above runs even when data is null; only the send is skipped.
        data ?: return
        // Only a remote URL is accepted; a local file path gets toast vt.
        if (!UrlChecker.isValidRemoteUrl(data)) {
            showToastById(R.string.vt)
            return
        }
        if (!Limits.getInstance().fits(data, promptId)) {
            showToastById(R.string.iu)
            return
        }
        layoutBinding.makeTaskStateView.showText(resolveSummary(item))
        // The send runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { sendCoroutine(data, promptId, this@PictureDetailNewActivity, item) }
    }

    /**
     * From Android Q on the picker opens directly; on older versions two permissions are requested
     * first, and onPickPermissionResult opens the picker or shows the denied message.
     */
    fun openPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = PickPhotoActivity.newIntent(this, PickType.SINGLE)
            launcher!!.launch(intent)
        } else {
            PermissionRequester(this)
                .request(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf(49, -2)),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf(0x71, 0x38))
                )
                .subscribe { granted -> onPickPermissionResult(this, granted) }
        }
    }

    /**
     * Does nothing while a popup is showing; otherwise it builds a new 96 dp wide popup, dismissed
     * by outside touches, and shows it below the anchor.
     */
    fun showPopup(view: View) {
        if (schedulerPopup?.isShowing == true) return
        schedulerPopup = BackupScheduler(this)
        schedulerPopup?.isOutsideTouchable = true
        schedulerPopup?.width = SizeUtils.dp2px(96f)
        schedulerPopup?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        schedulerPopup?.showAsDropDown(view)
    }

    /**
     * The arrow fades in while the message fades out; hideArrowShowMessage is the exact reverse,
     * and startHintLoop alternates the two.
     */
    fun showArrowHideMessage() {
        layoutBinding.ivArrowBottom.visibility = View.VISIBLE
        animateView(layoutBinding.ivArrowBottom)
        layoutBinding.tvBottomMsg.visibility = View.INVISIBLE
        fadeOut(layoutBinding.tvBottomMsg)
    }

    fun hideArrowShowMessage() {
        layoutBinding.ivArrowBottom.visibility = View.INVISIBLE
        fadeOut(layoutBinding.ivArrowBottom)
        layoutBinding.tvBottomMsg.visibility = View.VISIBLE
        animateView(layoutBinding.tvBottomMsg)
    }

    /**
     * Null or empty input shows toast zl; anything else goes through all the checks in
     * sendMessage.
     */
    fun submitInput() {
        if (inputText.isNullOrEmpty()) {
            showEmptyError()
        } else {
            sendMessage(inputText)
        }
    }

    /**
     * The keyword wins over the description: keyword "cat" gives "cat"; an empty keyword with
     * description "a cat" gives "a cat"; both empty give "".
     */
    fun resolveSummary(item: Lambda): String {
        return if (item.imageKeyWord.isNullOrEmpty()) {
            if (item.description.isNullOrEmpty()) {
                ""
            } else {
                item.description
            }
        } else {
            item.imageKeyWord
        }
    }

    /**
     * Opens the detail panel and moves the back button from the root layout into it, the reverse
     * of hideDetailViews.
     */
    fun bindSummary(item: Lambda) {
        summary = item
        activityBinding.layoutDetail.csContainer.visibility = View.VISIBLE
        activityBinding.viewBottom.visibility = View.VISIBLE
        activityBinding.ivBack.visibility = View.GONE
        layoutBinding.ivBack.visibility = View.VISIBLE
        layoutBinding.tvTitle.text = item.name
        layoutBinding.tvAuthor.text = item.author
        // Author icons come from the shared iconMap; an author with no entry gets R.drawable.un.
        val avatarRes = iconMap[item.author] ?: R.drawable.un
        ImageLoader.INSTANCE.loadResource(avatarRes, layoutBinding.ivAuthor, null, null)
        bindDetail(item)
    }



    var isExpanded: Boolean = false

    var dialog: UnlockDialog? = null



    /**
     * A positive free count is shown through string jr, for example 2 free makes left; zero or a
     * negative value hides the label.
     */
    fun updateFreeMakeTimes() {
        val freeTimes = FreeTimesConfig.getFreeTimes(detailType)
        if (freeTimes > 0) {
            layoutBinding.freeMakeTimesTv.apply {
                visibility = View.VISIBLE
                text = toastRef(R.string.jr, freeTimes.toString())
            }
        } else {
            layoutBinding.freeMakeTimesTv.visibility = View.GONE
        }
    }

    /**
     * DetailType.NONE does nothing. A locked work opens the unlock dialog only while the activity
     * is alive and no earlier dialog is still showing, so repeated taps do not stack dialogs.
     */
    fun openMyWorks(item: MediaTaskResult) {
        if (detailType === DetailType.NONE) return
        if (isUnlocked(item)) {
            MyWorksDetailActivity.start(
                this,
                item,
                detailType
            )
        } else {
            if (!this.isDestroyed && !this.isFinishing && (this.dialog == null || !this.dialog!!.isShowing)
            ) {
                this.dialog =
                    UnlockDialogManager.getInstance().showDialog(this, detailType, item)
            }
        }
    }

    /**
     * Cancels any earlier loop and hides both views first. The new loop waits 2 s, shows the
     * message for 5 s, then alternates arrow for 3 s and message for 5 s. lifecycleScope ends it
     * on destroy.
     */
    fun startHintLoop(from: BottomTip) {
        runCatching {
            job?.cancel()
            layoutBinding.ivArrowBottom.visibility = View.GONE
            layoutBinding.tvBottomMsg.visibility = View.GONE
            job = lifecycleScope.launch {
                delay(2000)
                layoutBinding.tvBottomMsg.text = from.message()
                layoutBinding.tvBottomMsg.visibility = View.VISIBLE
                animateView(layoutBinding.tvBottomMsg)
                delay(5000)
                // Alternates the two hints until the job is cancelled
                while (true) {
                    showArrowHideMessage()
                    delay(3000)
                    hideArrowShowMessage()
                    delay(5000)
                }
            }
        }
    }

    /**
     * The reverse of bindSummary: it hides the detail panel and bottom view.
     */
    fun hideDetailViews() {
        activityBinding.layoutDetail.csContainer.visibility = View.GONE
        activityBinding.viewBottom.visibility = View.GONE
        // 收起时显示根布局的返回按钮
        activityBinding.ivBack.visibility = View.VISIBLE
        // 隐藏 bottom 布局里的返回按钮
        layoutBinding.ivBack.visibility = View.GONE
    }


    /**
     * Set by updateTaskState; isSameRecord compares its index with a result's template id.
     */
    var pictureItem: PictureItem? = null

    /**
     * Makes sure updateLoading triggers the back handling only once.
     */
    var isBackHandled = false

    /**
     * Each listener is built with its view, an 800 ms interval and, except for share, this
     * activity.
     */
    fun initClicks() {
        layoutBinding.tvUploadPhoto.let { it.setOnClickListener(UploadPhotoClickListener(it, 800L, this)) }
        layoutBinding.ivBack.let { it.setOnClickListener(BackClickListener(it, 800L, this)) }
        activityBinding.ivBack.let { it.setOnClickListener(BackActivityClickListener(it, 800L, this)) }
        layoutBinding.llAvatar.let { it.setOnClickListener(AvatarClickListener(it, 800L, this)) }
        layoutBinding.llGenerateAvatar.let { it.setOnClickListener(GenerateAvatarClickListener(it, 800L, this)) }
        layoutBinding.ivMenu.let { it.setOnClickListener(MenuClickListener(it, 800L, this)) }
        layoutBinding.ivShare.let { it.setOnClickListener(ShareClickListener(it, 800L)) }
    }

    /**
     * General bus events, loaded pages and task states each go to their own companion handler.
     */
    fun observeEvents() {
        LiveEventBus.get<Any>(StringCodec.decode(byteArrayOf(), byteArrayOf())).observe(this) { onLiveEvent(this, it) }
        loadState.observe(this) { onLoadState(this, it) }
        TaskManager.getInstance().state.observe(this) { onTaskStateChanged(it, this) }
    }

    /**
     * VIP users pass at once. With the storage permission held and a usage count below the free
     * limit, for example 2 of 3, a confirm dialog that opens the picker is shown, a stat is
     * reported and false is returned. At 3 of 3 with no rationale needed, a hint toast is shown
     * instead, the hint flag is cleared and false is returned; otherwise the result is true.
     */
    fun checkPermissions(): Boolean {
        if (ConfigStore.isVip()) return true
        if (PermissionHelper.hasPermission(storagePermission, applicationContext) && UsageStats.getCount(
                applicationContext, 0
            ) < QuotaConfig.getInstance().freeLimit()
        ) {
            ConfirmDialog(this) {
                startJob(this, jobFor(this))
            }.show()
            StatBuilder().setEventId(StringCodec.decode(byteArrayOf(), byteArrayOf())).build().report()
            return false
        } else if (!PermissionHelper.needsRationale(storagePermission)) {
            showPermissionHint()
            ConfigStore.setFlag(ConfigStore.Key.PERMISSION_HINT, false)
            return false
        }
        return true
    }

    /**
     * The dialog's image depends on navigatorFor: a08 for AVATAR and GROUP, a07 for all other
     * types. Retry goes back to the picker.
     */
    fun showFailedTips() {
        DialogHelper.show(this, TipsDialogConfig(R.string.np, R.string.nq, contentProvider = {
            val binding = DialogContentPictureFailedTipsBinding.inflate(LayoutInflater.from(this), null, false)
            when (navigatorFor(this)) {
                Navigator.AvatarListActivity, Navigator.CommonResultsActivity -> binding.ivContent.setBackgroundResource(
                    R.drawable.a08
                )

                else -> binding.ivContent.setBackgroundResource(R.drawable.a07)
            }
            binding.root
        }, onRetry = {
            onRetry(this)
        }))
    }

    /**
     * true reports the fragment's startIndex and false its endIndex, one-based, so index 0 is
     * reported as "1"; a negative index or a null pictureItem reports nothing. false also triggers
     * back handling, once.
     */
    fun updateLoading(value: Boolean) {
        if (fragment is PictureListFragment) {
            val index = if (value) {
                (fragment as PictureListFragment).startIndex
            } else {
                (fragment as PictureListFragment).endIndex
            }
            if (index >= 0) {
                pictureItem?.let {
                    Statistics.uploadEvent(
                        StringCodec.decode(byteArrayOf(), byteArrayOf(-94, 94)),
                        position = (index + 1).toString(),
                        itemId = it.index.toString()
                    )
                }
            }
        }
        if (!value && !isBackHandled) {
            isBackHandled = true
            onBackPressed()
        }
    }

    /**
     * Matches only when a pictureItem is set and its index equals the result's template id.
     */
    fun isSameRecord(it: MediaTaskResult) = pictureItem != null && pictureItem?.index == it.templateId

    lateinit var pictureData: PictureData
    lateinit var sourceName: String
    /**
     * taskHelper and sourceName are assigned in startTaskPolling; reading them before a task has
     * started throws.
     */
    lateinit var taskHelper: TaskHelper
    @JvmField
    var currentIndex: Int = 0

    // Submits the picture as a remote task and starts polling once a task id comes back.
    fun submitTask(
        file: File,
        params: CommonData,
        from: String
    ) {
        // The FeatureSwitch state picks which mode label goes into the event.
        val mode = if (FeatureSwitch.isOn()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-11, -51))
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(13, 21))
        }
        trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(32, 116)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(24, 63)),
            mode
        )
        // Start time for the elapsed time that reportFailure passes to onGenerateFailed.
        val start = System.currentTimeMillis()
        TaskApi.getInstance().submit(params.taskType, params.styleCode, file.absolutePath, params,
            object : HttpClient.Callback<TaskResponse>() {
                override fun onSuccess(data: TaskResponse) {
                    // A returned task id goes straight to startTaskPolling in TASK mode.
                    startTaskPolling(
                        data.taskId, params, ProcessMode.TASK, from, start
                    )
                }

                override fun onFail(code: Int, msg: String) {
                    // Failure is counted for the source and feature, then reported with the
                    // elapsed time and the server code.
                    TaskStats.getInstance().onTaskFailed(from, params.featureId)
                    reportFailure(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(88, -49)), start,
                        code
                    )
                }
            })
    }

    /**
     * Fades the view from alpha 0.9 to 0 over one second, the reverse of animateView.
     */
    fun fadeOut(v: View) {
        val alphaAnimation = AlphaAnimation(0.9f, 0.0f)
        alphaAnimation.duration = 1000
        v.startAnimation(alphaAnimation)
    }

    fun startProgress() {
        ProgressController.getInstance().start()
    }

    /**
     * showTaskEnd runs on the UI thread; code 0 shows the done state and any other code goes to
     * reportFailure.
     */
    fun onTaskEnd(taskId: String, startTime: Long, code: Int) {
        runOnUiThread { showTaskEnd(taskId, startTime, code) }
        layoutBinding.makeTaskStateView.finishLoading()
    }

    /**
     * The label is chosen by the mode last set in startTaskPolling; it starts as UPLOAD.
     */
    fun modeLabel(): String = when {
        processMode == ProcessMode.TASK -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(89, -111))
        }

        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf(-5, -99))
    }

    // Uploads the picture file directly; the response carries the task id to poll.
    fun uploadFile(file: File, params: CommonData, from: String) {
        val featureId = params.featureId
        trackEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(37, -107)),
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-43, -81)),
            featureId.toString(),
            modeLabel()
        )
        val start = System.currentTimeMillis()
        // Announces UPLOAD mode on the bus before the upload starts.
        LiveEventBus.get<ProcessMode>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(ProcessMode.UPLOAD)
        // The feature id goes into the form fields sent with the file.
        val map = HashMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = featureId.toString()
        HttpClient.upload(
            ApiUrls.uploadUrl(), file, map, TaskResponse::class.java,
            object : HttpClient.Callback<TaskResponse>() {
                // On success the order is: upload session, usage counter, task polling, success
                // tracking, then afterTaskSubmitted, which may plan a history refresh.
                override fun onSuccess(data: TaskResponse) {
                    UploadSession.getInstance().onUploaded()
                    UsageCounter.getInstance().increase()
                    startTaskPolling(
                        data.taskId, params, ProcessMode.UPLOAD, from, start
                    )
                    SuccessTracker.recordSuccess()
                    SuccessTracker.checkPrompt()
                    afterTaskSubmitted()
                }

                override fun onFail(code: Int, msg: String) {
                    // Failures are reported to the error stats and the task API, and counted for
                    // the source before the toast path.
                    ErrorStats.getInstance().report(ErrorStats.Stage.UPLOAD, code, msg)
                    TaskApi.getInstance().reportError(pageTag, code, msg)
                    TaskStats.getInstance().onTaskFailed(from, featureId)
                    reportFailure(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-28, 97)), start,
                        code
                    )
                }
            })
    }

    private val fragmentTag: String = ""
    private lateinit var scheduler: BackupScheduler

    /**
     * Loaded from preferences only when the stored mute flag is false; initView then loads it into
     * the avatar view.
     */
    private var avatarUrl: String? = null


    /**
     * The task text is updated on the UI thread, while the view is made visible on the calling
     * thread.
     */
    fun showTaskState(str: String, item: PictureItem, type: GenerateType, string: String, image: Long) {
        runOnUiThread { updateTaskState(item, str, type, string, image) }
        layoutBinding.makeTaskStateView.visibility = View.VISIBLE
    }

    /**
     * Creates the bindings, embeds the detail fragment and sets up the type-dependent controls;
     * onCreate calls it before any other setup.
     */
    fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        activityBinding = ActivityPictureDetailNewBinding.inflate(layoutInflater)
        layoutBinding = activityBinding.layoutDetail
        // A fragment already present under the tag is reused, so after recreation it is not added
        // twice; otherwise a new PictureDetailFragment is made.
        fragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: PictureDetailFragment()
        setContentView(activityBinding.root)
        fragment?.let {
            val bundle = Bundle()
            bundle.putInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                intent.getIntExtra(DetailExtras.indexKey(), 0)
            )
            // type is the same value as generateType, so the fragment gets the generate type of
            // this screen.
            bundle.putInt(DetailExtras.typeKey(), type.type)
            it.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.qx, it, fragmentTag)
                .commit()

        }
        // Wallpaper types offer the set-wallpaper entry, all others the hair switch
        when (type) {


            GenerateType.WALLPAPER_VIDEO, GenerateType.WALLPAPER_LIVE -> {
                // The stored mute flag defaults to true; only false leads to reading the stored
                // avatar path.
                val muted = PreferenceStore.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(66, 4)), true)
                if (!muted) {
                    avatarUrl =
                        PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(27, -126)), "")
                }
                setMuted(muted)
                layoutBinding.llSetWallpaper.root.visibility = View.VISIBLE
                setOnSingleClick(layoutBinding.llSetWallpaper.root) {
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(87, -75)),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(35, 30))
                    )

                    // Launches the wallpaper only when an item is bound; the launcher checks that
                    // its video file exists.
                    currentItem?.let { item ->
                        WallpaperLauncher.Companion.getInstance().launchIfFileExists(this, item.videoUrl)
                    }
                }
            }

            else -> {

                val muted = PreferenceStore.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(95, -119)), true)
                if (!muted) {
                    avatarUrl =
                        PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(68, -20)), "")
                }
                setMuted(muted)
                layoutBinding.llSCHair.visibility = View.VISIBLE
                layoutBinding.llSetWallpaper.root.visibility = View.INVISIBLE

            }
        }


        if (!avatarUrl.isNullOrEmpty()) {
            ImageLoader.INSTANCE.loadAsync(
                avatarUrl,
                layoutBinding.ivAvatar,
                null,
                null
            )
        }
        // registerForActivityResult must run before the activity is started; initView is called
        // from onCreate, which meets that.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPickResult(this, it)
        }
        // The switch state is restored before the listener is attached, so restoring it does not
        // call onHairSwitchChanged.
        layoutBinding.scHair.isChecked = HairSwitchState.isEnabled()
        layoutBinding.scHair.setOnCheckedChangeListener { buttonView, isChecked ->
            onHairSwitchChanged(buttonView, isChecked)
        }

        // Still images have no sound, so the mute control is hidden for them
        when (type) {

            GenerateType.PHOTO, GenerateType.PORTRAIT, GenerateType.ILLUSTRATION ->
                layoutBinding.mutedView.visibility = View.GONE

            else -> layoutBinding.mutedView.visibility = View.VISIBLE
        }
        // Mute changes reach the fragment only while it is a PictureDetailFragment.
        layoutBinding.mutedView.setMuteChangeListener(object : VideoPlayerMute.MuteChangeListener {
            override fun onMuteChanged(isMuted: Boolean) {
                if (fragment is PictureDetailFragment) {
                    (fragment as PictureDetailFragment).setMuted(isMuted)
                }
            }
        })

    }


    private var permissionChecker: PermissionChecker? = null
    private var isMuted = false




    // Maps a value to a level from 1 to 6, one step per 20 points.
    fun levelOf(s: Int) = when {
        // Worked values: 0 or less gives 1, 5 gives 2, 20 gives 3, 45 gives 4, 60 gives 5, 100
        // gives 6.
        s >= 80 -> 6; s >= 60 -> 5; s >= 40 -> 4; s >= 20 -> 3; s > 0 -> 2; else -> 1
    }

    /**
     * true shows the upload button and hides the selected-photo row; false does the reverse, so
     * only one of the two is visible.
     */
    fun showUploadState(flag: Boolean) {
        if (flag) {
            layoutBinding.tvUploadPhoto.isVisible = true
            layoutBinding.llSelected.isVisible = false
        } else {
            layoutBinding.tvUploadPhoto.isVisible = false
            layoutBinding.llSelected.isVisible = true
        }
    }


    // What is made from the templates; the intent of the opening list carries it.
    var generateType: GenerateType = GenerateType.AVATAR
    /**
     * Alias of generateType used by initView.
     */
    private val type: GenerateType get() = generateType
    var pageSource: ScreenType = ScreenType.DEFAULT
    var selectedSource: PickSource = PickSource.GALLERY
    var detailType: DetailType = DetailType.PHOTO

    // A work opens for VIP users; otherwise the unlock offer shows.
    fun isUnlocked(item: MediaTaskResult): Boolean = ConfigStore.isVip()
    /**
     * Set by startTaskPolling; modeLabel reads it.
     */
    var processMode: ProcessMode = ProcessMode.UPLOAD
    val storagePermission: String = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    val currentItem: Lambda? get() = currentLambda

    fun showToastById(res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
    }

    /**
     * Without a chosen photo this does nothing.
     */
    fun enableAutoMode() {
        photoPath?.let { generateAvatar(it) }
    }

    // The picker asked to pick again: the old photo is dropped.
    fun handleReselect() {
        photoPath = null
        refreshState(true)
    }

    /**
     * true means no photo, which shows the upload button.
     */
    fun refreshState(empty: Boolean) {
        showUploadState(empty)
    }

    fun shouldGenerateDirectly(): Boolean = AppSetting.isAutoSwitch()

    /**
     * Needs both a bound item and a path. The button stays disabled until startTaskPolling or
     * onGenerateFailed re-enables it.
     */
    fun generateAvatar(path: String?) {
        val item = currentLambda ?: return
        path ?: return
        layoutBinding.llGenerateAvatar.isClickable = false
        val params = CommonData(generateType.type, item.templateId.toString(), item.templateId)
        // The task mode submits the photo as a task; otherwise it is uploaded. Either answer names the task to follow.
        if (FeatureSwitch.isOn()) submitTask(File(path), params, pageSource.name) else uploadFile(File(path), params, pageSource.name)
    }

    /**
     * With summary templateId 12, a style with id 12 gives the summary text and a style with id 13
     * gives "".
     */
    fun resolveSummary(style: StyleItem): String = summary?.takeIf { it.templateId == style.getStyleId() }?.let { resolveSummary(it) } ?: ""

    /**
     * Stops the loading state and lets the user tap generate again.
     */
    fun resetTaskView() {
        layoutBinding.makeTaskStateView.finishLoading()
        layoutBinding.llGenerateAvatar.isClickable = true
    }

    /**
     * Collapsing also hides the detail views; expanding only records the state, and bindSummary
     * shows the views.
     */
    fun setDetailVisible(visible: Boolean) {
        isExpanded = visible
        if (!visible) hideDetailViews()
    }

    fun showDetail(item: Lambda) {
        templateVideoInfo = item
        bindSummary(item)
    }

    /**
     * Only a PictureDetailFragment with a pager and adapter is refreshed; the whole data set is
     * redrawn.
     */
    fun handleListEvent() {
        (fragment as? PictureDetailFragment)?.pager?.adapter?.notifyDataSetChanged()
    }

    fun applyTaskResult(result: MediaTaskResult) {
        // A result for another record is ignored; a match sets progress to 100.
        if (isSameRecord(result)) layoutBinding.makeTaskStateView.setProgress(100)
    }

    // Error 604: the generation is refused for now; the task view is reset.
    fun handleSpecialError() {
        resetTaskView()
    }

    /**
     * Setting allowBack before finish means later back presses go to the default handling.
     */
    fun closeWithResult(ok: Boolean) {
        setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        allowBack = true
        finish()
    }

    /**
     * Requires a non-empty path and an existing file; a path to a deleted file gives false.
     */
    fun isPathValid(): Boolean = !photoPath.isNullOrEmpty() && File(photoPath!!).exists()

    fun openPath(path: String?) {
        path ?: return
        ImageLoader.INSTANCE.load(path, layoutBinding.ivAvatar)
    }

    fun showMenu(anchor: View) {
        showPopup(anchor)
    }

    /**
     * Used in the resume log: "1" with a photo chosen, "0" without.
     */
    fun reportStatus(): String = if (photoPath.isNullOrEmpty()) "0" else "1"

    /**
     * Syncs the upload state and free count with what changed while the screen was away.
     */
    fun updateUi() {
        showUploadState(photoPath.isNullOrEmpty())
        updateFreeMakeTimes()
    }

    /**
     * indexOf uses equals on the item and gives -1 when the item is not in picList;
     * currentPosition follows selectedIndex.
     */
    fun submitItem(item: Lambda) {
        currentLambda = item
        selectedIndex = PictureDetailList.picList.indexOf(item)
        currentPosition = selectedIndex
        bindSummary(item)
    }

    /**
     * BCP 47 tag of the default locale, for example "en-US".
     */
    fun localeTag(): String = Locale.getDefault().toLanguageTag()

    // Sends the prompt of the item with the uploaded picture as a generation task.
    suspend fun sendCoroutine(data: String, promptId: Int, act: PictureDetailNewActivity, item: Lambda) {
        // The uploaded URL is the photo, and the item's prompt and cover form the style; the start
        // time is taken here.
        submitGenerateTask(act, StyleItem(promptId, item.coverUrl), data, act.generateType, resolveSummary(item), System.currentTimeMillis())
    }

    fun showEmptyError() {
        showToastById(R.string.zl)
    }

    fun bindDetail(item: Lambda) {
        templateVideoInfo = item
        updateFreeMakeTimes()
    }

    fun showPermissionHint() {
        showToastById(R.string.hh)
    }

    /**
     * Records mode, task and source, starts progress and counts one make before updating the free
     * label. UI changes go through runOnUiThread and the rest runs on the calling thread. The
     * request carries the task id and an empty photo URL.
     */
    fun startTaskPolling(taskId: String, params: CommonData, mode: ProcessMode, from: String, start: Long) {
        processMode = mode
        taskHelper = TaskHelper(taskId)
        sourceName = from
        startProgress()
        FreeTimesConfig.countMake(detailType)
        runOnUiThread {
            updateFreeMakeTimes()
            layoutBinding.llGenerateAvatar.isClickable = true
        }
        val request = GenerateRequest(from, params.featureId, "", params.styleCode)
        request.taskId = taskId
        TaskManager.getInstance().submit(request)
    }

    /**
     * Elapsed time is measured from the start time taken before the request.
     */
    fun reportFailure(type: String, start: Long, code: Int) {
        onGenerateFailed(type, System.currentTimeMillis() - start, code)
    }

    fun showTaskEnd(taskId: String, startTime: Long, code: Int) {
        // The task id is passed as the type label, so onGenerateFailed shows the PRIMARY toast
        // only when it equals that label.
        if (code != 0) reportFailure(taskId, startTime, code) else layoutBinding.makeTaskStateView.showDone()
    }

    /**
     * Plans a history refresh for the home source and re-enables the generate button.
     */
    fun afterTaskSubmitted() {
        refreshIfNeeded()
        layoutBinding.llGenerateAvatar.isClickable = true
    }

    /**
     * Only the item and the text are used; the type, name and time are ignored.
     */
    fun updateTaskState(item: PictureItem, state: String, type: GenerateType, name: String, time: Long) {
        pictureItem = item
        layoutBinding.makeTaskStateView.showText(state)
    }

    /**
     * The flag is kept even while the fragment is not a PictureDetailFragment.
     */
    fun setMuted(muted: Boolean) {
        isMuted = muted
        (fragment as? PictureDetailFragment)?.setMuted(muted)
    }

    /**
     * The state is saved on every change; turning it on also opens the dialog, whose cancel turns
     * it off again.
     */
    fun onHairSwitchChanged(button: CompoundButton, checked: Boolean) {
        HairSwitchState.setEnabled(checked)
        if (checked) showDialog()
    }

}
