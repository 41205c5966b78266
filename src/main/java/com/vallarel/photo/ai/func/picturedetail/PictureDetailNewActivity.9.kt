package com.vallarel.photo.ai.func.picturedetail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import app.base.core.AbstractRecordExporter
import app.data.core.core.model.PageType
import app.util.codec.codec.codec.StringDecoder
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding

class PictureDetailNewActivity : AbstractRecordExporter(), View.OnClickListener {
    lateinit var activityBinding: ActivityPictureDetailNewBinding
    lateinit var layoutBinding: LayoutPictureDetailBinding

    // Maps a value to a level from 1 to 6, one step per 20 points.
    fun levelOf(s: Int) = when {
        s >= 80 -> 6; s >= 60 -> 5; s >= 40 -> 4; s >= 20 -> 3; s > 0 -> 2; else -> 1
    }

    fun showUploadState(flag: Boolean) {
        if (flag) {
            layoutBinding.tvUploadPhoto.isVisible = true
            layoutBinding.llSelected.isVisible = false
        } else {
            layoutBinding.tvUploadPhoto.isVisible = false
            layoutBinding.llSelected.isVisible = true
        }
    }

    companion object Navigator {
        fun startSingle(context: Context, item: Lambda) {
            start(context, arrayListOf(item), 0)
        }

        fun start(context: Context, pigResultBeans: ArrayList<Lambda>, startPosition: Int, from: PageType = PageType.Default, isKeepCurDetail: Boolean = false) {
            AliasDao.get().getPicList().clear()
            AliasDao.get().getPicList().addAll(pigResultBeans)
            val intent = Intent(context, PictureDetailNewActivity::class.java)
            intent.putExtra(ExposureTracker.url, startPosition)
            intent.putExtra(ExposureTracker.title, from.type)
            intent.putExtra(ExposureTracker.flag, isKeepCurDetail)
            context.startActivity(intent)
        }

        fun startAt(context: Context, pigResultBeans: ArrayList<Lambda>, startPosition: Int) {
            start(context, pigResultBeans, startPosition)
        }

        fun startWithExtras(context: Context, from: PageType, pigResultBeans: ArrayList<Lambda>, startPosition: Int, isKeepCurDetail: Boolean, photoCount: Int, width: Int) {
            AliasDao.get().getPicList().clear()
            AliasDao.get().getPicList().addAll(pigResultBeans)
            val intent = Intent(context, PictureDetailNewActivity::class.java)
            intent.putExtra(ExposureTracker.url, startPosition)
            intent.putExtra(ExposureTracker.title, from.type)
            intent.putExtra(ExposureTracker.flag, isKeepCurDetail)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), photoCount)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), width)
            context.startActivity(intent)
        }
    }
}
