package ads.banner.loader.network.config;

/** An element of the network config, found by its Key (AdNetworkSlot is one, AdNetworkSlot.INSTANCE its key). */
public interface IFloatCallback {

    interface Key {
    }
}
