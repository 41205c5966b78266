/*
 * Supplies app-specific settings to a ConfigProvider consumer, reading each value on demand
 * through the application context from AppUtils.getContext(). Values come from string and drawable
 * resources, singleton stores for domain, mode, channel and device identifiers, and the user info
 * held by UserManager. Nothing is cached, so every call reflects the current stored state. Several
 * flags and the size provider delegate to ConfigProvider.DefaultImpls, and openLogin starts
 * LoginActivity and then runs an optional callback.
 */
package app.cache.model.login;

import android.content.Context;

import androidx.annotation.ColorRes;

import com.vallarel.photo.ai.func.login.LoginActivity;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;

import core.config.common.store.ServerConfig;
import core.config.common.mode.state.ModeManager;

import app.cache.init.AppUtils;

import app.ads.ui.banner.ConfigProvider;
import app.ads.ui.banner.SizeProvider;
import app.util.codec.codec.codec.StringDecoder;

public final class AccountConfigImpl implements ConfigProvider {
    @Override
    public String getDomain() {
        return ServerConfig.Companion.getInstance().getDomain(AppUtils.getContext());
    }

    @Override
    public String getPublicKey() {
        return AppUtils.getContext().getResources().getString(R.string.y8);
    }

    @Override
    public boolean isLimitedMode() {
        // True only when ModeManager reports AppMode.LIMITED; every other mode gives false.
        return ModeManager.Companion.getInstance().getMode(AppUtils.getContext()) == core.shared.model.AppMode.LIMITED;
    }

    @Override
    public boolean isPhoneLoginEnabled() {
        // DefaultImpls holds the interface's own default bodies, so this flag keeps whatever
        // ConfigProvider defines rather than an app-specific value.
        return ConfigProvider.DefaultImpls.isPhoneLoginEnabled(this);
    }

    @Override
    public boolean isWechatLoginEnabled() {
        return ConfigProvider.DefaultImpls.isWechatLoginEnabled(this);
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return AppUtils.getContext().getResources().getString(R.string.a2t);
    }

    @Override
    public String getDomainUrl() {
        // Fixed prefix followed by the configured domain
        return StringDecoder.decode(new byte[]{-43, 6, -55, 2, -50, 72, -110, 93, -45, 23, -54, 2, -44, 17, -55, 7, -49, 23, -109}, new byte[]{-67, 114}) + getDomain();
    }

    @Override
    public boolean isLoggedIn() {
        // Counts as logged in whenever UserManager has any stored user info, so a guest account
        // also returns true here.
        return common.account.user.info.store.impl.UserManager.getUserInfo(AppUtils.getContext()) != null;
    }

    @Override
    public String getPresetText() {
        return StringDecoder.decode(new byte[]{47, -96, 51, -92, 52, -18, 104, -5, 48, -66, 105, -91, 54, -6, 36, -69, 42, -5, 52, -26, 104, -27, 117, -25, 112, -31, 113, -27, 118, -5, 115, -26, 34, -19, 104}, new byte[]{71, -44});
    }

    @Override
    public String getUserAgreementUrl() {
        return AppUtils.getContext().getResources().getString(R.string.a2v);
    }

    @Override
    public String getDeviceId() {
        // The device id and OAID both come from the DeviceInfoStore singleton for the application
        // context.
        return device.info.core.store.DeviceInfoStore.Companion.getInstance().getDeviceId(AppUtils.getContext());
    }

    @Override
    public Integer getIconRes() {
        return R.drawable.ul;
    }

    @Override
    public String getChannel() {
        return core.config.common.store.ChannelConfig.Companion.getInstance().getChannel(AppUtils.getContext());
    }

    @Override
    public String getAppName() {
        return AppUtils.getContext().getResources().getString(R.string.ez);
    }

    @Override
    public boolean isOneKeyLoginEnabled() {
        return ConfigProvider.DefaultImpls.isOneKeyLoginEnabled(this);
    }

    @Override
    @ColorRes
    public Integer getThemeColorRes() {
        return ConfigProvider.DefaultImpls.getThemeColorRes(this);
    }

    /**
     * The isLoggedIn check must stay on the left of &&, because short-circuiting means isGuest is
     * reached only when user info is non-null; with no stored user the result is false.
     */
    @Override
    public boolean isMemberLoggedIn() {
        // Logged in and not a guest account
        return isLoggedIn() && !common.account.user.info.store.impl.UserManager.getUserInfo(AppUtils.getContext()).isGuest();
    }

    @Override
    public SizeProvider getSizeProvider() {
        return ConfigProvider.DefaultImpls.getSizeProvider(this);
    }

    @Override
    public String getWechatAppId() {
        return AppUtils.getContext().getResources().getString(R.string.vy);
    }

    @Override
    public String getChildPolicyUrl() {
        return AppUtils.getContext().getResources().getString(R.string.a2p);
    }

    @Override
    public String getOaid() {
        return device.info.core.store.DeviceInfoStore.Companion.getInstance().getOaid(AppUtils.getContext());
    }

    @Override
    public void openLogin(Context context, String str, kotlin.jvm.functions.Function0<Unit> finish) {
        // Only the context is used to start the login screen; the string argument plays no part
        // here.
        LoginActivity.Companion.start(context);
        // The callback is optional and a null value skips it. When present, it runs as soon as
        // start returns, not when login finishes.
        if (finish != null) {
            finish.invoke();
        }
    }

    @Override
    public String getAccountCancelUrl() {
        return AppUtils.getContext().getResources().getString(R.string.a2f);
    }

    @Override
    public boolean isGuestLoginEnabled() {
        return ConfigProvider.DefaultImpls.isGuestLoginEnabled(this);
    }

    @Override
    public String getUserId() {
        common.account.user.info.entity.UserInfo userInfo = common.account.user.info.store.impl.UserManager.getUserInfo(AppUtils.getContext());
        // Gives null when no user is stored, so callers must handle a missing id.
        return userInfo != null ? userInfo.userId : null;
    }

    @Override
    public String getVipAgreementUrl() {
        return AppUtils.getContext().getResources().getString(R.string.a2w);
    }
}
