/*
 * Runs the two-step phone change with a phone-type ResponseHandler made in onCreate, which must
 * exist before either button is clicked. The send button passes an 11-digit number in a Bundle to
 * the handler's onBundleResult, and the confirm button hands the typed code to the same handler's
 * login. Both steps report through LoginListener objects built by listener. On login success the
 * number is written to PreferenceStore, RESULT_OK is set and the screen closes.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.data.store.PreferenceStore
import app.login.ui.LoginListener
import app.login.ui.ResponseHandler
import app.net.api.core.model.SyncRecord
import app.ui.adapter.BaseAppActivity
import app.util.codec.codec.codec.StringDecoder
import com.common.utils.showToastRes
import com.melvozo.picpik.aigpt.cn.R

/**
 * Change of the signed-in phone number (settings, phone and WeChat accounts): the new number gets an
 * SMS code and is signed in through the phone sign-in handler; on success it becomes the shown number.
 */
class ChangPhoneActivity : BaseAppActivity() {

    private lateinit var handler: ResponseHandler
    private lateinit var phoneView: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        handler = ResponseHandler.Factory.create(this, ResponseHandler.TYPE_PHONE)
        phoneView = requireViewById(R.id.change_phone_number)
        val codeView = requireViewById<EditText>(R.id.change_phone_code)
        val sendView = requireViewById<TextView>(R.id.change_phone_send)
        sendView.setOnClickListener {
            // Only an input of exactly 11 characters is sent; any other length makes the click do
            // nothing and shows no message.
            if (phoneView.text.length == 11) {
                // The button stays disabled until the handler reports back, and both the success
                // and the failure callback re-enable it, so repeated taps send nothing while a
                // request is pending.
                sendView.isEnabled = false
                sendView.setText(R.string.a1s)
                val args = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phoneView.text.toString()) }
                handler.onBundleResult(args, listener(onFailed = { sendView.isEnabled = true }) { sendView.isEnabled = true })
            }
        }
        requireViewById<TextView>(R.id.change_phone_confirm).setOnClickListener {
            // Surrounding spaces are trimmed before the blank check, so a code of only spaces
            // shows the toast instead of reaching login.
            val code = codeView.text.trim().toString()
            if (code.isBlank()) showToastRes(R.string.aq) else handler.login(code, listener {
                // The number is read from the field again when login succeeds, so an edit made
                // after the code was sent is what gets stored.
                PreferenceStore.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf(-24, 60)), phoneView.text.toString())
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    /**
     * Only success and failure are forwarded, and the pre-login and prepare callbacks are ignored.
     * Every failure runs onFailed and then shows the same toast, whatever code and text came back.
     */
    private fun listener(onFailed: () -> Unit = {}, onSuccess: () -> Unit) = object : LoginListener {
        override fun onPreLogin(r: Int) {}
        override fun onPrePrepare(r: Int) {}
        override fun onPrepareFinish() {}
        override fun onLoginSuccess(user: SyncRecord?) = onSuccess()
        override fun onLoginFailed(c: Int, text: String?) {
            onFailed()
            showToastRes(R.string.ad)
        }
    }

    object IntentFactory {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangPhoneActivity::class.java))
        }
    }
}
