package app.core.data.source.media.net;

/**
 * Playback events of a video player view; every event has an empty default.
 */
public interface PlayStateListener {

    default void onPrepared() {
    }

    default void start() {
    }

    default void onStart() {
    }

    default void onStartPlay() {
    }

    default void onPlaying() {
    }

    default void onBuffering(boolean buffering) {
    }

    default void onBufferStart() {
    }

    default void onBufferEnd() {
    }

    default void onMuteChanged(boolean muted) {
    }

    default void onProgress(int progress) {
    }

    default void onPause() {
    }

    default void onPause(boolean userPause) {
        onPause();
    }

    default void onStop() {
    }

    default void onStopPlay() {
    }

    default void onEnded() {
    }

    default void onComplete() {
    }

    default void onNext() {
    }

    default void onError(String message) {
    }

    default void onRelease() {
    }

    default void onDetachFromWindow() {
    }

    /** The defaults in the static form Kotlin callers of the interface name. */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void onProgress(PlayStateListener listener, int progress) {
        }

        public static void onRelease(PlayStateListener listener) {
        }
    }
}
