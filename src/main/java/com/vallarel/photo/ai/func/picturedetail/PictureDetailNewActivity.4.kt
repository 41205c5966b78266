package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.util.codec.codec.codec.StringDecoder
import app.analytics.log.AnalyticsLogger
import app.data.core.core.quota.manager.Limits
import app.data.core.core.source.PickSource
import app.data.core.core.web.UrlChecker
import app.permission.core.PermissionRequester
import app.ui.core.AbstractRecordExporter
import app.ui.util.DisplayUtils
import app.image.ImageLoader
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import kotlinx.coroutines.launch

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {

    lateinit var binding: LayoutPictureDetailBinding
    lateinit var rootBinding: ActivityPictureDetailNewBinding
    @JvmField
    var popupWindow: BackupScheduler? = null


    @JvmField
    var summary: Lambda? = null
    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var inputText: String? = null

    companion object {
        @JvmField
        val iconMap: MutableMap<String, Int> = LinkedHashMap()
    }

    @JvmField
    var pickerLauncher: ActivityResultLauncher<Intent>? = null

    fun sendMessage(data: String?) {
        if (selectedSource == PickSource.CAMERA || selectedSource == PickSource.FRAGMENT) {
            if (Limits.getInstance().cameraMax() >= 10) {
                AppConfig.connectionMetrics(this, R.string.hh)
                return
            }
        } else {
            if (Limits.getInstance().galleryMax() >= 10) {
                AppConfig.connectionMetrics(this, R.string.hh)
                return
            }
        }
        val item = summary
        item ?: return
        val promptId = item.id()
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            promptId.toString(),
            localeTag()
        )
        data ?: return
        if (!UrlChecker.isValidRemoteUrl(data)) {
            AppConfig.connectionMetrics(this, R.string.vt)
            return
        }
        if (Limits.getInstance().fits(data, promptId)) {
            AppConfig.connectionMetrics(this, R.string.iu)
            return
        }
        binding.makeTaskStateView.setTaskState(resolveSummary(item))
        lifecycleScope.launch { sendCoroutine(data, promptId, this@PictureDetailNewActivity, item) }
    }

    fun openPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = PickPhotoActivity.startWithExtras(this, selectedSource)
            pickerLauncher!!.launch(intent)
        } else {
            PermissionRequester(this)
                .request(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf(49, -2)),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf(0x71, 0x38))
                )
                .subscribe { granted -> launchPhotoPicker(this, granted) }
        }
    }

    fun showPopup(view: View) {
        if (popupWindow?.isShowing == true) return
        popupWindow = BackupScheduler(this)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.width = DisplayUtils.dp(this, 96f)
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.showAsDropDown(view)
    }

    fun showArrowHideMessage() {
        binding.ivArrowBottom.visibility = View.VISIBLE
        animateIn(binding.ivArrowBottom)
        binding.tvBottomMsg.visibility = View.INVISIBLE
        animateOut(binding.tvBottomMsg)
    }

    fun hideArrowShowMessage() {
        binding.ivArrowBottom.visibility = View.INVISIBLE
        animateOut(binding.ivArrowBottom)
        binding.tvBottomMsg.visibility = View.VISIBLE
        animateIn(binding.tvBottomMsg)
    }

    fun submitInput() {
        if (inputText.isNullOrEmpty()) {
            showEmptyError()
        } else {
            sendMessage(inputText)
        }
    }

    fun resolveSummary(item: Lambda): String {
        return if (item.text().isNullOrEmpty()) {
            if (item.fallbackText().isNullOrEmpty()) {
                ""
            } else {
                item.fallbackText()
            }
        } else {
            item.text()
        }
    }

    fun bindSummary(item: Lambda) {
        summary = item
        rootBinding.layoutDetail.csContainer.visibility = View.VISIBLE
        rootBinding.viewBottom.visibility = View.VISIBLE
        rootBinding.ivBack.visibility = View.GONE
        binding.ivBack.visibility = View.VISIBLE
        binding.tvTitle.text = item.title()
        binding.tvAuthor.text = item.author()
        val avatarRes = iconMap[item.author()] ?: R.drawable.un
        ImageLoader.loadImage(this, avatarRes, binding.ivAuthor)
        bindDetail(item)
    }

}
