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

    boolean getDirect();

    boolean getDebug();

    boolean getTest();

    String getSign();

    String getEnv();

    boolean isEnabled();

    String getVersionName();

    String getPackageName();

    String getChannel();

    @DrawableRes
    Integer getIconRes();

    String getDeviceId();

    String getRegion();

    boolean isOverseas();

    @ColorRes
    Integer getColorRes();

    boolean isCached();

    SizeProvider getSizeProvider();

    String getSource();

    String getDomainInfo();

    String getInvitation();

    void load(Context config, String tag, Function0<Unit> callback);

    String getInvitationCode();

    boolean isDismissible();

    String getAppId();

    String getVersionCode();

    /**
     * 接口方法的默认实现
     */
    final class Defaults {
        @ColorRes
        public static Integer getColorRes(ConfigProvider configProvider) {
            return null;
        }

        public static boolean isEnabled(ConfigProvider configProvider) {
            return true;
        }

        public static boolean isOverseas(ConfigProvider configProvider) {
            return false;
        }

        public static boolean isCached(ConfigProvider configProvider) {
            return true;
        }

        public static SizeProvider getSizeProvider(ConfigProvider configProvider) {
            return null;
        }

        // mask 的第 3 位表示 callback 未传入
        public static void showDialog(ConfigProvider configProvider, Context config, String tag, Function0<Unit> callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if ((mask & 4) != 0) {
                callback = null;
            }
            configProvider.load(config, tag, callback);
        }

        public static boolean isDismissible(ConfigProvider configProvider) {
            return true;
        }
    }
}
