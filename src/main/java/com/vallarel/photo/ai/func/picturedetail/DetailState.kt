package com.vallarel.photo.ai.func.picturedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** Shared state of the open picture detail: its current page fragment and whether its page count was reported. */
object DetailState {
    @JvmStatic
    val fragment: MutableLiveData<Fragment?> = MutableLiveData()

    @JvmStatic
    var isEnabled: Boolean = false
        private set

    /** Marks the detail as opened by this screen (the page count is reported once). */
    @JvmStatic
    fun checkAccess(owner: Any) {
        isEnabled = true
    }

    @JvmStatic
    fun pageCount(): Int = PictureDetailList.picList.size
}
