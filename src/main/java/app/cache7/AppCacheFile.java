/*
 * Builds a File with a decoded name inside the context's cache directory; it creates nothing on
 * disk.
 */
package app.cache7;

import android.content.Context;

import java.io.File;

import app.util.codec.codec.codec.StringDecoder;

/**
 * 应用缓存目录下的文件
 */
public final class AppCacheFile {

    public static final File getCacheFile(Context context) {
        return new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
