/*
 * Forwards one broadcast to the video wallpaper service. onReceive compares the intent's action
 * with a decoded constant and, on a match, calls sendUpdateBroadcasts on the service passed to the
 * constructor. Any other action is ignored.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.codec.codec.codec.StringDecoder;
import com.vallarel.photo.ai.func.wallpaper.VideoWallpaperService;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频壁纸服务广播接收器
 * 负责接收广播并通知服务
 */
public final class WallpaperUpdateReceiver extends BroadcastReceiver {
    
    /**
     * 广播接收器持有的服务实例
     */
    public final VideoWallpaperService service;
    
    /**
     * 构造函数 - 初始化广播接收器
     * 
     * @param service 视频壁纸服务实例
     */
    public WallpaperUpdateReceiver(VideoWallpaperService service) {
        this.service = service;
    }
    
    /**
     * 处理接收到的广播消息
     * 当检测到特定动作时，通知服务
     * 
     * @param context 接收器上下文
     * @param intent 包含广播动作的Intent对象
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取广播动作并判断是否为目标动作
        String action = intent != null ? intent.getAction() : null;
        
        // Intrinsics.areEqual accepts nulls, so a null intent or missing action just fails the
        // match instead of throwing.
        if (Intrinsics.areEqual(action, 
            StringDecoder.decode(new byte[]{}, new byte[]{-42,48}))) {
            service.sendUpdateBroadcasts();
        }
    }
}
