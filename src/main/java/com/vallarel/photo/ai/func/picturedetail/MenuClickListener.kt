package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** The menu button: shows the popup menu. */
class MenuClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.showPopup(v)
    }
}
