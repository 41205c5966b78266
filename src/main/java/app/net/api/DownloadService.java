/*
 * Retrofit GET to any URL given per call, with the body streamed instead of buffered in memory.
 */
package app.net.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.Streaming;

public interface DownloadService {
    @GET
    @Streaming
    Call<ResponseBody> fetchBody(@Url String url);
}
