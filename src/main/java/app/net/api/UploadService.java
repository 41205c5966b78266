package app.net.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Url;
import retrofit2.http.POST;

/**
 * Same shape as UploadApi.upload, with the reply typed as String and no raw or download variants.
 */
public interface UploadService {
    @POST
    Call<String> upload(@Url String url, @Body RequestBody body);
}
