package platform.service.core.registry;

/** Thrown when a service is asked for that nobody registered in the service registry (the message names it). */
public final class ServiceNotFoundException extends RuntimeException {

    public ServiceNotFoundException(String serviceName) {
        super(serviceName);
    }
}
