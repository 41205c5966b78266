package feature.core.core.internal;

/** The splash module's config service in the service registry (registered by SplashInitializer). */
public interface ConfigApi {
}
