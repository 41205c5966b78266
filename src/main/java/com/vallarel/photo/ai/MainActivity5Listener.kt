/*
 * Receives picture-list API results for MainActivity and opens the picture detail screen; failures
 * are ignored.
 */
package com.vallarel.photo.ai

import app.codec.zlib.util.text.ApiClient2
import app.model2.VideoList2 as PictureListResponse
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity

class MainActivity5Listener constructor(private val activity: MainActivity) : ApiClient2.Launcher<PictureListResponse> {

    override fun onSuccess(result: PictureListResponse) {
        // A null list returns here and an empty one fails the check below, so neither opens a
        // screen.
        val list = result.videoList ?: return
        if (!list.isEmpty() && result.videoList.size > 0) {
            activity.let {
                // Starts the detail screen at index 0, the first picture.
                PictureDetailNewActivity.startAt(it, result.videoList, 0)
            }
        }
    }

    override fun onFail(code: Int, message: String?) {
    }

}
