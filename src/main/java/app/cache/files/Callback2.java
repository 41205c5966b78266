package app.cache.files;

import android.content.Context;

import java.io.File;

import ReceiverRegistry.ads.StringDecoder.BundleKeys;

import app.util.codec.codec.codec.StringDecoder;

public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();

    public final String createCacheDir(Context context, String dirName) {
        BundleKeys.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BundleKeys.checkNotNull(dirName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        File dir = new File(context.getCacheDir(), dirName);
        dir.mkdirs();
        String absolutePath = dir.getAbsolutePath();
        BundleKeys.url(absolutePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return absolutePath;
    }
}
