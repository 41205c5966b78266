package network.mediation.adapter.request;

/** Gives an ad request's numeric setting (such as its count of ads) when the request is made. */
public interface IntProvider {
    int get();
}
