package platform.module.main.startup;

import services.core.api.data.DataApi;

/** Provides the app's DataApi service, registered by ServiceRegistrant. */
public final class DataApiProvider {

    public static final Impl instance = new Impl();

    public static final class Impl implements DataApi.Service {
    }
}
