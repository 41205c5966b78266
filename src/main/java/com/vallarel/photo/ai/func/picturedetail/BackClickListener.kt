package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** The bottom panel's back: folds the detail panel. */
class BackClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.hideDetailViews()
    }
}
