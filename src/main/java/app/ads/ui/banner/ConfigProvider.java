/*
 * Declares what a host supplies to the VIP and login screens: endpoints, keys, policy URLs, login
 * switches, identity values, look-and-feel resources and a login entry point. Three look-and-feel
 * getters carry defaults inside the interface. The nested DefaultImpls offers static fallbacks
 * that take the provider as an argument. Its showDialog applies a flag mask and then calls
 * openLogin on that provider.
 */
package app.ads.ui.banner;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConfigProvider {

    String getDomain();

    String getPublicKey();

    boolean isLimitedMode();

    boolean isPhoneLoginEnabled();

    boolean isWechatLoginEnabled();

    String getPrivacyPolicyUrl();

    String getDomainUrl();

    boolean isLoggedIn();

    String getPresetText();

    String getUserAgreementUrl();

    String getDeviceId();

    /**
     * Resource getters return a boxed Integer so that null can mean no resource;
     * DefaultImpls.getThemeColorRes returns exactly that.
     */
    @DrawableRes
    Integer getIconRes();

    String getChannel();

    String getAppName();

    boolean isOneKeyLoginEnabled();

    @ColorRes
    Integer getThemeColorRes();

    boolean isMemberLoggedIn();

    /**
     * DefaultImpls.getSizeProvider returns null, so code using this getter has to cope with a
     * missing provider.
     */
    SizeProvider getSizeProvider();

    /** Colour of the VIP page's loading text (a colour resource), or null for the default. */
    @ColorRes
    default Integer getLoadingColor() {
        return null;
    }

    /** Background of the VIP page's loading layer (a drawable or colour resource), or null for white. */
    default Integer getLoadingBg() {
        return null;
    }

    /** Whether the VIP module's pages may be captured (screenshots, recents); false keeps them secure (FLAG_SECURE). */
    default boolean isImmersive() {
        return false;
    }

    String getWechatAppId();

    String getChildPolicyUrl();

    String getOaid();

    /**
     * Implementations must accept a null callback, because DefaultImpls.showDialog clears it
     * before calling here when the value-4 bit of its mask is set.
     */
    void openLogin(Context config, String tag, Function0<Unit> callback);

    String getAccountCancelUrl();

    boolean isGuestLoginEnabled();

    String getUserId();

    String getVipAgreementUrl();

    /**
     * 接口方法的默认实现
     */
    final class DefaultImpls {
        @ColorRes
        public static Integer getThemeColorRes(ConfigProvider configProvider) {
            return null;
        }

        /**
         * Phone, WeChat and one-key login default to enabled, while isGuestLoginEnabled defaults
         * to false. No fallback here except showDialog reads its provider argument.
         */
        public static boolean isPhoneLoginEnabled(ConfigProvider configProvider) {
            return true;
        }

        public static boolean isWechatLoginEnabled(ConfigProvider configProvider) {
            return true;
        }

        public static boolean isOneKeyLoginEnabled(ConfigProvider configProvider) {
            return true;
        }

        public static SizeProvider getSizeProvider(ConfigProvider configProvider) {
            return null;
        }

        // mask 的第 3 位表示 callback 未传入
        public static void showDialog(ConfigProvider configProvider, Context config, String tag, Function0<Unit> callback, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before the mask is
            // read.
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // For example, mask 4 or 5 drops the callback and mask 3 keeps it, since only the
            // value-4 bit is tested.
            if ((mask & 4) != 0) {
                callback = null;
            }
            configProvider.openLogin(config, tag, callback);
        }

        public static boolean isGuestLoginEnabled(ConfigProvider configProvider) {
            return false;
        }
    }
}
