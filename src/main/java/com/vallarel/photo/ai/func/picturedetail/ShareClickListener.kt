/*
 * Shares the current template's cover url as plain text through a chooser titled with its name. A
 * host other than PictureDetailNewActivity, or a null currentItem, makes the tap do nothing.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.content.Intent
import android.view.View

/** Share: sends the current template's cover address to other apps. */
class ShareClickListener(view: View, interval: Long) : ThrottledClickListener(view, interval) {
    override fun onThrottledClick(v: View) {
        val activity = v.context as? PictureDetailNewActivity ?: return
        val item = activity.currentItem ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.coverUrl)
        activity.startActivity(Intent.createChooser(send, item.name))
    }
}
