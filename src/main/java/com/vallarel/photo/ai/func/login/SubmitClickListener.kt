/*
 * Filters out rapid repeat taps on the submit control. An accepted tap first requires the first
 * policy checkbox to be selected, then a trimmed phone number that matches the activity's pattern,
 * before the SMS countdown starts. Each failed check shows a toast instead.
 */
package com.vallarel.photo.ai.func.login

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.common.utils.showToast
import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import com.melvozo.picpik.aigpt.cn.R

class SubmitClickListener(private val target: View, private val debounceMillis: Long, private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        var currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within debounceMillis, except on Checkable views
        if (currentTimeMillis - getLastClickTime(target) > debounceMillis || target is Checkable) {
            // The timestamp is stored before validation, so a rejected tap still starts a new
            // debounce window.
            setLastClickTime(target, currentTimeMillis)
            val btnSendSms = target as TextView
            if (!activity.binding.loginCbPolicy1.isSelected) {
                showToast(activity.getString(R.string.aw))
            } else {
                // Surrounding whitespace is removed before both checks and before the number is
                // passed on.
                val phoneNumber = activity.binding.loginEtPhoneNumber.text.trim().toString()
                if (phoneNumber.isBlank() || !activity.matchesPhonePattern(phoneNumber)) {
                    showToast(activity.getString(R.string.ar))
                } else {
                    activity.startSmsCountdown(phoneNumber)
                }
            }
        }
    }
}
