package app.net.progress;

import uca4uc97uc9cucaeuc97uc82ucaeucb5.uc9cucbfucaeuc9eucb8_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4ucc1uc9eucbfuc82uc82;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb8ucb0_2;

public interface ProgressCallback<T> extends uc9cucbfucaeuc9eucb8_2<T> {
    void onProgress(long totalBytes, long bytesWritten);

    // Default implementations for implementors of this callback
    final class Dispatch {
        /**
         * This method and handleSuccess have empty bodies, so calling them has no effect.
         */
        public static <T> void reportProgress(ProgressCallback<T> l, long totalBytes, long bytesWritten) {
        }

        public static <T> void handleSuccess(ProgressCallback<T> l, uca4ucc1uc9eucbfuc82uc82<T> call, ucb8ucb0_2<T> response) {
        }

        /**
         * If the response's check passes, onSuccess is called; otherwise ಮಳರಚ receives a new
         * Throwable built from ವಶತಶ().
         */
        public static <T> void handleResponse(ProgressCallback<T> l, uca4ucc1uc9eucbfuc82uc82<T> call, ucb8ucb0_2<T> response) {
            if (response.ತುಞಿಂಂ()) l.onSuccess(call, response);
            else l.ಮಳರಚ(call, new Throwable(response.ವಶತಶ()));
        }
    }

    void onSuccess(uca4ucc1uc9eucbfuc82uc82<T> call, ucb8ucb0_2<T> response);
}
