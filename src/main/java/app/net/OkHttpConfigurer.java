/*
 * Hook that is given an OkHttpClient.Builder to change its settings in place.
 */
package app.net;

import okhttp3.OkHttpClient;

public interface OkHttpConfigurer {
    void configure(OkHttpClient.Builder builder);

}
