package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.DialogContentPictureFailedTipsBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import kotlinx.coroutines.Job
import app.analytics.common.common.stats.UsageStats
import app.core.common.common.ConfigStore
import app.core.common.common.data.LoadState
import app.model2.MediaTaskResult
import app.core.common.common.dialog.DialogHelper
import app.core.common.common.dialog.TipsDialogConfig
import app.core.common.common.permission.PermissionHelper
import app.core.common.common.permission.QuotaConfig
import com.vallarel.photo.ai.func.picturedetail.Navigator
import app.core.common.common.stats.Statistics
import app.data.common.report.ReportEvent
import app.ui.common.BaseActivity
import app.util.codec.codec.codec.StringDecoder as StringCodec
import com.melvozo.picpik.aigpt.cn.R

class PictureDetailNewActivity : BaseActivity(), View.OnClickListener {

    lateinit var activityBinding: ActivityPictureDetailNewBinding
    lateinit var layoutBinding: LayoutPictureDetailBinding
    var photoPath: String? = null
    var pictureItem: PictureItem? = null
    var launcher: ActivityResultLauncher<Intent>? = null
    var fragment: Fragment? = null
    val loadState = MutableLiveData<LoadState>()

    var isBackHandled = false
    var job: Job? = null

    fun initClicks() {
        layoutBinding.tvUploadPhoto.let { it.setOnClickListener(UploadPhotoClickListener(it, 800L, this)) }
        layoutBinding.ivBack.let { it.setOnClickListener(BackClickListener(it, 800L, this)) }
        activityBinding.ivBack.let { it.setOnClickListener(BackActivityClickListener(it, 800L, this)) }
        layoutBinding.llAvatar.let { it.setOnClickListener(AvatarClickListener(it, 800L, this)) }
        layoutBinding.llGenerateAvatar.let { it.setOnClickListener(GenerateAvatarClickListener(it, 800L, this)) }
        layoutBinding.ivMenu.let { it.setOnClickListener(MenuClickListener(it, 800L, this)) }
        layoutBinding.ivShare.let { it.setOnClickListener(ShareClickListener(it, 800L)) }
    }

    fun observeEvents() {
        LiveEventBus.get(StringCodec.decode(byteArrayOf(), byteArrayOf())).observe(this) { onLiveEvent(this, it) }
        loadState.observe(this) { onLoadState(this, it) }
    }

    fun checkPermissions(): Boolean {
        if (ConfigStore.isVip()) return true
        if (PermissionHelper.hasPermission(storagePermission, applicationContext) && UsageStats.getCount(
                applicationContext, 0
            ) < QuotaConfig.getInstance().freeLimit()
        ) {
            ConfirmDialog(this) {
                startJob(this, jobFor(this))
            }.show()
            ReportEvent().apply { setKey(StringCodec.decode(byteArrayOf(), byteArrayOf())) }.build().report()
            return false
        } else if (!PermissionHelper.needsRationale(storagePermission)) {
            showPermissionHint()
            ConfigStore.setFlag(ConfigStore.Key.PERMISSION_HINT, false)
            return false
        }
        return true
    }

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
                        position = toDisplay(index).toString(),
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

    fun isSameRecord(it: MediaTaskResult) = pictureItem != null && pictureItem?.index == it.templateId
}
