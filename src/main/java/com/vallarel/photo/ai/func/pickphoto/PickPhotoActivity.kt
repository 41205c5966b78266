/*
 * Hosts a two-page photo picker: a recent-photos page and a gallery selector page, whose setup
 * depends on whether the view model reports a logged state. Results reach finishWithResult by
 * three routes: the selector's onSelectFinish callback, the pickedPhoto LiveData fed by the
 * recent-photos page's clickEvent, and an empty selection. finishWithResult packs an ActionData
 * and, when not logged, a ConfigStore cached by checkPhoto. A PhotoTipsView overlay is attached
 * over the window decor by the tips button, by onResume once per stored day, or before a logged
 * selection is accepted; overlayView and keepOpen track it and gate back handling.
 */
package com.vallarel.photo.ai.func.pickphoto

import com.bytedance.sdk.openadsdk.R as AdSdkR
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.common.utils.dp2px
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPickPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.gyf.immersionbar.ImmersionBar
import app.ui.adapter.BaseAppActivity
import app.data.store.PreferenceStore
import app.pageloader.ImageLoader
import app.feature.core.common.module.photo.model.ActionData
import app.feature.main.main.ui.history.recent.RecentlyFragment as PageLoader
import app.feature.main.main.ui.history.viewmodel.HistoryViewModel as RecentPhotosModel
import app.feature.core.common.module.photo.viewmodel.PageLoaderViewModel
import app.feature.core.common.module.photo.widget.PhotoTipsView
import app.analytics.log.AnalyticsLogger
import app.feature.core.common.type.PickType
import app.feature.core.common.util.Clock
import app.feature.core.common.util.ConfigStore
import app.feature.core.common.util.PhotoDetector
import com.luck.picture.lib.PictureSelectorFragment as SelectorFragment
import com.luck.picture.lib.basic.IBridgePictureBehavior as AdNetworkSlot
import com.luck.picture.lib.basic.PictureSelector as MediaPicker
import com.luck.picture.lib.basic.PictureCommonFragment as ResultDispatcher
import com.luck.picture.lib.config.SelectMimeType as MimeType
import app.picker.core.common.config.SelectionConfig
import app.picker.core.common.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia as ParcelRecord
import app.picker.core.common.listener.DetectCallback
import app.picker.core.common.listener.setExtraClickListener
import app.picker.core.common.listener.setOnPhotoCheckListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener as PermissionResultCallback
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback as PermissionAnswer
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import app.picker.core.common.style.BottomNavStyle
import com.luck.picture.lib.style.PictureSelectorStyle as PickerStyle
import app.picker.core.common.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import app.util.codec.codec.codec.StringDecoder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.FragmentListAdapter

/**
 * Implements the picker's bridge behavior so the embedded selector fragment delivers its result
 * through onSelectFinish instead of finishing on its own.
 */
class PickPhotoActivity : BaseAppActivity(), AdNetworkSlot {

    companion object {
        /**
         * Extra key for the picked ActionData when the view model is not logged; it is paired with
         * KEY_CONFIG.
         */
        @JvmField
        val KEY_PHOTO = StringDecoder.decode(byteArrayOf(), byteArrayOf(-68, -55))
        /**
         * Extra key for the picked ActionData when the view model is logged; no config is attached
         * in that case.
         */
        @JvmField
        val KEY_PHOTO_LIST = StringDecoder.decode(byteArrayOf(), byteArrayOf(-25, 80))
        /**
         * Extra key for the ConfigStore that accompanies KEY_PHOTO, looked up from configMap or
         * defaulted.
         */
        @JvmField
        val KEY_CONFIG = StringDecoder.decode(byteArrayOf(), byteArrayOf(-38, -64))

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-46, 85))
        }

        /**
         * Launch through this builder so onCreate finds both extras; pickType travels as its int
         * type and enableConfig is later handed to viewModel.setKeepOpen.
         */
        fun newIntent(
            context: Context,
            pickType: PickType,
            enableConfig: Boolean = false
        ): Intent {
            val intent = Intent(context, PickPhotoActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pickType.type)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), enableConfig)
            return intent
        }
    }

    private lateinit var binding: ActivityPickPhotoBinding

    /**
     * Pager pages in order: index 0 is the recent-photos page, index 1 is the selector page when
     * its builder returned a fragment.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Replaced in onCreate from the launch intent; SINGLE is also the fallback when the extra is
     * missing.
     */
    private var pickType = PickType.SINGLE
    /**
     * Non-null while an overlay is attached; cleared by the overlay's dismiss callback, and its
     * parent is checked before showing or dismissing again.
     */
    private var overlayView: PhotoTipsView? = null
    private val viewModel: PageLoaderViewModel by viewModels()
    /**
     * Toggled by the two callbacks handed to PhotoTipsView.dismiss; while true, handleBack returns
     * without doing anything.
     */
    private var keepOpen = false
    /**
     * Keyed by the path passed to checkPhoto; finishWithResult reads it back through
     * ActionData.key, and a later check of the same path overwrites the entry.
     */
    private val configMap = hashMapOf<String, ConfigStore>()
    /**
     * Set only by showCameraFragment, so it stays null in the non-logged branch; the overlay's
     * close action uses it to re-select the photo.
     */
    private var cameraFragment: SelectorFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the pick type is read, but setContentView waits until the system bars
        // are configured.
        binding = ActivityPickPhotoBinding.inflate(layoutInflater)
        // An unknown or missing int falls back through PickType.fromInt with SINGLE.type as the
        // default.
        pickType = PickType.fromInt(
            intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), PickType.SINGLE.type)
        )
        viewModel.setKeepOpen(intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false))

        setupBackgroundOverlay()

        setContentView(binding.root)
        // Must run after setContentView, since the observers and tabs bind to views inside the
        // binding.
        initViews()

        // Logs a different event for the logged and non-logged branches.
        if (viewModel.isLogged()) {
            AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }else{
            AnalyticsLogger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with setupTabs, which only sets SelectionConfig.imageEngine when it is null.
        SelectionConfig.destroy()
    }

    override fun onResume() {
         super.onResume()
        // The daily overlay is only for the non-logged branch.
        if(viewModel.isLogged())
            return
        //每天弹出一次
        val nowDay = Clock.now()
        val saveDay = PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(-96, 110)), "")
        if (saveDay == nowDay) {
            return
        }
        // NO_CHECK neither stores the value nor shows the overlay, so it never uses up the daily
        // showing.
        if (pickType != PickType.NO_CHECK) {
            PreferenceStore.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nowDay)
            // The one-second delay runs in lifecycleScope, so the overlay is dropped if the
            // activity is destroyed before it elapses.
            lifecycleScope.launch {
                delay(1000)
                withContext(Dispatchers.Main) {
                    // Always SINGLE mode with keep=true, whatever pickType is.
                    showPickerOverlay(PickType.SINGLE, true)
                }
            }
        }
    }

    override fun onSelectFinish(actionData: ResultDispatcher.SelectorResult?) {
        // A null actionData, null result intent, missing extra or empty list all fall into the
        // branch below.
        val src = actionData?.mResultData?.getParcelableArrayListExtra<ParcelRecord>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (src == null || src.isEmpty()) {
            // Even an empty selection ends with RESULT_OK, carrying a null ActionData.
            finishWithResult(null)
            return
        }

        // Only the first record is used; a null record yields "" for both its name and its path.
        val firstPath = (src[0] as ParcelRecord?)?.fileName ?: ""
        val path = (src[0] as ParcelRecord?)?.path ?: ""
        val timestamp = System.currentTimeMillis()
        val data = ActionData(firstPath, path, timestamp)
        // When logged, the photo is only accepted from the overlay's Got button. Close instead
        // hands src[0] back to the selector as selected, and nothing finishes until a later
        // choice.
        if (viewModel.isLogged()) {
            showPickerOverlay(
                pickType,
                viewModel.isLogged(),
                {
                    viewModel.setPhotos(src)
                    finishWithResult(data)
                },
                {
                    val fragment = cameraFragment
                    fragment?.onSelectedChange(true, src[0])
                }
            )
        } else {
            // When not logged, the selection is stored and the activity finishes at once.
            viewModel.setPhotos(src)
            finishWithResult(data)
        }
    }


    /**
     * Transparent status bar with dark icons; the navigation bar gets an app color and dark icons.
     */
    private fun setupBackgroundOverlay() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.ge)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    /**
     * Two fixed labels match the pages below; the recent-photos page is always first.
     */
    private fun setupTabs() {
        val labels = listOf(getString(R.string.yj), getString(R.string.hd))
        fragments.add(PageLoader())

        // Logged builds the all-media selector with a camera tile and compression; otherwise an
        // image-only selector whose photo checks depend on pickType.
        if (viewModel.isLogged()) {
            val camera = showCameraFragment()
            if (camera != null) {
                fragments += camera
            }
        } else {
            val album = showAlbumFragment()
            if (album != null) {
                fragments += album
            }
        }

        // Fills the shared image engine only if nothing set one earlier, so an existing engine is
        // kept.
        if (SelectionConfig.imageEngine == null) {
            SelectionConfig.imageEngine = ImageLoader.getInstance()
        }

        binding.vpPickPhoto.adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        // With a limit of one and two pages, the page that is not shown stays alive while off
        // screen.
        binding.vpPickPhoto.offscreenPageLimit = 1
        binding.tabLayout.navigator = CommonNavigator(this).apply {
            // The navigator draws one clickable title per label and no indicator; tapping a title
            // switches the pager page.
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = labels.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = labels[index]
                        setOnClickListener { binding.vpPickPhoto.currentItem = index }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        viewModel.bindIndicator(binding.tabLayout, binding.vpPickPhoto)

        // ALBUM opens directly on the selector page.
        if (pickType == PickType.ALBUM) {
            binding.vpPickPhoto.currentItem = 1
        }
    }

    private fun initViews() {
        bindObservers()
        setupTabs()
    }

    private fun bindObservers() {
        // Every value posted here finishes the activity, including those relayed from the
        // recent-photos page below.
        viewModel.pickedPhoto.observe(this) { data ->
            finishWithResult(data)
        }
        // the recent-photos tab posts its tapped photo to its activity-scoped model
        ViewModelProvider(this)[RecentPhotosModel::class.java].clickEvent.observe(this) { item ->
            viewModel.pickedPhoto.value = ActionData(item.title, item.icon, System.currentTimeMillis())
        }

        // Maps tab state 0 to page 1 and anything else to page 0; ignored for ALBUM, which stays
        // on the selector.
        viewModel.selectedTab.observe(this) { s ->
            if (pickType != PickType.ALBUM) {
                binding.vpPickPhoto.currentItem = when (s) {
                    0 -> 1
                    else -> 0
                }
            }
        }

        // Both buttons use an 800 ms debounce, so repeated taps inside that window are dropped.
        binding.ivBack.setOnClickListener(BackClick(binding.ivBack, 800, this@PickPhotoActivity))
        binding.ivTips.setOnClickListener(TipsClick(binding.ivTips, 800, this@PickPhotoActivity))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showCameraFragment(): Fragment? {
        // Shows all media types, compresses through CompressEngine and loads thumbnails with the
        // shared ImageLoader.
        val model = MediaPicker.create(this).openGallery(MimeType.ofAll())
        model.setCompressEngine(CompressEngine())
        model.setImageEngine(ImageLoader.getInstance())

        val style = PickerStyle()
        val titleStyle = TitleBarStyle()
        titleStyle.setHideTitleBar(true)
        titleStyle.setTitleBackgroundColor(getColor(R.color.bm))
        style.setTitleBarStyle(titleStyle)

        val bottomStyle = BottomNavStyle()
        bottomStyle.setBarBackgroundColor(getColor(AdSdkR.color.white))
        bottomStyle.setPreviewVisible(true)
        bottomStyle.setTextSize(5)
        bottomStyle.setPreviewText(" ")
        bottomStyle.setPreviewIconRes(R.drawable.v4)
        bottomStyle.setSelectedTextColor(getColor(R.color.bm))
        bottomStyle.setSelectText(getString(R.string.a22))
        bottomStyle.setSelectedText(getString(R.string.a22))
        bottomStyle.setUnselectedTextColor(getColor(R.color.c4))
        bottomStyle.setCountTextColor(getColor(AdSdkR.color.white))
        bottomStyle.setSelectedBackgroundRes(R.drawable.id)
        bottomStyle.setUnselectedBackgroundRes(R.drawable.i3)
        style.setBottomBarStyle(bottomStyle)

        val mainStyle = SelectMainStyle()
        mainStyle.setMainBackgroundColor(getColor(R.color.bm))
        mainStyle.setListBackgroundColor(getColor(R.color.bm))
        mainStyle.setDarkStatusBar(false)
        mainStyle.setLabelText(StringDecoder.decode(byteArrayOf(), byteArrayOf(101, 0)))
        mainStyle.setLabelTextColor(getColor(AdSdkR.color.white))
        mainStyle.setStatusBarColor(getColor(R.color.bm))
        mainStyle.setHeaderHeight(dp2px(this, 54))
        style.setSelectMainStyle(mainStyle)

        model.setSelectorUIStyle(style)
        model.setExtraClickListener {
            AnalyticsLogger.report(StringDecoder.decode(byteArrayOf(), byteArrayOf(-91, 108)))
        }
        // Files above 512000L, in whatever unit the selector uses, cannot be picked.
        model.setSelectMaxFileSize(512000L)
        model.setImageSpanCount(3)
        model.isDisplayCamera(true)
        model.isPreviewImage(true)
        model.isGif(false)
        // Exactly one item: the max and min counts are both 1.
        model.setMaxSelectNum(1)
        model.setMinSelectNum(1)
        // Not direct return, so a tap does not finish at once and the selected item must be
        // confirmed. An empty confirm still returns, which onSelectFinish treats as a null result.
        model.isDirectReturnSingle(false)
        model.isEmptyResultReturn(true)
        model.isOriginalControl(false)
        model.isPreviewZoomEffect(false)
        model.isPageStrategy(false)
        model.isMaxSelectEnabledMask(true)
        model.setSelectionMode(2)
        val fragment = model.build()
        // Kept so onSelectFinish can re-select a photo after the overlay is closed.
        cameraFragment = fragment
        return fragment
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showAlbumFragment(): Fragment? {
        // Images only, with no camera tile and no preview; a single tap returns directly.
        val model = MediaPicker.create(this).openGallery(MimeType.ofImage())
        model.setImageEngine(ImageLoader.getInstance())

        val style = PickerStyle()
        val titleStyle = TitleBarStyle()
        titleStyle.setHideTitleBar(true)
        style.setTitleBarStyle(titleStyle)

        val bottomStyle = BottomNavStyle()
        bottomStyle.setBarBackgroundColor(getColor(AdSdkR.color.white))
        bottomStyle.setPreviewVisible(true)
        bottomStyle.setTextSize(5)
        bottomStyle.setPreviewText(" ")
        bottomStyle.setPreviewIconRes(R.drawable.v4)
        style.setBottomBarStyle(bottomStyle)

        model.setSelectorUIStyle(style)
        model.setImageSpanCount(3)
        model.isDisplayCamera(false)
        model.isPreviewImage(false)
        model.isGif(false)
        model.setMaxSelectNum(1)
        model.setMinSelectNum(1)
        model.isDirectReturnSingle(true)
        model.isEmptyResultReturn(true)
        model.isOriginalControl(false)
        model.isPreviewZoomEffect(false)
        model.isPageStrategy(false)
        model.setSelectionMode(2)

        val type = pickType
        // NO_CHECK clears the check listener; every other type routes each picked photo through
        // checkPhoto.
        if (type == PickType.NO_CHECK) {
            model.setOnPhotoCheckListener(null)
        } else {
            if (type == PickType.QUICK) {
                // QUICK takes over the permission request: a request goes through onCameraPicked,
                // and the granted check requires every permission in the array to be granted.
                model.setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                    override fun requestPermission(fragment: Fragment, permissions: Array<String>, callback: PermissionResultCallback) {
                        onCameraPicked(fragment, permissions, 0, callback)
                    }

                    override fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean =
                        permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }
                })
            }
            model.setOnPhotoCheckListener { context, path, callback ->
                checkPhoto(context, path, callback)
            }
        }

        val currentType = pickType
        // For SINGLE or WITH_CAMERA, and only when CameraActivity reports storage available, the
        // camera action opens CameraActivity from the fragment with request code 909, so the
        // result returns to that fragment.
        if ((currentType == PickType.SINGLE || currentType == PickType.WITH_CAMERA)
            && CameraActivity.isStorageAvailable()
        ) {
            model.setCameraInterceptListener { fragment, _, _ ->
                val context = fragment.context
                if (context != null) {
                    fragment.startActivityForResult(CameraActivity.newIntent(context, returnUri = true), 909)
                }
            }
        }
        return model.build()
    }

    // Checks the picked photo, caches its config by path and passes the outcome on to the picker
    private fun checkPhoto(context: Context, path: String, callback: DetectCallback?) {
        // Passes a null third argument, a mode string that differs for QUICK, and a flag that is
        // true only for STRICT.
        PhotoDetector.detect(
            context,
            path,
            null,
            if (pickType == PickType.QUICK) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            },
            pickType == PickType.STRICT
        ) { result ->
            val config = result.config
            // A result without a config leaves any earlier entry for this path in place.
            if (config != null) {
                configMap[path] = config
            }
            // With a null callback the outcome is dropped. faceState is converted through
            // CameraActivity.mapFaceState before it is handed on.
            callback?.onDetected(
                result.isPassed,
                result.message,
                result.outputPath,
                CameraActivity.mapFaceState(result.faceState),
                result.extras
            )
        }
    }

    private fun onGotClicked(onGot: (() -> Unit)?, view: View) {
        // The callback runs before dismissal, so a Got action that finishes the activity starts
        // before the overlay goes away.
        onGot?.let { it() }
        dismissOverlay()
    }

    private fun onCloseClicked(onClose: (() -> Unit)?, view: View) {
        onClose?.let { it() }
        dismissOverlay()
    }

    private fun onCameraPicked(fragment: Fragment, source: Array<String>, requestCode: Int, callback: PermissionResultCallback) {
        // Forwards the PermissionChecker answer to the picker's callback, with the same permission
        // array and true for granted or false for denied.
        PermissionChecker.getInstance().requestPermissions(fragment, source, object : PermissionAnswer {
            override fun onGranted() = callback.onCall(source, true)
            override fun onDenied() = callback.onCall(source, false)
        })
    }


    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        // Back is ignored entirely while keepOpen is true.
        if (keepOpen) return
        // An attached overlay consumes back: it is dismissed only if cancelable, and the activity
        // stays open either way.
        if (overlayView?.parent != null) {
            if (overlayView?.cancelable == true) {
                dismissOverlay()
            }
            return
        }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishWithResult(dat: ActionData?) {

        val intent = Intent()

        // The extra key depends on the logged state; only the non-logged branch adds a config.
        if (viewModel.isLogged()) {
            intent.putExtra(KEY_PHOTO_LIST, dat)
        } else {
            intent.putExtra(KEY_PHOTO, dat)
            // A null dat gives a null key, finds no entry and falls back to a new ConfigStore. The
            // same happens for a path that was never checked or whose check returned no config.
            val config = configMap[dat?.key]
                ?: ConfigStore() // 默认配置
            intent.putExtra(KEY_CONFIG, config)

        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun dismissOverlay() {
        // Does nothing when no overlay is attached.
        if (overlayView?.parent != null) {
            val loc = IntArray(2)
            binding.ivTips.getLocationInWindow(loc)

            // Centre of the tips button in window coordinates, handed to dismiss; a button at
            // (300, 40) that is 48 by 48 gives (324, 64).
            val  x = loc[0] + binding.ivTips.width/2
            val y = loc[1] + binding.ivTips.height /2
            overlayView?.dismiss(x, y, {
                keepOpen = true
            }, {
                keepOpen = false
            })
        }
    }

    fun showPickerOverlay(
        type: PickType,
        keep: Boolean = false,
        onGot: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // A second call while an overlay is attached does nothing, so its mode and callbacks are
        // not replaced.
        if (overlayView?.parent == null) {
            val view = PhotoTipsView(this).apply {
                setMode(type, keep)
                setGotClickListener { onGotClicked(onGot, it) }
                setCloseClickListener { onCloseClicked(onClose, it) }
                setDismissCallback {
                    overlayView = null
                }
            }
            val root = window.decorView as? FrameLayout
            // -1 by -1 fills the decor view; the view is only added if the decor view is a
            // FrameLayout.
            root?.addView(view, ViewGroup.LayoutParams(-1, -1))
            overlayView = view
        }
    }

    /**
     * Debounce: a click counts only if more than interval ms have passed since the last counted
     * one, and the first click always counts. With 800, clicks at t, t+500 and t+900 run, are
     * ignored and run.
     */
    private open class BackClick(private val it: View, var interval: Long, val activity: PickPhotoActivity) : View.OnClickListener {
        private var lastTimeTamp: Long = 0

        override fun onClick(v: View) {
            val currentTimeTamp = System.currentTimeMillis()
            if (currentTimeTamp - lastTimeTamp > interval) {
                lastTimeTamp = currentTimeTamp
                activity.handleBack()
            }
        }
    }

    /**
     * Same debounce as BackClick; a counted click shows the overlay in the current pickType mode
     * if none is attached, or else dismisses it.
     */
    private open class TipsClick(private val it: View, var interval: Long, val activity: PickPhotoActivity) : View.OnClickListener {
        private var lastTimeTamp: Long = 0

        override fun onClick(v: View) {
            val currentTimeTamp = System.currentTimeMillis()
            if (currentTimeTamp - lastTimeTamp > interval) {
                lastTimeTamp = currentTimeTamp
                if (activity.overlayView?.parent == null) activity.showPickerOverlay(activity.pickType) else activity.dismissOverlay()
            }
        }
    }
}
