package app.cache.core.core.data;

import app.cache8.FaceAttributes;

/** Outcome of a photo upload: success with the server's message and face attributes, or an error text. */
public final class UploadResult {
    private final boolean success;
    private final String message;
    private final String error;
    private final FaceAttributes store;

    public UploadResult(boolean success, String message, String error, FaceAttributes store) {
        this.success = success;
        this.message = message;
        this.error = error;
        this.store = store;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public FaceAttributes getStore() {
        return store;
    }
}
