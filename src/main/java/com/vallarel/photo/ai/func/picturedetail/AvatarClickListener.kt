/*
 * Tapping the picked photo reopens the picker of PictureDetailNewActivity, and
 * ThrottledClickListener drops taps that come within interval ms of the last one.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** The picked photo: pick another one. */
class AvatarClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.openPicker()
    }
}
