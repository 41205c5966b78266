package app.codec.zlib.util.text;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.net.api.UploadApi;
import app.net.common.RequestCryptoInterceptor;
import app.net.progress.ProgressCallback;
import app.net.progress.ProgressRequestBody;

/**
 * The Retrofit client ApiClient2 sends through: every call names its full url (the service's @Url),
 * replies come back as text. Its requests pass RequestCryptoInterceptor (the app key and sign-in
 * token of LoginManager, the account ApiClient2 checks; the deflated body and reply of this package).
 * Its body forms (JSON posts; multipart uploads, the file in part "file") are guesses: no file shows them.
 */
public final class ApiClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile ApiClient instance;

        public ApiClient getInstance() {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) instance = new ApiClient();
                }
            }
            return instance;
        }
    }

    private final UploadApi service;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new RequestCryptoInterceptor())
                .build();
        // The base url is only Retrofit's requirement; each call replaces it with its own. Callbacks run on the main
        // thread, as Retrofit does on Android (off Android it would call back on OkHttp's threads).
        Handler main = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(UploadApi.class);
    }

    public Call<String> post(String url, String json) {
        return service.upload(url, RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")));
    }

    public Call<String> upload(String url, File file, Map<String, String> params) {
        return service.upload(url, multipart(file, params));
    }

    public Call<String> uploadWithProgress(String url, File file, Map<String, String> params, ProgressCallback<String> callback) {
        return service.upload(url, new ProgressRequestBody<>(multipart(file, params), callback));
    }

    public Call<ResponseBody> download(String url) {
        return service.download(url);
    }

    private static RequestBody multipart(File file, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        return builder.build();
    }
}
