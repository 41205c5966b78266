/*
 * Base for parsers that produce a Boolean while keeping the LoadRequest they were built for.
 */
package app.storage2;

import android.content.Context;

import java.io.IOException;

import okio.BufferedSource;

import app.broadcast.util.CacheLoader.LoadRequest;
import app.cache.parser.CachedResponseParser;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryLoader extends CachedResponseParser<Boolean> {
    public final LoadRequest entry;

    public EntryLoader(Context context, LoadRequest loadRequest) {
        super(context);
        this.entry = loadRequest;
    }

    public final LoadRequest getEntry() {
        return entry;
    }

    @Override
    public void parse(BufferedSource bufferedSource) throws IOException {
        // Reads and discards the first two bytes of the source; a null source ends in a
        // NullPointerException.
        if (bufferedSource != null) {
            bufferedSource.readShort();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
