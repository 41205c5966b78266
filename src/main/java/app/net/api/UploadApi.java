/*
 * Retrofit endpoints that each take the full URL per call: a POST of a RequestBody, a POST of a
 * String sent as octet-stream, and a streamed GET.
 */
package app.net.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.Streaming;
import retrofit2.http.POST;

public interface UploadApi {

    @POST
    Call<String> upload(@Url String url, @Body RequestBody body);

    @Headers("Content-Type:application/octet-stream")
    @POST
    Call<String> uploadRaw(@Url String url, @Body String body);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

}
