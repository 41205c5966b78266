package com.vallarel.photo.ai.func.picturedetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.adapter.adapter.config.FreeTimesConfig
import app.core.adapter.adapter.dialog.UnlockDialog
import app.core.adapter.adapter.model.WorkItem
import app.core.adapter.adapter.type.DetailType
import app.ui.adapter.AbstractRecordExporter
import com.common.utils.U
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {

    companion object {
        @JvmField
        val countMap: MutableMap<String, Int> = LinkedHashMap()
    }

    var isExpanded: Boolean = false

    var dialog: UnlockDialog? = null

    var job: Job? = null

    lateinit var binding: ActivityPictureDetailNewBinding
    lateinit var layoutBinding: LayoutPictureDetailBinding

    fun updateFreeMakeTimes() {
        val freeTimes = FreeTimesConfig.getFreeTimes(detailType)
        if (freeTimes > 0) {
            layoutBinding.freeMakeTimesTv.apply {
                visibility = View.VISIBLE
                text = U.toastRef(R.string.jr, freeTimes.toString())
            }
        } else {
            layoutBinding.freeMakeTimesTv.visibility = View.GONE
        }
    }

    fun openMyWorks(item: WorkItem) {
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

    fun startHintLoop(from: BottomTip) {
        runCatching {
            job?.cancel()
            layoutBinding.ivArrowBottom.visibility = View.GONE
            layoutBinding.tvBottomMsg.visibility = View.GONE
            job = lifecycleScope.launch {
                delay(2000)
                layoutBinding.tvBottomMsg.text = from.message()
                layoutBinding.tvBottomMsg.visibility = View.VISIBLE
                animateHint(layoutBinding.tvBottomMsg)
                delay(5000)
                // Alternates the two hints until the job is cancelled
                while (true) {
                    showArrowHint()
                    delay(3000)
                    showMessageHint()
                    delay(5000)
                }
            }
        }
    }

    fun hideDetailViews() {
        binding.layoutDetail.csContainer.visibility = View.GONE
        binding.viewBottom.visibility = View.GONE
        // 收起时显示根布局的返回按钮
        binding.ivBack.visibility = View.VISIBLE
        // 隐藏 bottom 布局里的返回按钮
        layoutBinding.ivBack.visibility = View.GONE
    }

}
