/*
 * Shows the user's settings page: account state, push toggle, version and upgrade status, and
 * links to policy, contact, refund and VIP pages. onCreate inflates the binding, styles the status
 * bar, fills the version text, wires the clicks, then checks for a new version in a coroutine.
 * onResume rereads the stored phone number, the saved account and the push setting each time the
 * page returns to the front. Account codes 8 and 9 decide which account actions are shown and
 * where the user-info row leads.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.utils.setDebouncedClick
import com.common.utils.versionNameOf
import com.melvozo.picpik.aigpt.cn.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMineSettingBinding
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.account.data.AccountStore
import app.util.codec.codec.codec.StringDecoder
import app.ui.adapter.BaseAppActivity
import app.data.store.PreferenceStore
import app.net.api.core.model.SyncRecord as BuglyStrategy
import StringDecoder2.core.Callback2.Callback2.push.InputDialog
import com.gyf.immersionbar.ImmersionBar as AbortException
import StringDecoder2.update.LoaderFacade
import app.cache.model2.NotifyGuideDialog.remove.dialog.AdSlotConfig as SignOutDialog
import app.client.core.core.account.LoginManager
import app.cache.model2.ui.dialog.base.Callback2 as ContactUsDialog
import com.vallarel.photo.ai.func.login.LoginActivity
import defPackage.WebActivity2
import sdk.base.core.config.AgreementUrlProvider

class SettingActivity : BaseAppActivity() {

    lateinit var binding: ActivityMineSettingBinding

    var userInfo: BuglyStrategy? = null

    private var flag = false

    /**
     * The binding must be set before the setup calls, since each of them reads views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupStatusBar()
        setupVersionInfo()
        bindClickListeners()

        // The check runs in lifecycleScope, so it is cancelled if the page is destroyed first;
        // until it finishes, the upgrade row keeps its layout defaults.
        lifecycleScope.launch {
            if (LoaderFacade.hasNewVersion(this@SettingActivity)) {
                binding.tvUpgrade.setText(R.string.a04)
                binding.redTipUpgrade.visibility = View.VISIBLE
            } else {
                binding.tvUpgrade.setText(R.string.a05)
                binding.redTipUpgrade.visibility = View.GONE
            }
        }
    }

    /**
     * Rereading here keeps the page current after a return from login, phone change or account
     * removal.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        refreshPushSwitch()
    }

    /**
     * The switch shows what InputDialog reports; the setting itself is not stored by this page.
     */
    fun refreshPushSwitch() {
        val enabled = InputDialog.isPushEnabled(this)
        binding.switchPush.isChecked = enabled
    }

    private fun refreshUserInfo() {
        val phoneNumber = PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(-24, 60)), "")
        // A blank or non-matching number shows the fallback string; otherwise it is rewritten by
        // the decoded regex before display.
        binding.settingTvUserName.text = if (phoneNumber.isBlank() || !isMatchingPattern(phoneNumber)) {
            getString(R.string.a0c)
        } else Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).replace(
            phoneNumber, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // Both rows are hidden first, so after a logout, or with no saved account, they stay
        // hidden.
        binding.settingBtSignOut.visibility = View.GONE
        binding.llRemoveCount.visibility = View.GONE
        val u = AccountStore.load(this)
        if (u != null) {
            u.code.let {
                // Sign-out and account removal are only offered for these account types
                if (it == 8 || it == 9) {
                    binding.settingBtSignOut.visibility = View.VISIBLE
                    binding.llRemoveCount.visibility = View.VISIBLE
                }
            }
            // The user id is filled only when an account is saved, so with none the previous text
            // is left unchanged.
            binding.settingTvUserId.text = getString(R.string.af, u.userId)
        }
    }

    /**
     * matches() tests the whole number against the decoded pattern, not just a part of it.
     */
    fun isMatchingPattern(phoneNum: String): Boolean {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val compile = Pattern.compile(pattern)
        return compile.matcher(phoneNum).matches()
    }

    fun bindClickListeners() {
        // Back closes the account-removal panel first (SettingActivity12), else the page
        binding.ivBack.setOnClickListener(SettingActivity12(binding.ivBack, 800L, this))
        binding.llPrivacyPolicy.setDebouncedClick {
            WebActivity2.start(this, AgreementUrlProvider.Companion.getInstance().getPrivacyPolicyUrl(this))
        }
        binding.llUserAgreement.setDebouncedClick {
            WebActivity2.start(this, AgreementUrlProvider.Companion.getInstance().getUserAgreementUrl(this))
        }
        binding.llContactUs.setDebouncedClick { ContactUsDialog.Companion.show(this) }
        binding.llUpgrade.setDebouncedClick { LoaderFacade.checkUpgrade(this) }
        binding.llDisclaimers.setDebouncedClick {
            WebActivity2.start(this, AgreementUrlProvider.Companion.getInstance().getDisclaimersUrl(this))
        }
        binding.settingBtSignOut.setDebouncedClick {
            SignOutDialog.Companion.show(this, false).setCallback {
                LoginManager.current().logout()
                refreshUserInfo()
            }
        }
        // The overlay gets its own listener, so taps on it are not passed to the settings rows
        // beneath.
        binding.removeLayout.setOnClickListener(SettingActivity17(binding.removeLayout, 800L))
        binding.settingLlUserInfo.setDebouncedClick {
            // A null account, as with no saved account, falls to the else branch and opens login.
            when (AccountStore.load(this)?.code) {
                8, 9 -> ChangPhoneActivity.IntentFactory.start(this)
                else -> LoginActivity.start(this)
            }
        }
        binding.llRefund.setDebouncedClick {
            // The order/refund and VIP pages of the VIP module are started by name (declared in the manifest)
            startActivity(Intent().setClassName(this, REFUND_PAGE))
        }
        // The view is flipped first and the opposite of its old state is saved, so the two agree
        // without reading the setting back.
        binding.llPushSwitch.setDebouncedClick {
            val currentOn = binding.switchPush.isChecked
            binding.switchPush.isChecked = !currentOn
            InputDialog.setPushEnabled(!currentOn)
        }
        // The switch is disabled, so only a tap on the row can change it and the row handler stays
        // the only writer.
        binding.switchPush.isEnabled = false
        binding.llRemoveCount.setDebouncedClick {
            // Code 8 opens the removal page; any other code, 9 in practice while the row is
            // visible, shows the in-page removal panel instead and hides the settings content.
            if (AccountStore.load(this)?.code == 8) {
                startActivity(RemoveAccountPage.ItemStore(this))
            } else {
                binding.settingContent.visibility = View.GONE
                binding.removeLayout.alpha = 1f
                binding.removeLayout.visibility = View.VISIBLE
            }
        }
        binding.llVipEquity.setDebouncedClick { startActivity(Intent().setClassName(this, VIP_PAGE)) }
        // The account is logged out before SettingActivity211 is run.
        binding.btRemoveConfirm.setDebouncedClick {
            LoginManager.current().logout()
            SettingActivity211(this).invoke()
        }
    }

    /**
     * reset() clears earlier bar settings, and init() must be called last to apply the chained
     * options.
     */
    fun setupStatusBar() {
        val statusBar = AbortException.with(this)
        statusBar.reset()
        statusBar.statusBarDarkFont(true)
        statusBar.barColor(R.color.ge)
        statusBar.fitsSystemWindows(true)
        statusBar.init()
    }

    @SuppressLint("", "StringFormatMatches")
    fun setupVersionInfo() {
        // The label string is joined with the version name read from the view's context.
        binding.tvVersion.text = getString(R.string.a0d) + versionNameOf(binding.tvVersion.context)

        binding.tvFilingNumber.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The VIP page names are full class names built from VIP_MODULE and passed to setClassName
     * with this package, so those classes must exist in this app.
     */
    companion object {
        private const val VIP_MODULE = "com.brilaria.lazyprofit.activity"
        private const val REFUND_PAGE = "$VIP_MODULE.RefundH5Activity"
        private const val VIP_PAGE = "$VIP_MODULE.VipBuyActivity"

        fun newIntent(context: Context): Intent {
            return Intent(context, SettingActivity::class.java)
        }
    }
}
