package services.core.api.data;

/** The data API; its Service is what the service registry holds. */
public interface DataApi {

    interface Service {
    }
}
