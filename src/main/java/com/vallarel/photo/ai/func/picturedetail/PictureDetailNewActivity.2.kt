package com.vallarel.photo.ai.func.picturedetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.util.codec.codec.codec.StringDecoder
import app.core.common.module.analytics.trackEvent
import app.core.common.module.data.photo.entity.AdSlotConfig
import app.core.common.module.data.setting.AppSetting
import app.core.common.module.data.task.TaskManager
import app.core.common.module.data.task.TaskState
import app.common.TwoButtonDialog
import app.core.common.module.generate.Callback2
import app.core.common.module.model.GenerateRequest
import app.core.common.module.model.PageResult
import app.core.common.module.permission.PermissionHelper
import app.ui.adapter.AbstractRecordExporter
import app.image.ImageLoader
import com.vallarel.photo.ai.func.picturedetail.Navigator
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {
    companion object {
        val indexByKey: MutableMap<String, Int> = LinkedHashMap()

        fun showStatusMessage(act: PictureDetailNewActivity, type: Int?) {
            if (AliasDao.duration().smsWithAlias().size <= 1) {
                return
            }
            if (type == 0) {
                act.showToastById(R.string.bb)
            } else {
                if (act.generateType == Callback2.GROUP) {
                    act.showToastById(R.string.zk)
                } else {
                    act.showToastById(R.string.mq)
                }
            }
        }

        // Opens the photo picker when allowed, otherwise lets the permission helper take over.
        fun onPickPermissionResult(act: PictureDetailNewActivity, granted: Boolean) {
            if (granted) {
                val intent = PickPhotoActivity.newIntent(act, act.generateType)
                act.pickLauncher!!.launch(intent)
            } else {
                PermissionHelper.getInstance().showDenied(act)
            }
        }

        fun onAutoSwitchChanged(act: PictureDetailNewActivity, button: CompoundButton, checked: Boolean) {
            if (checked) {
                act.enableAutoMode()
            }
            AppSetting.saveAutoSwitch(checked)
            trackEvent("${StringDecoder.decode(byteArrayOf(), byteArrayOf(110, 53))}")
        }

        // Result of the photo picker started through pickLauncher.
        fun onPickResult(act: PictureDetailNewActivity, result: ActivityResult?) {
            if (result == null) {
                return
            }
            val data = result.data ?: return
            if (result.resultCode == Activity.RESULT_OK) {
                if (data.extras?.get(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    ) == true
                ) {
                    act.handleReselect()
                    return
                }
                val url =
                    data.extras!!.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AdSlotConfig?
                        ?: return
                val path = url.getImagePath()
                act.photoPath = path
                ImageLoader.load(
                    act,
                    path,
                    act.layoutBinding.ivAvatar,
                    null,
                    null
                )
                act.refreshState(false)
                when (act.generateType) {
                    Callback2.AVATAR, Callback2.PORTRAIT -> {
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

                if (act.shouldGenerateDirectly()) {
                    act.generateAvatar(act.photoPath)
                }
            }
        }

        fun submitGenerateTask(
            act: PictureDetailNewActivity,
            style: StyleItem,
            photoUrl: String,
            type: Callback2,
            taskName: String,
            startTime: Long
        ) {
            act.layoutBinding.llGenerateAvatar.isClickable = true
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

                TaskState.DONE -> act.layoutBinding.makeTaskStateView.showFinished()

                else -> {}
            }
        }

        fun onEventObserved(act: PictureDetailNewActivity, value: Any?) {
            act.onEventReceived()
        }
    }


    lateinit var layoutBinding: LayoutPictureDetailBinding
    private lateinit var twoButtonDialog: TwoButtonDialog

    var needRefresh = false

    var pickLauncher: ActivityResultLauncher<Intent>? = null

    private var currentFragment: Fragment? = null

    val pageTag: String

    var selectedIndex: Int = 0

    private var currentPosition = 0

    var photoPath: String? = null

    val loadState = MutableLiveData<PageResult>()

}
