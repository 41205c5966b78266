/*
 * Callbacks that report a transfer's start and finish by URL, its byte progress, and any failure
 * message.
 */
package app.download.file;

public interface ProgressListener {
    void onStart(String url);
    void onFinish(String url);
    void onProgress(long totalBytes, long currentBytes);
    void onFailure(String message);
}
