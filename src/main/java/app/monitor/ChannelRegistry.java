package app.monitor;

import app.channel.stats.ChannelProvider;

/**
 * Holds the channel the batch log uploads are sent for; null until one is registered.
 */
public class ChannelRegistry {
    public static ChannelRegistry fallback;
    public ChannelProvider channel;

    public static ChannelRegistry getFallbackId() {
        return fallback;
    }

    public ChannelProvider getChannel() {
        return channel;
    }
}
