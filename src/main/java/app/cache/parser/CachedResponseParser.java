package app.cache.parser;

import android.content.Context;

import java.io.IOException;

import okio.BufferedSource;

/** A parser of a cached response, read from its buffered source. */
public abstract class CachedResponseParser<T> {

    public CachedResponseParser(Context context) {
    }

    public abstract void parse(BufferedSource bufferedSource) throws IOException;
}
