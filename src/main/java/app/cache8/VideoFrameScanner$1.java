/*
 * The coroutine body that processList launches on the IO dispatcher. For each entry it takes the
 * video frame at the entry's id in milliseconds, saves it and passes it to FaceQualityChecker.
 * Each check gets a fresh VideoFrameScanner$1$1, and all of them share one counter, so the
 * callback fires after the last entry reports. create and invoke follow the suspend-lambda
 * protocol: invoke builds a fresh copy and runs invokeSuspend on it.
 */
package app.cache8;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.cache.model2.app.cache8.FaceCheckResult;
import app.cache.model2.app.cache8.FaceQualityChecker;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class VideoFrameScanner$1 extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

    public final Function1<Integer, Unit> callback;

    public final ArrayList<VideoFrameScanner.AdSlotConfig> list;

    public final VideoFrameScanner rootView;

    public final Context context;
    public int label;

    @SuppressWarnings("unchecked")
    public VideoFrameScanner$1(ArrayList<VideoFrameScanner.AdSlotConfig> list, VideoFrameScanner rootView, Context context, Function1<? super Integer, Unit> callback, Continuation<? super VideoFrameScanner$1> continuation) {
        super(1, (Continuation) continuation);
        this.list = list;
        this.rootView = rootView;
        this.context = context;
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoFrameScanner$1(this.list, this.rootView, this.context, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((VideoFrameScanner$1) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body has no suspension point, so label stays 0. A nonzero label means a resume after
        // completion, which is refused.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-96, 79}));
        }
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        Ref.IntRef counter = new Ref.IntRef();
        ArrayList<VideoFrameScanner.AdSlotConfig> arrayList = this.list;
        VideoFrameScanner rootView = this.rootView;
        Context context = this.context;
        Function1<Integer, Unit> callback2 = this.callback;
        Iterator<VideoFrameScanner.AdSlotConfig> it = arrayList.iterator();
        while (it.hasNext()) {
            VideoFrameScanner.AdSlotConfig actionData = it.next();
            // id times 1000 turns milliseconds into the microseconds getFrameAtTime takes. Option
            // 3 is OPTION_CLOSEST: the frame nearest the time, not the nearest key frame.
            String framePath = VideoFrameScanner.access$saveFrame(rootView, VideoFrameScanner.access$getRetriever(rootView).getFrameAtTime(actionData.getId() * 1000, 3));
            if (framePath != null && framePath.length() != 0) {
                actionData.setPath(framePath);
                FaceQualityChecker.INSTANCE.fetch(context, framePath, null, "", false, new VideoFrameScanner$1$1(actionData, counter, arrayList, callback2));
            } else {
                // A frame that could not be saved still gets a result right away, so the counter
                // reaches the list size.
                new VideoFrameScanner$1$1(actionData, counter, arrayList, callback2).onResult(new FaceCheckResult(false, null, null, 0, null, false));
            }
        }
        return Unit.INSTANCE;
    }
}
