package platform.module.service;

/** The platform tools service in the service registry (registered by ServiceRegistrant). */
public interface PlatformTools {
}
