/*
 * Shared, stateless AssetLoader resolver that turns a file name into a File by delegating to
 * FileUtils.findFile with the given Context.
 */
package app.broadcast.util;

import android.content.Context;

import java.io.File;

import app.asset.loader.AssetLoader;
import app.storage2.FileUtils;

public final class CacheFileResolver implements AssetLoader.FileResolver {
    public static final CacheFileResolver instance = new CacheFileResolver();

    @Override
    public final File resolve(Context context, String fileName) {
        return FileUtils.findFile(context, fileName);
    }
}
