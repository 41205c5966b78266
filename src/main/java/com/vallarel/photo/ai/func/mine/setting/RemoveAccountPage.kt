package com.vallarel.photo.ai.func.mine.setting

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.melvozo.picpik.aigpt.cn.R
import defPackage.WebActivity2

/** Removal of a phone-number account: the account-cancel page (the host's account cancel address) in the in-app web page. */
class RemoveAccountPage private constructor() {
    companion object {
        fun ItemStore(context: Context): Intent =
            Intent(context, WebActivity2::class.java)
                .putExtras(bundleOf(WebActivity2.EXTRA_URL to context.getString(R.string.a2f)))
    }
}
