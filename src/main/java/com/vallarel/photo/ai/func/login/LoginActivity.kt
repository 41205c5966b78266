/*
 * Signs the user in by one of three paths: the JVerificationInterface one-tap auth page, a phone
 * number plus SMS code sent through a ResponseHandler presenter, or WxLogin. onCreate inflates the
 * binding, shows the auth page when preLogin answers 7000, loads two agreement URLs, then wires
 * the listeners and creates the presenter. Each path ends in handleLoginResult or onAuthResult,
 * which set RESULT_OK and finish; failures show a toast chosen by error code. The policy
 * checkbox's isSelected state, countdown, authPageShown and pendingAction are mutable fields that
 * several callbacks read and write, so their update order matters.
 */
package com.vallarel.photo.ai.func.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener

import com.common.utils.appContext
import com.common.utils.cancelJobOnDestroy
import com.common.utils.contextDpToPx
import com.common.utils.getString as uGetString
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityLoginBinding

import defPackage.WebActivity2

import app.cache.model2.Tracker
import app.bridge.core.AnalyticsBridge
import app.util.codec.codec.codec.StringDecoder
import com.common.utils.showToast
import com.common.utils.showToastRes
import app.data.core.BaseActivity
import app.data.store.PreferenceStore
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import sdk.base.core.config.AgreementUrlProvider
import app.net.api.core.error.CodedApiException
import app.login.ui.LoginListener
import app.login.ui.ResponseHandler
import app.net.api.core.model.SyncRecord
import app.wxlogin.login.WxLogin

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.regex.Pattern

class LoginActivity : BaseActivity() {

    // ========== 常量与事件标识 ==========
    companion object {
        @JvmField
        val EVENT_AUTH_PAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(77, 32))
        @JvmField
        val EVENT_LOGIN_PAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(75, 9))
        @JvmField
        val EVENT_PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf(-65, -4))

        /**
         * Returns an explicit intent without starting it, so a caller can launch the screen
         * itself, for example to receive the RESULT_OK that the success handlers set.
         */
        fun intent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    // ========== 生命周期 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.with(this).apply {
            reset()
            transparentStatusBar()
            navigationBarColor(R.color.ge)
            statusBarDarkFont(true)
            init()
        }
        // binding must be assigned before the preLogin callback and bindListeners touch it, since
        // it is lateinit and throws if read while unset.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化极光一键登录
        if (isAuthAvailable()) {
            binding.loginPb.visibility = View.VISIBLE
            // Waits up to 5000 ms with the progress bar shown. Only result 7000 opens the auth
            // page; any other code just hides the bar and leaves the manual form in place.
            JVerificationInterface.preLogin(this, 5000, object : PreLoginListener {
                override fun onResult(code: Int, content: String?) {
                    binding.loginPb.visibility = View.GONE
                    if (code == 7000) openAuthPage()
                }
            })
        }

        // 初始化协议链接
        policyUrl1 = AgreementUrlProvider.Companion.getInstance().getPrivacyPolicyUrl(this.applicationContext)
        policyUrl2 = AgreementUrlProvider.Companion.getInstance().getUserAgreementUrl(this.applicationContext)

        // Must run after both URLs are assigned: bindListeners calls setupPolicyText, which reads
        // the lateinit policyUrl1 and policyUrl2.
        bindListeners()
        // Runs last; if creation fails, loginPresenter stays null, and requestLogin and the SMS
        // request in startSmsCountdown return early.
        initLoginPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelWx()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    // ========== 内部类 ==========

    class PolicySpan(val url: String, context: Context) : ClickableSpan() {
        /**
         * Held weakly so that a span kept in the TextView's text does not pin the context; once it
         * is collected, a tap does nothing.
         */
        private val contextRef: WeakReference<Context> = WeakReference(context)

        override fun onClick(widget: View) {
            val context = contextRef.get() ?: return
            WebActivity2.start(context, url)
        }

        /**
         * Link text is drawn bold, not underlined, in color ce, replacing the default link look.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
            textPaint.isFakeBoldText = true
            textPaint.color = ContextCompat.getColor(appContext(), R.color.ce)
        }
    }

    // 在间隔时间内只响应一次点击
    private class ThrottledClickListener(
        private val intervalMs: Long,
        private val action: () -> Unit
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click always passes. With an 800 ms interval, clicks at 1000,
         * 1500 and 1900 ms run, are ignored, and run, because only accepted clicks move this mark
         * (1500−1000=500, 1900−1000=900).
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= intervalMs) {
                lastClickTime = now
                action()
            }
        }
    }

    // ========== 工具方法 ==========

    private fun isAuthAvailable(): Boolean {
        // Both checks must hold: the SDK finished init and it reports verification as usable here.
        return JVerificationInterface.isInitSuccess()
                && JVerificationInterface.checkVerifyEnable(this)
    }

    private fun setVerifyCodeEnabled(enabled: Boolean) {
        // Skips work when the state is unchanged, so repeated text-change calls do not keep
        // resetting the label.
        if (binding.loginTvVerificationCode.isEnabled == enabled) return
        // Enabling is refused while a countdown runs (countdown > 0). A request to enable then
        // falls into the disabled branch, so editing the number cannot reopen the button
        // mid-countdown.
        if (enabled && countdown <= 0) {
            binding.loginTvVerificationCode.isEnabled = true
            // Enabling restores the label R.string.ap, replacing the countdown digits written by
            // startSmsCountdown.
            binding.loginTvVerificationCode.setText(R.string.ap)
            binding.loginTvVerificationCode.setTextColor(enabledColor)
        } else {
            binding.loginTvVerificationCode.isEnabled = false
            binding.loginTvVerificationCode.setTextColor(disabledColor)
        }
    }

    private fun cancelWx() {
        wxLogin?.release()
        wxLogin = null
    }

    private fun requestLogin(code: String) {
        if (loginPresenter == null) return
        binding.loginPb.visibility = View.VISIBLE
        loginPresenter?.login(code, loginListener)
        // Recorded so that loginListener.onLoginFailed can log which login path failed.
        pendingAction = EVENT_LOGIN_PAGE
        Tracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-109, 120)),
            EVENT_LOGIN_PAGE
        )
    }

    private fun bindListeners() {
        binding.loginCbPolicy1.setOnClickListener { onPolicyCheckClick(it) }
        binding.loginIvBack.setOnClickListener { finish() }
        binding.loginEtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Exactly 11 characters enables the code button; any other length, including null
                // text, disables it.
                val ready = s?.length == 11
                setVerifyEnabled(ready)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.loginTvVerificationCode.setOnClickListener(ThrottledClickListener(800L) {
            val phone = binding.loginEtPhoneNumber.text.toString()
            // A number that does not match the pattern is ignored silently: no toast and no
            // countdown.
            if (matchesPhonePattern(phone)) {
                startSmsCountdown(phone)
            }
        })
        binding.loginBtLogin.setOnClickListener { onLoginClick(it) }
        binding.ivWechatLogin.setOnClickListener(ThrottledClickListener(800L) {
            // The checkbox state is passed as the gate flag; from the auth page the same method
            // gets authPageShown instead.
            handleWechatLogin(binding.loginCbPolicy1.isSelected)
        })
        // INVISIBLE rather than GONE, so the icon keeps its layout space.
        if (!isWechatInstalled()) {
            binding.ivWechatLogin.visibility = View.INVISIBLE
        }
        setupPolicyText()
    }

    private fun initLoginPresenter() {
        try {
            // On CodedApiException the trace is printed and loginPresenter remains null.
            loginPresenter = ResponseHandler.Factory.create(this, 8)
        } catch (e: CodedApiException) {
            e.printStackTrace()
        }
    }

    private fun handleLoginResult(result: SyncRecord) {
        // Codes 8 and 9 log different events; any other code logs nothing but still gets the full
        // success handling below.
        when (result.code) {
            8 -> Tracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-85, 62)),
                EVENT_LOGIN_PAGE
            )
            9 -> Tracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-102, -80)),
                EVENT_PHONE
            )
        }
        binding.loginPb.visibility = View.GONE
        AnalyticsBridge.getInstance().getSession().clear()
        showToast(getString(R.string.au))
        // Closes the auth page as well, in case it is still showing, before returning RESULT_OK
        // and finishing.
        JVerificationInterface.dismissLoginAuthActivity()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun hideKeyboard() {
        val manager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Disables the code button and starts a 60-step countdown, then asks the presenter to send the
     * code. The countdown runs even when no presenter exists.
     */
    fun startSmsCountdown(phone: String) {
        setVerifyEnabled(false)
        binding.loginTvVerificationCode.setText(R.string.a1s)
        countdownJob = lifecycleScope.launch {
            // Trace: 60 passes the first check and becomes 59; after one second the loop shows 59,
            // 58 … 0, and on 0 the check passes, countdown becomes -1 and the button is enabled
            // again. -1 satisfies the countdown <= 0 rule in setVerifyCodeEnabled.
            countdown = 60
            if (countdown-- <= 0) {
                setVerifyEnabled(true)
                return@launch
            }
            delay(1000)
            do {
                binding.loginTvVerificationCode.text = "$countdown"
                if (countdown-- <= 0) {
                    setVerifyEnabled(true)
                    break
                }
                delay(1000)
            } while (true)
        }
        countdownJob?.let { cancelJobOnDestroy(it, this@LoginActivity) }
        if (loginPresenter == null) return
        binding.loginPb.visibility = View.VISIBLE
        val args = Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phone)
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The phone number goes to the presenter in a bundle; on success it is also stored through
        // PreferenceStore.
        loginPresenter?.onBundleResult(args, object : LoginListener {
            override fun onLoginSuccess(result: SyncRecord?) {
                binding.loginPb.visibility = View.GONE
                PreferenceStore.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), phone)
            }

            override fun onLoginFailed(errorCode: Int, message: String) {
                // Zeroing countdown makes the running loop show 0 on its next tick and then
                // re-enable the button, so a failed send ends the wait within about a second.
                countdown = 0
                binding.loginPb.visibility = View.GONE
                when (errorCode) {
                    // 20002 and 40022 share message aa, 40023 gets aj, and any other code gets ad.
                    20002, 40022 -> showToast(getString(R.string.aa))
                    40023 -> showToast(getString(R.string.aj))
                    else -> showToast(getString(R.string.ad))
                }
            }

            override fun onPreLogin(code: Int) {}
            override fun onPrePrepare(stage: Int) {}
            override fun onPrepareFinish() {}
        })
    }

    fun matchesPhonePattern(phone: String): Boolean {
        return Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .matcher(phone).matches()
    }

    private fun isWechatInstalled(): Boolean {
        // Walks the full installed-package list (flags 0) and returns true on the first name
        // match.
        val packages = packageManager.getInstalledPackages(0)
        for (pkg in packages) {
            if (pkg.packageName == StringDecoder.decode(byteArrayOf(), byteArrayOf(-52, -86))) return true
        }
        return false
    }

    private fun setupPolicyText() {
        // fullText is expected to contain both link strings; each span covers the first occurrence
        // only.
        val fullText = applicationContext.getString(R.string.al)
        val builder = SpannableStringBuilder(fullText)
        val str1 = applicationContext.getString(R.string.am)
        val str2 = applicationContext.getString(R.string.an)
        // Crosswise pairing: string an opens policyUrl1 and string am opens policyUrl2, the same
        // pairing that openAuthPage passes to setAppPrivacyOne and setAppPrivacyTwo.
        setSpanFor(builder, fullText, str2, PolicySpan(policyUrl1, this))
        setSpanFor(builder, fullText, str1, PolicySpan(policyUrl2, this))
        binding.loginTvPolicy1.text = builder
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.onClick
        // handlers.
        binding.loginTvPolicy1.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setSpanFor(builder: SpannableStringBuilder, fullText: String, target: String, span: ClickableSpan) {
        val start = fullText.indexOf(target)
        builder.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun openAuthPage() {
        val settings = LoginSettings().apply {
            // Auto-finish is off, so the auth page stays open after a result until
            // dismissLoginAuthActivity is called in the handlers; the timeout is 15000 ms.
            isAutoFinish = false
            setTimeout(15000)
            authPageEventListener = object : AuthPageEventListener {
                override fun onEvent(cmd: Int, msg: String?) {
                    // Event 6 sets authPageShown and events 1 and 7 clear it; other events leave
                    // it. onPrivacyCheckClick reads the flag when the extra icon is tapped.
                    when (cmd) {
                        6 -> setAuthPageShown(true)
                        1, 7 -> setAuthPageShown(false)
                    }
                }
            }
        }

        val tagView = TextView(this).apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the label sits 330 dp below the top.
            layoutParams = RelativeLayout.LayoutParams(-1, -2).apply {
                setMargins(0, contextDpToPx(this@LoginActivity, 330), 0, 0)
            }
            setText(R.string.jd)
            setTextColor(getColor(R.color.cl))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
        }

        val wechatIcon = ImageView(this).apply {
            layoutParams = RelativeLayout.LayoutParams(-2, -2).apply {
                // -1 is RelativeLayout.TRUE: the icon is centered horizontally, 127 dp above the
                // bottom.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
                addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
                setMargins(0, 0, 0, contextDpToPx(this@LoginActivity, 127))
            }
            setImageResource(R.drawable.yu)
        }

        val uiConfig = JVerifyUIConfig.Builder()
            .setAuthBGImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setNavColor(0xF2E6FF)
            .setLogoWidth(74).setLogoHeight(74)
            .setLogoImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setNavReturnImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setLogBtnText(uGetString(R.string.je))
            .setLogBtnImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setLogBtnTextSize(16).setLogBtnTextColor(Color.WHITE).setLogBtnHeight(52)
            .setNumberColor(Color.BLACK)
            .setNumFieldOffsetY(160).setSloganOffsetY(200)
            .setPrivacyOffsetY(60).setNumberSize(24).setNavText("")
            .enableHintToast(true, Toast.makeText(applicationContext, R.string.aw, Toast.LENGTH_LONG))
            .setStatusBarTransparent(true)
            .setAppPrivacyOne(uGetString(R.string.am), policyUrl2)
            .setAppPrivacyTwo(uGetString(R.string.an), policyUrl1)
            .setCheckedImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setUncheckedImgPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setPrivacyCheckboxSize(16).setPrivacyTextSize(11).setPrivacyCheckboxInCenter(true)
            .addCustomView(tagView, true, ::ignoreClick)

        // The icon is added only when the package check passes; tapping it runs
        // onPrivacyCheckClick rather than a direct login.
        if (isWechatInstalled()) {
            uiConfig.addCustomView(wechatIcon, false, ::onPrivacyCheckClick)
        }

        JVerificationInterface.setCustomUIWithConfig(uiConfig.build())
        // Results are forwarded to onAuthResult, which handles only code 6000.
        JVerificationInterface.loginAuth(this, settings) { code, content, operator ->
            onAuthResult(code, content, operator)
        }
    }

    private fun handleWechatLogin(isAuthVisible: Boolean) {
        // A false flag only shows the aw toast; nothing is logged and no WxLogin is started.
        if (!isAuthVisible) {
            showToast(getString(R.string.aw))
            return
        }
        binding.loginPb.visibility = View.VISIBLE
        Tracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf(40, -26)),
            EVENT_PHONE
        )
        // Created once and reused for later taps until cancelWx releases it in onDestroy.
        if (wxLogin == null) wxLogin = WxLogin(this)
        wxLogin?.login(loginListener)
        pendingAction = EVENT_PHONE
    }

    // ========== 数据/状态 ==========

    lateinit var binding: ActivityLoginBinding
    private var wxLogin: WxLogin? = null
    private var authPageShown = false
    private var loginPresenter: ResponseHandler? = null
    /**
     * -1 means no countdown is running, which lets setVerifyCodeEnabled enable the button.
     */
    private var countdown = -1
    private var countdownJob: Job? = null
    private lateinit var policyUrl1: String
    private lateinit var policyUrl2: String

    // 颜色常量
    private val enabledColor: Int = Color.parseColor(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    private val disabledColor: Int = Color.parseColor(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Stays empty until the code or WxLogin path starts, and then holds the event tag of the last
     * path used.
     */
    private var pendingAction: String = ""

    /**
     * Shared by requestLogin and handleWechatLogin. A success with a null result is ignored,
     * leaving the progress bar as it was.
     */
    private val loginListener = object : LoginListener {
        override fun onPreLogin(code: Int) {}

        override fun onLoginSuccess(result: SyncRecord?) {
            result?.let { handleLoginResult(it) }
        }

        override fun onLoginFailed(errorCode: Int, message: String) {
            // The log carries pendingAction and the error code as text, so failures can be told
            // apart by path.
            Tracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-44, -79)),
                pendingAction,
                errorCode.toString()
            )
            binding.loginPb.visibility = View.GONE
            // -4114 shows ad, 20002 shows ax, and any other code shows jf.
            when (errorCode) {
                -4114 -> showToast(getString(R.string.ad))
                20002 -> showToast(getString(R.string.ax))
                else -> showToast(getString(R.string.jf))
            }
        }

        override fun onPrePrepare(stage: Int) {}
        override fun onPrepareFinish() {}
    }

    // ========== 回调 ==========

    private fun setAuthPageShown(shown: Boolean) { authPageShown = shown }
    private fun setVerifyEnabled(enabled: Boolean) { setVerifyCodeEnabled(enabled) }

    // ========== UI 回调 ==========

    fun onLoginClick(v: View) {
        // The checkbox state is isSelected, which onPolicyCheckClick toggles by hand, not
        // isChecked.
        if (!binding.loginCbPolicy1.isSelected) {
            showToast(getString(R.string.aw))
            return
        }
        // The code is trimmed before the blank check, and the trimmed value is what gets sent.
        val codeText = binding.loginEtCode.text.trim().toString()
        if (!codeText.isBlank()) {
            requestLogin(codeText)
        } else {
            showToast(getString(R.string.aq))
        }
    }

    /**
     * Both parameters are unused; the signature matches the callback that addCustomView takes. The
     * gate is authPageShown, not the form's checkbox.
     */
    private fun onPrivacyCheckClick(context: Context, view: View) {
        handleWechatLogin(authPageShown)
    }

    fun onPolicyCheckClick(v: View) {
        binding.loginCbPolicy1.isSelected = !binding.loginCbPolicy1.isSelected
        if (binding.loginCbPolicy1.isSelected) {
            // The enabled color is used only when the box is now selected and a number has been
            // typed; every other case falls through to the other parsed color. Only the color
            // changes, never isEnabled.
            if (binding.loginEtPhoneNumber.text.length > 0) {
                binding.loginTvVerificationCode.setTextColor(enabledColor)
                return
            }
        }
        binding.loginTvVerificationCode.setTextColor(Color.parseColor(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ))
    }

    private fun onAuthResult(code: Int, content: String?, operator: String?) {
        // Any code other than 6000 does nothing here, leaving the auth page as it is.
        if (code == 6000) {
            Tracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf(87, 14)),
                EVENT_AUTH_PAGE
            )
            val args = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
            }
            // Success dismisses the page, logs, sets RESULT_OK and finishes. Failure dismisses the
            // page and shows jf, but keeps this activity open with the manual form.
            loginPresenter?.onBundleResult(args, object : LoginListener {
                override fun onLoginSuccess(result: SyncRecord?) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    Tracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-66, 63)),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-83, -120))
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onLoginFailed(errorCode: Int, message: String) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    showToastRes(R.string.jf)
                    Tracker.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(98, -117)),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf(-77, 113))
                    )
                }

                override fun onPreLogin(code: Int) {}
                override fun onPrePrepare(stage: Int) {}
                override fun onPrepareFinish() {}
            })
        }
    }

    /**
     * A no-op callback, so taps on the label in the auth page do nothing.
     */
    private fun ignoreClick(context: Context, view: View) {}
}
