package com.vallarel.photo.ai

import app.codec.zlib.util.text.ApiClient2
import app.model2.RemainStats as QuotaInfo
import app.storage.core.core.prefs.QuotaPrefs

class MainActivity9Listener constructor(private val activity: MainActivity) :

    ApiClient2.Launcher<QuotaInfo> {

    override fun onSuccess(result: QuotaInfo) {
        // Stores the smaller of the remaining success count and the remaining limit.
        val remain: Int = Math.min(result.getRemainSuccessCount(), result.getRemainCount())
        QuotaPrefs.saveRemain(activity.getApplicationContext(), remain)
    }

    override fun onFail(code: Int, message: String?) {
    }

}
