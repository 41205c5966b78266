/*
 * Does the same as AvatarClickListener: a throttled tap opens the picker of
 * PictureDetailNewActivity.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** "Upload photo": opens the picker. */
class UploadPhotoClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.openPicker()
    }
}
