package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** "Make": makes the template from the picked photo. */
class GenerateAvatarClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.generateAvatar(activity.photoPath)
    }
}
