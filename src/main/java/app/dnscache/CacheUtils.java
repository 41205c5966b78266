package app.dnscache;

import javax.net.ssl.SSLSocketFactory;

/** The socket factory of the shared client, kept for connections made outside OkHttp. */
public final class CacheUtils {
    private static volatile SSLSocketFactory socketFactory;

    private CacheUtils() {}

    public static void setSocketFactory(SSLSocketFactory factory) {
        socketFactory = factory;
    }
}
