package app.broadcast.util;

import app.storage.util.codec.CodecUtils;

/**
 * A stateless marker; callers use the shared instance.
 */
public final class DefaultNetworkListener implements CodecUtils.Marker {
    public static final DefaultNetworkListener instance = new DefaultNetworkListener();
}
