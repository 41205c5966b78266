/*
 * Looks for a frame of a video that passes FaceQualityChecker and caches the outcome per path in
 * FrameCacheStore. startExtraction reads the duration and runs access$runExtraction on a new
 * thread. That method first answers from the cache; otherwise it saves frames at 1 s steps and
 * blocks on lock and condition until each check's listener signals. processList instead checks a
 * caller-given list of timestamps in the VideoFrameScanner$1 coroutine.
 */
package app.cache8;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.common.utils.U;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.cache.model2.app.cache8.FaceQualityChecker;
import app.cache.model2.app.cache8.FaceCheckResult;
import app.util.codec.codec.codec.StringDecoder;
import app.image.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class VideoFrameScanner {

    /**
     * The cached outcome for one video. success TRUE with a null list means a scan found nothing.
     * A found frame is stored with success FALSE and a one-entry list whose entry is done.
     */
    public static final class Callback2 {

        public Boolean success;

        public ArrayList<AdSlotConfig> list;

        public Callback2() {
            // Mask 3 applies both defaults: success FALSE and list null.
            this(null, null, 3, null);
        }

        public Callback2(Boolean bool, ArrayList<AdSlotConfig> arrayList) {
            this.success = bool;
            this.list = arrayList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Callback2)) {
                return false;
            }
            Callback2 callback2 = (Callback2) obj;
            if (!Intrinsics.areEqual(this.success, callback2.success)) {
                return false;
            }
            return Intrinsics.areEqual(this.list, callback2.list);
        }

        public final ArrayList<AdSlotConfig> getList() {
            return this.list;
        }

        public final Boolean getSuccess() {
            return this.success;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.success;
            int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
            ArrayList<AdSlotConfig> arrayList = this.list;
            return iHashCode + (arrayList != null ? arrayList.hashCode() : 0);
        }

        public final void setList(ArrayList<AdSlotConfig> arrayList) {
            this.list = arrayList;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{63, 58}) + this.success + StringDecoder.decode(new byte[]{}, new byte[]{-126, -1}) + this.list + ")";
        }

        /**
         * Default-argument bridge: bit 1 replaces success with FALSE and bit 2 replaces list with
         * null, whatever was passed.
         */
        public Callback2(Boolean bool, ArrayList arrayList, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Boolean.FALSE : bool, (mask & 2) != 0 ? null : arrayList);
        }
    }

    /**
     * Together with condition, lets the extraction thread wait for each face check's result.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public final Condition condition = lock.newCondition();
    /**
     * This and binding are passed as the kind to FrameCacheStore.insert, which keeps only the
     * result.
     */
    public final String extension = StringDecoder.decode(new byte[]{}, new byte[]{126, -106});
    /**
     * Opened once in the constructor and used by both startExtraction and processList.
     */
    public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    public final String binding = StringDecoder.decode(new byte[]{}, new byte[]{-5, -78});

    public final String path;

    public VideoFrameScanner(String path) {
        this.path = path;
        try {
            retriever.setDataSource(this.path);
        } catch (Throwable e) {
            // A source that cannot be opened is ignored here.
        }
    }

    public static final Condition access$getCondition(VideoFrameScanner rootView) {
        return rootView.condition;
    }

    /**
     * Called on the thread that startExtraction starts. A cached not-found gives callback(null). A
     * cached done entry is handed back without scanning. Otherwise frames are checked until one
     * passes, and either outcome is cached before the callback.
     */
    public static final void access$runExtraction(VideoFrameScanner rootView, Function1<? super AdSlotConfig, Unit> callback, Ref.LongRef longRef, long durationMs, Ref.BooleanRef booleanRef, Context context, Ref.ObjectRef<AdSlotConfig> objectRef) {
        try {
            Callback2 cache = FrameCacheStore.INSTANCE.getCache(rootView.path);
            if (Intrinsics.areEqual(cache != null ? cache.getSuccess() : null, Boolean.TRUE)) {
                if (callback != null) {
                    callback.invoke(null);
                    return;
                }
                return;
            }
            if (cache != null) {
                Iterable<AdSlotConfig> list = cache.getList();
                if (list != null) {
                    Iterator<AdSlotConfig> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        AdSlotConfig next = it.next();
                        // Only the first done entry is used. A cache with no done entry falls
                        // through to a fresh scan.
                        if (next.isDone()) {
                            if (callback != null) {
                                callback.invoke(next);
                                return;
                            }
                            return;
                        }
                    }
                }
            }
            // Samples one frame per second, from 1 s up to 5 s or the end of the clip, until one matches.
            while (longRef.element <= 5000 && longRef.element <= durationMs && !booleanRef.element) {
                // longRef holds milliseconds, which are multiplied by 1000 for getFrameAtTime with
                // OPTION_CLOSEST. E.g. a 3.5 s clip tries 1, 2 and 3 s; a longer clip tries at
                // most 1 to 5 s.
                String framePath = rootView.saveBitmap(rootView.retriever.getFrameAtTime(longRef.element * 1000, 3));
                if (framePath != null && framePath.length() != 0) {
                    // Runs when the check finishes. It records the result and signals while
                    // holding the lock, as Condition.signal requires.
                    final class MatchListener extends Lambda implements Function1 {
                        MatchListener() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onResult((FaceCheckResult) obj);
                            return Unit.INSTANCE;
                        }

                        public final void onResult(FaceCheckResult countsResult) {
                            booleanRef.element = countsResult.isSuccess();
                            VideoFrameScanner.access$getLock(rootView).lock();
                            VideoFrameScanner.access$getCondition(rootView).signal();
                            VideoFrameScanner.access$getLock(rootView).unlock();
                        }
                    }
                    // The lock is taken before fetch so a listener on another thread blocks at
                    // lock() until await releases it. Without that, its signal could come before
                    // the wait and be lost.
                    rootView.lock.lock();
                    FaceQualityChecker.INSTANCE.fetch(context, framePath, null, "", false, new MatchListener());
                    // await releases the lock while waiting and takes it back before returning,
                    // which is why unlock follows.
                    rootView.condition.await();
                    rootView.lock.unlock();
                    // A passing frame ends the loop through booleanRef; a failing frame moves on
                    // to the next second.
                    if (booleanRef.element) {
                        objectRef.element = new AdSlotConfig(longRef.element, framePath, true);
                        Callback2 callback22 = new Callback2(null, null, 3, null);
                        callback22.setList(new ArrayList<>());
                        ArrayList<AdSlotConfig> list2 = callback22.getList();
                        if (list2 != null) {
                            list2.add(objectRef.element);
                        }
                        // Cached as a one-entry list marked done, which the cache lookup above
                        // returns on the next scan.
                        FrameCacheStore.INSTANCE.insert(rootView.path, rootView.extension, callback22);
                        if (callback != null) {
                            callback.invoke(objectRef.element);
                        }
                    } else {
                        longRef.element += 1000;
                    }
                } else {
                    longRef.element += 1000;
                }
            }
            // Reached when no frame passed. The TRUE entry makes later scans of this path go
            // straight to callback(null).
            if (!booleanRef.element) {
                FrameCacheStore.INSTANCE.insert(rootView.path, rootView.binding, new Callback2(Boolean.TRUE, null, 2, null));
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        } catch (Throwable th) {
            // Rethrows the throwable unchanged, checked ones included, so the failure escapes the
            // worker thread uncaught.
            throw sneakyThrow(th);
        }
    }

    public static final String access$saveFrame(VideoFrameScanner rootView, Bitmap bitmap) {
        return rootView.saveBitmap(bitmap);
    }

    public static final MediaMetadataRetriever access$getRetriever(VideoFrameScanner rootView) {
        return rootView.retriever;
    }

    public static final ReentrantLock access$getLock(VideoFrameScanner rootView) {
        return rootView.lock;
    }

    /**
     * Writes the bitmap as PNG in a subdirectory of the external cache dir, in a file named from
     * the current millisecond. Returns the path, or null for a null bitmap or a failed write.
     */
    public final String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Context appContext = U.getAppContext();
        File cacheDir = DirUtils.INSTANCE.createExternalDir(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String framePath = sb.append(cacheDir != null ? cacheDir.getAbsolutePath() : null).append(System.currentTimeMillis()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        try {
            File file = new File(framePath);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The quality of 80 has no effect, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            fileOutputStream.close();
            return framePath;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * An empty list answers null at once on the caller's thread. Otherwise the answer comes from
     * the last check to finish.
     */
    public final void processList(Context context, ArrayList<AdSlotConfig> arrayList, Function1<? super Integer, Unit> callback) {
        if (arrayList.isEmpty()) {
            if (callback != null) {
                callback.invoke(null);
            }
        } else {
            CoroutineLauncher.INSTANCE.launchOnIO(new VideoFrameScanner$1(arrayList, this, context, callback, null));
        }
    }

    public final void startExtraction(final Context context, final Function1<? super AdSlotConfig, Unit> callback) {
        // Key 9 is METADATA_KEY_DURATION, in milliseconds. A missing value counts as 0, which ends
        // with callback(null) on the caller's thread.
        String durationText = this.retriever.extractMetadata(9);
        final long duration = durationText != null ? Long.parseLong(durationText) : 0L;
        if (duration <= 0) {
            if (callback != null) {
                callback.invoke(null);
                return;
            }
            return;
        }
        // The Ref holders let the worker thread and MatchListener share mutable state; the scan
        // starts at 1000 ms.
        final Ref.LongRef longRef = new Ref.LongRef();
        longRef.element = 1000L;
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        final Ref.ObjectRef<AdSlotConfig> objectRef = new Ref.ObjectRef<>();
        new Thread(() -> VideoFrameScanner.access$runExtraction(this, callback, longRef, duration, booleanRef, context, objectRef)).start();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-44, -44}) + this.path + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode use only path.
        return (obj instanceof VideoFrameScanner) && Intrinsics.areEqual(this.path, ((VideoFrameScanner) obj).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    // Rethrows checked exceptions (such as InterruptedException from await) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One checked timestamp: id in milliseconds, the path of its saved frame, and whether its face
     * check passed.
     */
    public static final class AdSlotConfig {

        public final long id;

        public String path;
        public boolean done;

        public AdSlotConfig(long j2, String str, boolean z) {
            this.id = j2;
            this.path = str;
            this.done = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdSlotConfig)) {
                return false;
            }
            AdSlotConfig adSlotConfig = (AdSlotConfig) obj;
            if (this.id != adSlotConfig.id || !Intrinsics.areEqual(this.path, adSlotConfig.path)) {
                return false;
            }
            return this.done == adSlotConfig.done;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPath() {
            return this.path;
        }

        public final boolean isDone() {
            return this.done;
        }

        public final void setDone(boolean z) {
            this.done = z;
        }

        public final void setPath(String str) {
            this.path = str;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{109, 5}) + this.id + StringDecoder.decode(new byte[]{}, new byte[]{-83, -44}) + this.path + StringDecoder.decode(new byte[]{}, new byte[]{99, -13}) + this.done + ")";
        }

        @Override
        public int hashCode() {
            int iHashCode = ((Long.hashCode(this.id) * 31) + this.path.hashCode()) * 31;
            boolean z = this.done;
            int i2 = z ? 1 : 0;
            if (i2 != 0) {
                i2 = 1;
            }
            return iHashCode + i2;
        }

        /**
         * Default-argument bridge: bit 2 sets path to "" and bit 4 sets done to false.
         */
        public AdSlotConfig(long j2, String str, boolean z, int mask, DefaultConstructorMarker marker) {
            this(j2, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? false : z);
        }
    }
}
