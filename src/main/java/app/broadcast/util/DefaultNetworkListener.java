/*
 * Shared singleton of an empty FileUtils.Marker implementation, adding no behavior.
 */
package app.broadcast.util;

import app.codec2.FileUtils;

public final class DefaultNetworkListener implements FileUtils.Marker {
    public static final DefaultNetworkListener instance = new DefaultNetworkListener();
}
