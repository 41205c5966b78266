package sdk.module.impl.service;

/** A service the app's modules offer through the service registry (registered by ServiceRegistrant). */
public interface StartupApi {
}
