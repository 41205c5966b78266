package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.common.utils.U
import com.vallarel.photo.ai.template.widget.VideoPlayerMute
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import app.util.codec.codec.codec.StringDecoder
import app.image.ImageLoader
import app.common.prefs.AppPrefs
import app.common.base.ExposureTracker
import app.feature.ui.detail.work.BackupScheduler
import app.feature.ui.detail.model.Callback2
import app.feature.ui.detail.stats.EventTracker
import app.feature.ui.detail.tools.wallpaper.WallpaperHelper
import app.feature.ui.detail.tools.hair.HairSwitchState

class PictureDetailNewActivity : ExposureTracker(), View.OnClickListener {

    private lateinit var binding: ActivityPictureDetailNewBinding
    private lateinit var layoutBinding: LayoutPictureDetailBinding
    private var fragment: Fragment? = null
    private val fragmentTag: String = ""
    private lateinit var scheduler: BackupScheduler

    private var avatarUrl: String? = null


    fun showTaskState(str: String, item: PictureItem, type: Callback2, string: String, image: Long) {
        runOnUiThread { updateTaskState(item, str, type, string, image) }
        layoutBinding.makeTaskStateView.show()
    }

    fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        binding = ActivityPictureDetailNewBinding.inflate(layoutInflater)
        layoutBinding = binding.layoutDetail
        fragment = supportFragmentManager.findFragmentByTag(fragmentTag) ?: PictureDetailFragment()
        setContentView(binding.root)
        fragment?.let {
            val bundle = Bundle()
            bundle.putInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                intent.getIntExtra(DetailExtras.indexKey(), 0)
            )
            bundle.putInt(DetailExtras.typeKey(), type.type)
            it.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.qx, it, fragmentTag)
                .commit()

        }
        // Wallpaper types offer the set-wallpaper entry, all others the hair switch
        when (type) {


            Callback2.WALLPAPER_VIDEO, Callback2.WALLPAPER_LIVE -> {
                val muted = AppPrefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(66, 4)), true)
                if (!muted) {
                    avatarUrl =
                        AppPrefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(27, -126)), "")
                }
                setMuted(muted)
                layoutBinding.llSetWallpaper.root.visibility = View.VISIBLE
                U.setOnSingleClick(layoutBinding.llSetWallpaper.root) {
                    EventTracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(87, -75)),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(35, 30))
                    )

                    currentItem?.let { item ->
                        WallpaperHelper.getInstance().setWallpaper(this, item.path)
                    }
                }
            }

            else -> {

                val muted = AppPrefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf(95, -119)), true)
                if (!muted) {
                    avatarUrl =
                        AppPrefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(68, -20)), "")
                }
                setMuted(muted)
                layoutBinding.llSCHair.visibility = View.VISIBLE
                layoutBinding.llSetWallpaper.root.visibility = View.INVISIBLE

            }
        }


        if (!avatarUrl.isNullOrEmpty()) {
            ImageLoader.loadAsync(
                this,
                avatarUrl,
                layoutBinding.ivAvatar,
                null,
                null
            )
        }
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePickResult(it)
        }
        layoutBinding.scHair.isChecked = HairSwitchState.isEnabled()
        layoutBinding.scHair.setOnCheckedChangeListener { buttonView, isChecked ->
            onHairSwitchChanged(buttonView, isChecked)
        }

        // Still images have no sound, so the mute control is hidden for them
        when (type) {

            Callback2.PHOTO, Callback2.PORTRAIT, Callback2.ILLUSTRATION ->
                layoutBinding.mutedView.visibility = View.GONE

            else -> layoutBinding.mutedView.visibility = View.VISIBLE
        }
        layoutBinding.mutedView.setMuteChangeListener(object : VideoPlayerMute.MuteChangeListener {
            override fun onMuteChanged(isMuted: Boolean) {
                if (fragment is PictureDetailFragment) {
                    (fragment as PictureDetailFragment).setMuted(isMuted)
                }
            }
        })

    }

    private var pickLauncher: ActivityResultLauncher<Intent>? = null

    private var permissionChecker: PermissionChecker? = null
    private var isMuted = false

    companion object {
        private val sceneIds = mutableMapOf<String, Int>()


    }


}
