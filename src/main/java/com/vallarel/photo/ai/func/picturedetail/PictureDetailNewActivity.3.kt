package com.vallarel.photo.ai.func.picturedetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import java.util.ArrayList
import java.util.LinkedHashMap

import app.util.codec.codec.codec.StringDecoder
import app.analytics.log.AnalyticsLogger
import app.cache.model2.Tracker
import app.feature.common.base.history.HistoryStore
import app.feature.common.base.model.AdLoader
import app.feature.common.base.model.AppSettings
import app.feature.common.base.net.RequestHelper
import app.feature.common.base.screen.ScreenType
import app.statusbar.base.StatusBarStyle
import app.ui.base.AbstractRecordExporter

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {

    private lateinit var binding: LayoutPictureDetailBinding

    private var hasPosition = false
    private var needsRefresh = false

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var activityBinding: ActivityPictureDetailNewBinding

    private var allowBack = false

    private var initialIndex: Int = 0


    private var pageSize: Int = 0


    private var pendingPath: String? = null


    private var currentFragment: Fragment? = null

    val loadState = MutableLiveData<AppSettings>()


    override fun onBackPressed() {
        if (allowBack) {
            super.onBackPressed()
        } else {
            closeWithResult(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sy -> {
                if (isPathValid()) openPath(pendingPath)
            }

            R.id.a9i ->
                trackClick()

            R.id.py ->
                showMenu(binding.ivMenu)

            R.id.pg ->
                finish()

            R.id.sq -> {
                trackClick()
            }

            else -> {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val create = StatusBarStyle.create(this)
        create.reset()
        create.setFlag(true)
        create.setColor(com.bytedance.sdk.openadsdk.R.color.black)
        create.setTransparent(true)
        create.apply()

        val pageType = intent.getIntExtra(
            ExposureTracker.title, ScreenType.HOME.type
        )

        pageSource = ScreenType.find(pageType)

        initialIndex = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        pageSize = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (initialIndex != -1) {
            hasPosition = true
        }
        setupViews()
        observeScreen()

        setupObservers()
        setupListeners()
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Any::class.java).observe(this) {
            setFlagFromEvent(this, it)
        }
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Int::class.java).observe(this) {
            showStatusMessage(this, it)
        }

        giveRoleIfNeeded(intent.getIntExtra(ExposureTracker.url, 0))
        observeLiveData()
        UserManager.decode.setup()

        if (intent.getBooleanExtra(ExposureTracker.extraKey(), false)) {
            submitInput()
        }
    }


    private var currentLambda: Lambda? = null


    override fun onDestroy() {
        super.onDestroy()
        Tracker.logger.decode().fragment.value = null
        DialogHelper.INSTANCE.decode()
    }

    override fun onResume() {
        super.onResume()
        currentLambda?.let { lambda ->
            AnalyticsLogger.logTwoStrings(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-30, -95)),
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-57, 50)),
                lambda.progress.toString(),
                reportStatus()
            )
        }
        if (!Tracker.logger.decode().isEnabled) {
            Tracker.logger.decode().checkAccess(PageCache.lazyInstance)
            val pageCount = Tracker.logger.decode().pageCount()
            // Only reported while the page count lies between 1 and 99
            if (pageCount in 1..99) {
                AnalyticsLogger.logElapsed(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        binding.mutedView.reset()
        updateUi()
        if (needsRefresh) {
            needsRefresh = false
            AbortException.INSTANCE.launcher(this)
        }

    }


    private var popupWindow: PopupWindow? = null

    override fun onStop() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
                popupWindow = null
            }
        }
        super.onStop()
    }


    private fun observeLiveData() {
        Tracker.logger.decode().fragment.observe(this) { fragment ->
            updateFragment(this, fragment)
        }
        LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AdLoader::class.java
        ).observe(this) { event ->
            onStatusChanged(this, event)
        }

        LiveEventBus.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AdLoader::class.java
        ).observe(this) { event ->
            onProgress(this, event)
        }


    }

    private fun giveRoleIfNeeded(position: Int) {
        val wrappers: ArrayList<Lambda> = AliasDao.duration.decode().items
        if (position < wrappers.size && position >= 0) {
            submitItem(wrappers[position])

        }

    }


    private fun showDialog() {

        DialogHelper.INSTANCE.show(this, object : DialogHelper.Callback {
            override fun onConfirm() {

            }

            override fun onCancel() {
                binding.scHair.isChecked = false
            }

        })
    }

    private fun fetchResults() {

        if (initialIndex < 0) {
            hasPosition = false
        }
        if (hasPosition) {
            AliasDao.duration.decode().fetch(initialIndex, pageSize,
                object : RequestHelper.Callback2<AppSettings>() {
                    override fun onSuccess(aiParams: AppSettings) {
                        loadStateOf(this@PictureDetailNewActivity).postValue(aiParams)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Fall back to an empty single page
                        val aiParams = AppSettings(ArrayList())
                        aiParams.setPage(0)
                        aiParams.setTotal(1)
                        aiParams.setProgress(getProgress(this@PictureDetailNewActivity))
                        loadState.postValue(aiParams)
                    }
                })
        }
    }

    private fun animateView(view: View) {
        val alpha = AlphaAnimation(0.0f, 0.9f)
        alpha.duration = 1000L
        view.startAnimation(alpha)
    }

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
            currentLambda?.let { HistoryStore.getInstance().save(it) }
        }
    }

    companion object {

        val resultMap: MutableMap<String, Int> = LinkedHashMap()

        @JvmStatic
        fun loadStateOf(activity: PictureDetailNewActivity): MutableLiveData<AppSettings> {
            return activity.loadState
        }

        @JvmStatic
        fun fragmentOf(activity: PictureDetailNewActivity): ScreenType {
            return activity.pageSource
        }


        @JvmStatic
        fun onClickView(activity: PictureDetailNewActivity, v: View) {
            activity.animateView(v)
        }
    }
}
