package app.codec.hash.pay.config;

/**
 * The payment signing key RequestSigner2 appends before hashing; the app ships none, so it stays
 * empty until the host sets it.
 */
public final class PayConfig {
    public static final PayConfig config = new PayConfig();

    private volatile String key = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }
}
