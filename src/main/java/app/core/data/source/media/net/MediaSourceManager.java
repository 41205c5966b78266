/*
 * Builds media sources for a URI and picks one of three kinds: a raw-resource source, an HLS
 * source, or a progressive source whose reads can go through a shared disk cache. It also runs a
 * queue of tasks one at a time. addTasks fills the static pending deque with DialogHelper tasks
 * taken from a pool, then posts message 10000 to a main-looper handler. The handler starts the
 * head of the queue on a new executor, and each task's completion, failure or cancel posts 10000
 * again while tasks remain. The cache, its directory and the task state are static, so every
 * instance shares them.
 */
package app.core.data.source.media.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import app.util.codec.codec.codec.StringDecoder;
import app.core.data.source.media.config.AdSlotConfig;

public class MediaSourceManager {
    public static StringDecoder stringDecoder;
    /**
     * Set by the first initCacheDir call and kept afterwards; later contexts do not change it.
     */
    public static File cacheDir;
    /**
     * Created lazily by getCache, so every caller shares one SimpleCache over the directory.
     */
    public static Cache cache;
    public static final String cacheName = StringDecoder.code(new byte[]{}, new byte[]{98, -83});
    /**
     * The task now running. startNextTask replaces it with the head of pending, so it becomes null
     * once the queue has drained.
     */
    public static DialogHelper currentTask = null;
    public static final Deque<DialogHelper> pending = new ArrayDeque<>();

    static {
        new ArrayList<>();
    }

    /**
     * addTasks takes tasks from this pool and gives one back only when adding it to the queue
     * throws.
     */
    public static final DialogHelper.ImageTaskPool taskPool = DialogHelper.ImageTaskPool.keyMain();
    // Message 10000 starts the next queued task.
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 1e4 is the double 10000.0; the int what is widened for the comparison, so message
            // 10000 matches.
            if (msg.what == 1e4) {
                onTaskReady();
            }
        }
    };


    public String keyMain;
    public Context context;
    public Map<String, String> codeTwo;

    public MediaSourceManager(Context context, Map<String, String> headers) {
        // Only the application context is stored, so an instance does not keep the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.codeTwo = headers;
        // Also sets the shared cacheDir if it is still unset.
        initCacheDir(context);

    }

    public static int getUriType(Uri uri, @Nullable String extension) {
        return Util.inferContentType(uri, extension);
    }

    public static ArrayList<StreamKey> createKeys() {
        final ArrayList<StreamKey> keys = new ArrayList<>();
        keys.add(new StreamKey(0, 0));

        return keys;
    }

    public static void onTaskReady() {
        startNextTask();
    }

    /**
     * Any exception while preparing the directory or opening the cache yields null, so callers
     * must handle a missing cache.
     */
    public static Cache tryGetCache(Context context) {
        try {
            initCacheDir(context);
            return getCache(context, cacheDir);
        } catch (Exception e) {
            return null;
        }

    }

    public static void initCacheDir(Context context) {
        if (cacheDir == null)
            cacheDir = new File(AdSlotConfig.getCacheDir(context).getAbsolutePath(), StringDecoder.code(new byte[]{}, new byte[]{-33, 19}));
    }

    @SuppressLint("WrongConstant")
    public static int getMediaType(String uri, @Nullable String overrideExtension) {
        if (uri != null) {
            // Lower-casing with Locale.US keeps the prefix test and type inference independent of
            // the device language.
            uri = uri.toLowerCase(Locale.US);
        }
        if (uri.startsWith(StringDecoder.code(new byte[]{}, new byte[]{}))) {
            // buildSource treats only type 2 specially, so this 4 falls through to the progressive
            // branch.
            return 4;
        }
        return getUriType(Uri.parse(uri), overrideExtension);
    }

    public static void clearTasks() {
        try {
            pending.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    public static Handler keyMain() {
        return handler;
    }

    // Checks the entries listed in the text of the first cached span; a positive maxHops caps how many are checked.
    public static boolean checkHops(Cache cacheEx, String uri, NavigableSet<CacheSpan> spans, int maxHops) {

        if (spans.iterator().hasNext()) {
            // Only the first span is read, which is the one with the lowest position in the set's
            // ordering.
            CacheSpan span = spans.iterator().next();
            if (span != null && span.isCached && span.file != null) {
                try {
                    String content = FilesKt.readText(span.file, Charsets.UTF_8);
                    if (content.length() > 0) {
                        // If the separator is absent, lastIndexOf gives -1, so the index is 0: the
                        // prefix is empty and param is the whole uri.
                        int redirectLastIndexColon = uri.lastIndexOf(StringDecoder.code(new byte[]{63}, new byte[]{16, 56})) + 1;
                        String param = uri.substring(redirectLastIndexColon);
                        String rdHasV = uri.substring(0, redirectLastIndexColon);
                        // Only the part of the last segment before the second separator is used as
                        // the prefix that listed lines must start with.
                        String nameSign = param.split(StringDecoder.code(new byte[]{-15, 120}, new byte[]{-83, 86}))[0];
                        String[] keys = content.split("\n");
                        List<String> nameKeys = new ArrayList<>();
                        for (String key : keys) {
                            if (key.startsWith(nameSign)) {
                                // Each matching line becomes a full key again by putting the uri's
                                // prefix in front of it.
                                nameKeys.add(rdHasV + key);
                            }
                        }
                        for (int i = 0; i < nameKeys.size(); i++) {
                            // With maxHops 3, entries 0 to 2 are checked and the loop returns true
                            // at i = 3; with maxHops 0 or less, every entry is checked.
                            if (maxHops > 0 && maxHops <= i) {
                                return true;
                            } else {
                                // Passing -1 means that an entry which itself has the suffix
                                // isCached tests is checked in full, through a recursive checkHops
                                // call.
                                if (!isCached(cacheEx, nameKeys.get(i), -1)) {
                                    return false;
                                }
                            }
                        }
                        // Reached when every checked entry is cached, and also when no line
                        // matched the prefix.
                        return true;
                    }
                } catch (Exception e) {
                }

            }
        }

        // Reached when there is no span, the first span is not a cached file, its text is empty,
        // or reading or parsing threw.
        return false;
    }

    public static void startNextTask() {
        // poll returns null on an empty deque, which ends the chain.
        currentTask = pending.poll();
        if (currentTask == null) return;
        // Each task gets its own single-thread executor. shutdown right after submit still lets
        // the submitted task run to its end.
        ExecutorService threadExecutor = Executors.newSingleThreadExecutor();
        threadExecutor.submit(() -> {
            currentTask.execute(new DialogHelper.Companion() {
                @Override
                public void onComplete() {
                    // Posting to the main-looper handler moves the next start onto the main
                    // thread, and nothing is posted once the queue is empty.
                    if (codeTwo().size() > 0) {
                        keyMain().sendEmptyMessage(10000);
                    }
                }

                @Override
                public void onFailed() {
                    if (codeTwo().size() > 0) {
                        keyMain().sendEmptyMessage(10000);
                    }
                }

                @Override
                public void onCancel() {
                    if (codeTwo().size() > 0) {
                        keyMain().sendEmptyMessage(10000);
                    }
                }
            });
        });
        threadExecutor.shutdown();
    }

    public static Deque codeTwo() {
        return pending;
    }

    public static synchronized Cache getCache(Context context, File cacheDir) {
        if (cache == null) {
            // The evictor removes the least recently used content once the cache passes 512 * 1024
            // * 1024 = 536870912 bytes.
            cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024));
        }
        return cache;
    }

    public static MediaSource getSource(Context context, String uri) {
        // create runs before buildSource's arguments are evaluated, and its constructor calls
        // initCacheDir, so cacheDir is already set when it is passed.
        return MediaSourceManager.create(context, null)
                .buildSource(uri, true, true, true, cacheDir, StringDecoder.code(new byte[]{}, new byte[]{}));
    }

    public static void reset() {
        // Clearing pending before cancelling means that if the cancel reports onCancel, the queue
        // is empty and no next task is started.
        clearTasks();


    }

    public static void addTasks(List<CacheKey> keyList) {
        // A null list leaves the current queue unchanged.
        if (keyList == null) return;

        try {
            // Replaces rather than appends: queued tasks are dropped, while a running task goes
            // on.
            pending.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loop walks a copy, so changes to the caller's list while it runs have no effect.
        List<CacheKey> tasks = new ArrayList<>(keyList);
        for (CacheKey key : tasks) {
            String value = key.getKey();
            if (!value.isEmpty()) {
                Patterns.WEB_URL.matcher(value).matches();
            }

            // Each key's key string becomes the task URL, and its value is handed to the task's
            // keyMain.
            DialogHelper task = taskPool.acquire();
            task.setUrl(value);
            task.keyMain(key.getValue());
            try {
                pending.add(task);
            } catch (Exception e) {
                taskPool.release(task);
            }
        }

        // The message makes the handler start the head of the queue on the main thread.
        handler.sendEmptyMessage(10000);
    }

    public static MediaSourceManager create(Context context, @Nullable Map<String, String> headers) {
        return new MediaSourceManager(context, headers);
    }

    /**
     * mid is passed to checkHops as maxHops. Keys without the suffix count as cached as soon as
     * any span exists, even a partial one.
     */
    public static boolean isCached(Cache cacheEx, String keyMain, int mid) {
        if (TextUtils.isEmpty(keyMain)) {
            return false;
        }
        String uri = Uri.parse(keyMain).toString();
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        NavigableSet<CacheSpan> cachedSpans = cacheEx.getCachedSpans(uri);
        if (keyMain.endsWith(StringDecoder.code(new byte[]{}, new byte[]{}))) {
            return checkHops(cacheEx, keyMain, cachedSpans, mid);
        } else {
            return cachedSpans.size() > 0;
        }
    }

    public static boolean isFullyCached(Cache cache, String keyMain) {
        if (!TextUtils.isEmpty(keyMain)) {
            String uri = Uri.parse(keyMain).toString();
            if (!TextUtils.isEmpty(uri)) {
                NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(uri);
                if (cachedSpans.size() == 0) {
                    return false;
                }

                // The length comes from the content metadata, or -1 when none is stored, in which
                // case any span makes the result true. For example, with a length of 1000 and
                // spans of 400 and 500 cached bytes, 900 < 1000 gives false.
                long contentLength = cache.getContentMetadata(uri).get(StringDecoder.code(new byte[]{}, new byte[]{}), -1L);
                long currentLength = 0;

                for (CacheSpan cachedSpan : cachedSpans) {
                    currentLength += cache.getCachedLength(uri, cachedSpan.position, cachedSpan.length);
                }

                return currentLength >= contentLength;
            }
        }

        return false;
    }

    /**
     * buildSource passes limitFlow as adsFlag and ads as isHd. The cache wraps network reads only
     * when adsFlag is true.
     */
    public final DataSource.Factory createCacheFactory(
            Context context, boolean adsFlag,
            boolean isHd, File cacheDir, String codeCachesCipher) {


        if (adsFlag) {
            Cache cacheEx = getCache(context, cacheDir);
            if (cacheEx != null) {

                isFullyCached(cacheEx, this.keyMain);
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.setCache(cacheEx);
                cacheFactory.setUpstreamDataSourceFactory(createUpstreamFactory(context, isHd, codeCachesCipher));
                cacheFactory.setFlags(2);

                return cacheFactory;
            }
        }

        return createUpstreamFactory(context, isHd, codeCachesCipher);
    }

    public final DataSource.Factory createUpstreamFactory(
            Context context, boolean isHd, String codeCachesCipher) {
        // When isHd is true, no bandwidth meter is attached at this level or at the HTTP level.
        return new DefaultDataSourceFactory(
                context,
                isHd ? null : new DefaultBandwidthMeter.Builder(context).build(),
                createCacheDataSourceFactory(context, isHd, codeCachesCipher));
    }

    public final DataSource.Factory createCacheDataSourceFactory(
            Context context, boolean isHd, String codeCachesCipher) {
        // A non-null codeCachesCipher is used as the user agent as it is; otherwise
        // Util.getUserAgent builds one from cacheName and the app's version.
        String userAgent = codeCachesCipher == null
                ? Util.getUserAgent(context, cacheName)
                : codeCachesCipher;

        HttpDataSource.Factory cacheDataSourceFactory = new BundleKeys(
                Logger2.getInstance(), userAgent,
                isHd ? null : new DefaultBandwidthMeter.Builder(this.context).build()
        );

        // Headers given to the constructor become default properties on every request; a null or
        // empty map adds none.
        if (this.codeTwo != null && this.codeTwo.size() > 0) {
            cacheDataSourceFactory.setDefaultRequestProperties(this.codeTwo);
        }

        return cacheDataSourceFactory;
    }

    public MediaSource buildSource(String keyMain, boolean ads, boolean limitFlow,
                                         boolean download, File cacheDir, @Nullable String videoFormat) {
        MediaSource mediaSource = null;

        // When set, stringDecoder gets the first chance to build the source, and a non-null result
        // skips everything below.
        if (stringDecoder != null) {
            mediaSource = stringDecoder.build(keyMain, ads, limitFlow, download, cacheDir);
        }


        if (mediaSource != null) {
            return mediaSource;
        }
        // Stored before any factory is built, because createCacheFactory reads this.keyMain.
        this.keyMain = keyMain;
        Uri contentUri = Uri.parse(keyMain);
        int type = getMediaType(keyMain, videoFormat);
        String keyCodeCiphers = null;
        if (this.codeTwo != null) {
            // A header entry under this key, if present, becomes the user agent override further
            // down.
            keyCodeCiphers = codeTwo.get(StringDecoder.code(new byte[]{}, new byte[]{}));
        }

        if (StringDecoder.code(new byte[]{}, new byte[]{125, 46}).equals(contentUri.getScheme())) {
            DataSpec rtspDataSpec = new DataSpec(contentUri);
            final RawResourceDataSource rtspMediaSource = new RawResourceDataSource(context);
            try {
                // The raw resource is opened here, before playback, and the factory below returns
                // this one opened instance on every call. This branch returns directly, so the
                // download looping does not apply to it.
                rtspMediaSource.open(rtspDataSpec);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                e.printStackTrace();
            }
            return new ProgressiveMediaSource.Factory(new DataSource.Factory() {
                @Override
                public DataSource createDataSource() {
                    return rtspMediaSource;
                }
            }).createMediaSource(getRequestOptions(contentUri));
        } else if (type == 2) {
            // Type 2 from getMediaType selects HLS; every other type is built as progressive
            // media.
            mediaSource = new HlsMediaSource.Factory(
                    createCacheFactory(context, limitFlow, ads, cacheDir, keyCodeCiphers))
                    .createMediaSource(getRequestOptions(contentUri));
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(
                    createCacheFactory(context, limitFlow, ads, cacheDir, keyCodeCiphers))
                    .createMediaSource(getRequestOptions(contentUri));
        }

        if (download) {
            // Wraps the source so that it repeats indefinitely.
            return new LoopingMediaSource(mediaSource);
        }

        return mediaSource;
    }

    public final MediaItem getRequestOptions(Uri contentUri) {
        return MediaItem.fromUri(contentUri);
    }
}
