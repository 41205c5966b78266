/*
 * Lazy initializer that NotificationFallback uses to look up a system service from the application
 * context on first use, cast to WindowManager. A null service is turned into a
 * NullPointerException rather than being returned.
 */
package app.cache8;

import android.view.WindowManager;

import com.common.utils.U;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;

public final class NotificationOverlayWindowManager extends Lambda<WindowManager> implements Function0<WindowManager> {
    public static final NotificationOverlayWindowManager INSTANCE = new NotificationOverlayWindowManager();

    public NotificationOverlayWindowManager() {
        super(0);
    }

    @Override
    public final WindowManager invoke() {
        Object service = U.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (service != null) {
            return (WindowManager) service;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-47, -26}));
    }
}
