package sdk.adcore.base.loader.result;

/** The result of an ad load: the loaded ad. */
public final class AdResult<T> {
    public final T ad;

    public AdResult(T ad) {
        this.ad = ad;
    }

    public T getAd() {
        return ad;
    }

    @Override
    public String toString() {
        return "AdResult(" + ad + ")";
    }
}
