package ads.splash.adapter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import app.ads.core.listener.FeatureGate;
import app.activity.lifecycle.BaseInitializer;
import app.activity.lifecycle.DeviceIds;
import guard.meta.mediation.core.AppInfo;
import app.util.codec.codec.codec.StringDecoder;

/**
 * SDK 初始化器
 * <p>
 * 负责 Gromore Ad SDK 的初始化。
 */
public final class SdkInitializer extends BaseInitializer {

    static {
        // 逻辑：解码结果未使用
        StringDecoder.decode(new byte[]{}, new byte[]{-27, 121});
    }

    /**
     * 单例实例
     */
    public static final SdkInitializer INSTANCE =  new SdkInitializer();

    // region 配置状态

    /**
     * 设置配置提供者
     */
    public SdkInitializer setModeProvider(@NonNull FeatureGate.StatusProvider config) {
        FeatureGate.init(config);
        return this;
    }

    /**
     * Starts the ad SDK once (PicPikApp calls it when attribution is done).
     */
    public void start(@NonNull Application app) {
        initialize(app);
    }

    // endregion

    // region 初始化流程

    /**
     * 核心初始化方法
     * <p>
     * 执行 Gromore Ad SDK 初始化，配置参数包括：
     * <ul>
     *     <li>应用ID和应用名称</li>
     *     <li>调试模式开关</li>
     *     <li>穿山甲 SDK 参数</li>
     *     <li>隐私配置</li>
     * </ul>
     *
     * @param app Application 实例
     */
    @Override
    public void onInitialize(@NonNull Application app) {
        // 逻辑：获取应用配置信息
        String appId = GroMoreAppId.INSTANCE.init(); // 逻辑：广告SDK应用ID

        // 逻辑：初始化 SDK 配置
        AdSdkBuilder.INSTANCE.init();
        Asset.INSTANCE.init();
        AdSlotConfig.INSTANCE.init();
        SplashInteractor.INSTANCE.init();

        // 逻辑：构建穿山甲 SDK 配置
        GMPangleOption pangleOption = new GMPangleOption.Builder()
                .setIsPaid(false) // 逻辑：是否付费用户
                .setTitleBarTheme(1) // 逻辑：标题栏主题
                .setAllowShowNotify(true) // 逻辑：在通知栏显示下载进度条
                .setAllowShowPageWhenScreenLock(true) // 逻辑：锁屏时允许展示页面
                .setIsUseTextureView(true) // 逻辑：使用 TextureView
                .setNeedClearTaskReset()
                .setDirectDownloadNetworkType(4, 2, 3, 5, 1) // 逻辑：允许直接下载的网络类型
                .build();

        String appName = AppInfo.keyMain(); // 逻辑：广告SDK应用名称

        // 逻辑：注册配置回调
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // 逻辑：配置加载完成，可以取消注册
                GMMediationAdSdk.unregisterConfigCallback(this);
            }
        });

        String publisherDid = DeviceIds.getIdList(); // 逻辑：设备ID

        // 逻辑：构建 SDK 初始化配置
        GMAdConfig adConfig = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(false)
                .setOpenAdnTest(false)
                .setPublisherDid(publisherDid == null ? "" : publisherDid)
                .setPangleOption(pangleOption)
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        // 逻辑：不允许使用位置信息
                        return false;
                    }
                })
                .build();

        // 逻辑：初始化 SDK
        GMMediationAdSdk.initialize(app, adConfig);
    }

    // endregion
}
