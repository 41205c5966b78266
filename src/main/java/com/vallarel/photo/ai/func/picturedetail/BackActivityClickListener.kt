/*
 * Forwards a throttled tap to the activity's onBackPressed, so leaving goes through the same path
 * as the system back key.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** The screen's back: leaves the detail. */
class BackActivityClickListener(view: View, interval: Long, private val activity: PictureDetailNewActivity) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        activity.onBackPressed()
    }
}
