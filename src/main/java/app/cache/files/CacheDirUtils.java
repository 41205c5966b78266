/*
 * Creates a named sub-folder of the app's cache directory if it is not already there and returns
 * its absolute path, with Kotlin-style null checks on both arguments and on the result.
 */
package app.cache.files;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class CacheDirUtils {
    public static final CacheDirUtils INSTANCE = new CacheDirUtils();

    public final String createCacheDir(Context context, String dirName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(dirName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        File dir = new File(context.getCacheDir(), dirName);
        // The result of mkdirs is ignored, so a folder that already exists, or one that could not
        // be made, still yields its path.
        dir.mkdirs();
        String absolutePath = dir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return absolutePath;
    }
}
