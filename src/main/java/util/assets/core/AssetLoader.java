package util.assets.core;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/** Opens a file shipped in the app's assets; null when there is no such file. */
public final class AssetLoader {

    public static final AssetLoader INSTANCE = new AssetLoader();

    private AssetLoader() {
    }

    public InputStream open(String path) {
        try {
            return Utils.getApp().getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
