package com.vallarel.photo.ai

import app.codec.zlib.util.text.ApiClient2
import app.common.core.core.model.PictureListResponse
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity

class MainActivity5Listener constructor(private val activity: MainActivity) : ApiClient2.Launcher<PictureListResponse> {

    override fun onSuccess(result: PictureListResponse) {
        val list = result.items ?: return
        if (!list.isEmpty() && result.items.size > 0) {
            activity.let {
                PictureDetailNewActivity.startAt(it, result.items, 0)
            }
        }
    }

    override fun onFail(code: Int, message: String?) {
    }

}
