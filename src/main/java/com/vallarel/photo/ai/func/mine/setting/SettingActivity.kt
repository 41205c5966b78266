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
import Codec.StringDecoder2.Callback2.Callback2.StringDecoder.AccountStore
import app.util.codec.codec.codec.StringDecoder
import StringDecoder2.common.Callback2.AbstractRecordExporter
import StringDecoder2.common.storage.PreferenceStore
import StringDecoder2.core.Callback2.Callback2.model.BuglyStrategy
import StringDecoder2.core.Callback2.Callback2.push.InputDialog
import StringDecoder2.ui.Callback2.AbortException
import StringDecoder2.update.LoaderFacade

class SettingActivity : AbstractRecordExporter() {

    lateinit var binding: ActivityMineSettingBinding

    var userInfo: BuglyStrategy? = null

    private var flag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupStatusBar()
        setupVersionInfo()
        bindClickListeners()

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

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        refreshPushSwitch()
    }

    fun refreshPushSwitch() {
        val enabled = InputDialog.isPushEnabled(this)
        binding.switchPush.isChecked = enabled
    }

    private fun refreshUserInfo() {
        val phoneNumber = PreferenceStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf(-24, 60)), "")
        binding.settingTvUserName.text = if (phoneNumber.isBlank() || !isMatchingPattern(phoneNumber)) {
            getString(R.string.a0c)
        } else Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).replace(
            phoneNumber, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        binding.settingBtSignOut.visibility = View.GONE
        binding.llRemoveCount.visibility = View.GONE
        val u = AccountStore.getCurrentUser(this)
        if (u != null) {
            u.loginType.let {
                // Sign-out and account removal are only offered for these account types
                if (it == 8 || it == 9) {
                    binding.settingBtSignOut.visibility = View.VISIBLE
                    binding.llRemoveCount.visibility = View.VISIBLE
                }
            }
            binding.settingTvUserId.text = getString(R.string.af, u.userId)
        }
    }

    fun isMatchingPattern(phoneNum: String): Boolean {
        val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val compile = Pattern.compile(pattern)
        return compile.matcher(phoneNum).matches()
    }

    fun bindClickListeners() {
        binding.ivBack.setDebouncedClick { finish() }
        binding.llPrivacyPolicy.setDebouncedClick { openPrivacyPolicy(Payload.create(), context = this) }
        binding.llUserAgreement.setDebouncedClick { openUserAgreement(Payload.create(), context = this) }
        binding.llContactUs.setDebouncedClick {}
        binding.llUpgrade.setDebouncedClick { checkUpgrade(context = this) }
        binding.llDisclaimers.setDebouncedClick { openDisclaimers(Payload.create(), context = this) }
        binding.settingBtSignOut.setDebouncedClick { ShaderService7.signOut(this) }
        binding.removeLayout.setDebouncedClick {}
        binding.settingLlUserInfo.setDebouncedClick {
            movePage {
                when (AccountStore.getCurrentUser(it)?.loginType) {
                    1, 2, 3, 4, 5, 6, 7 -> LoginActivity.ItemStore(it, Payload.fromSettings())
                    8, 9 -> ChangPhoneActivity.IntentFactory.start(it)
                    else -> LoginActivity.ItemStore(it)
                }
            }
        }
        binding.llRefund.setDebouncedClick { ManagerProvider.open(Payload.orderListPage(""), context = this) }
        binding.llPushSwitch.setDebouncedClick {
            val currentOn = binding.switchPush.isChecked
            binding.switchPush.isChecked = !currentOn
            InputDialog.setPushEnabled(!currentOn)
        }
        binding.switchPush.isEnabled = false
        binding.llRemoveCount.setDebouncedClick {
            if (AccountStore.getCurrentUser(this)?.loginType == 8) {
                movePage { startActivity(RemoveAccountFragment.ItemStore(it)) }
            } else ItemStore(this)
        }
        binding.llVipEquity.setDebouncedClick { openVipEquity(Payload.create(), context = this) }
        binding.btRemoveConfirm.setDebouncedClick { ItemStore(this) }
    }

    fun setupStatusBar() {
        val statusBar = AbortException.with(this)
        statusBar.reset()
        statusBar.darkFont(true)
        statusBar.barColor(R.color.ge)
        statusBar.fitsSystemWindows(true)
        statusBar.commit()
    }

    @SuppressLint("", "StringFormatMatches")
    fun setupVersionInfo() {
        binding.tvVersion.text = getString(R.string.a0d) + versionNameOf(binding.tvVersion.context)

        binding.tvFilingNumber.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingActivity::class.java)
        }
    }
}
