package app.net.progress;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public interface ProgressCallback<T> extends Callback<T> {
    void onProgress(long totalBytes, long bytesWritten);

    // Default implementations for implementors of this callback
    final class Dispatch {
        /**
         * This method and handleSuccess have empty bodies, so calling them has no effect.
         */
        public static <T> void reportProgress(ProgressCallback<T> l, long totalBytes, long bytesWritten) {
        }

        public static <T> void handleSuccess(ProgressCallback<T> l, Call<T> call, Response<T> response) {
        }

        /**
         * If the response's check passes, onSuccess is called; otherwise onFailure receives a new
         * Throwable built from message().
         */
        public static <T> void handleResponse(ProgressCallback<T> l, Call<T> call, Response<T> response) {
            if (response.isSuccessful()) l.onSuccess(call, response);
            else l.onFailure(call, new Throwable(response.message()));
        }
    }

    void onSuccess(Call<T> call, Response<T> response);
}
