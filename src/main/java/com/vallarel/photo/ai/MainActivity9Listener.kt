package com.vallarel.photo.ai

import app.common.core.core.http.ApiRequest
import app.common.core.core.model.QuotaInfo
import app.storage.core.core.prefs.QuotaPrefs

class MainActivity9Listener constructor(private val activity: MainActivity) :

    ApiRequest.Callback<QuotaInfo> {

    override fun onSuccess(result: QuotaInfo) {
        // Stores the smaller of the remaining success count and the remaining limit.
        val remain: Int = Math.min(result.getRemainSuccessCount(), result.getRemainLimit())
        QuotaPrefs.saveRemain(activity.getApplicationContext(), remain)
    }

    override fun onFail(code: Int, message: String) {
    }

}
