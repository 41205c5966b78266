package sdk.core.lifecycle.service;

/** The slot service in the service registry (the registered slot config, put there by the startup InstanceFactory). */
public interface SlotService {
}
