/*
 * Filters out rapid repeat taps on the policy image and passes each accepted tap to the login
 * activity's policy handler.
 */
package com.vallarel.photo.ai.func.login

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

class PolicyClickListener(private val target: View, private val debounceMillis: Long, private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // With debounceMillis 500 and a last click at 1000, a tap at 1400 gives 400, which is not
        // above 500, so it is dropped.
        var currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within debounceMillis, except on Checkable views
        if (currentTimeMillis - getLastClickTime(target) > debounceMillis || target is Checkable) {
            setLastClickTime(target, currentTimeMillis)
            val ivHuazhi = target as AppCompatImageView
            activity.onPolicyCheckClick(target)
        }
    }
}
