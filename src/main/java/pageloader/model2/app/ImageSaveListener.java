package pageloader.model2.app;

import java.io.File;

/** Outcome of one image load of ImageSaver: started, the written file, or the failure. */
public interface ImageSaveListener {
    void onStart();

    void onSuccess(String url, File outputFile);

    void onFail(String url, Throwable error);
}
