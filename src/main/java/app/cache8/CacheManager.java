package app.cache8;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/** Players whose media goes through one on-disk video cache (the app's cache dir). */
public final class CacheManager {
    public static final Companion Companion = new Companion();
    private static final long MAX_CACHE_BYTES = 200L * 1024 * 1024;
    private static CacheManager instance;
    private SimpleCache cache;

    private synchronized SimpleCache cache(Context context) {
        if (cache == null) {
            File dir = new File(context.getCacheDir(), "video");
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    new ExoDatabaseProvider(context));
        }
        return cache;
    }

    /** A player that reads media through the cache. */
    public SimpleExoPlayer openCache(Context context) {
        Context app = context.getApplicationContext();
        CacheDataSource.Factory dataSource = new CacheDataSource.Factory()
                .setCache(cache(app))
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(app))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return new SimpleExoPlayer.Builder(app)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSource))
                .build();
    }

    public SimpleExoPlayer createPlayer(Context context) {
        return openCache(context);
    }

    public static final class Companion {
        public synchronized CacheManager getInstance() {
            if (instance == null) {
                instance = new CacheManager();
            }
            return instance;
        }
    }
}
