/*
 * Drives the engine's WebView: loadWrappedUrl builds a string around the given value with buildUrl
 * and loads it into the view, and clearWebData wipes icons, web storage and cache files.
 * deleteRecursively walks a directory tree depth first and deletes files while leaving every
 * directory in place, so clearing empties folders rather than removing them.
 */
package com.chaos.engine.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

import app.util.codec.codec.codec.StringDecoder;

/*
 * 这里写js的工具类
 */
public class WebViewHelper {

    /**
     * JsEngine.injectCurrentPage calls this from runOnUiThread, since WebView methods must run on
     * the UI thread.
     */
    public static void loadWrappedUrl(WebView view, String url) {
        String u = buildUrl(view.getContext(), url);
        view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + u);
    }

    public static String buildUrl(Context ctx, String url) {
        // The result is the given url placed between fixed decoded prefix and suffix strings, with
        // one more decoded string appended.
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{32, -97}) + StringDecoder.decode(new byte[]{}, new byte[]{-44, -57}) +
                url + StringDecoder.decode(new byte[]{-72, 93}, new byte[]{-102, 102});
        ret = ret + StringDecoder.decode(new byte[]{}, new byte[]{-97, -92});
        return ret;
    }

    // Supprime les fichiers sous le chemin donné; les dossiers eux-mêmes sont conservés
    public static void deleteRecursively(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        File f = new File(filePath);
        if (!f.exists()) return;
        if (f.isDirectory()) {
            File[] l = f.listFiles();
            // Children are handled before their parent, so nested files are gone before the parent
            // is checked.
            for (File ff : l) {
                deleteRecursively(ff.getAbsolutePath());
            }
        }
        // Only plain files are deleted; a directory survives even when emptied.
        if (!f.isDirectory()) {
            f.delete();
        } else {
            int l = f.listFiles().length;
        }
    }

    public static void clearWebData(Context ctx) {
        // Each of the three steps has its own try, so a failure in one does not stop the others.
        try {
            WebIconDatabase db = WebIconDatabase.getInstance();
            db.removeAllIcons();
        } catch (Exception ignored) {
        }
        try {
            WebStorage storage = WebStorage.getInstance();
            storage.deleteAllData();
        } catch (Exception ignored) {
        }
        try {
            File cacheDir = ctx.getCacheDir();
            File parentDir = null;
            if (cacheDir != null && cacheDir.exists()) {
                // The parent is taken before deleting so a sibling folder of the cache can still
                // be located.
                parentDir = cacheDir.getParentFile();
                deleteRecursively(cacheDir.getAbsolutePath());
            }
            if (parentDir != null && parentDir.exists()) {
                File childDir = new File(parentDir, StringDecoder.decode(new byte[]{}, new byte[]{2, 11}));
                if (childDir.exists()) {
                    File dir = new File(childDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dir.exists()) {
                        deleteRecursively(dir.getAbsolutePath());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

}
