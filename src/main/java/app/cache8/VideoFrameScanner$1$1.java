/*
 * Per-entry callback for processList. It records whether each face check succeeded on that entry
 * and bumps a counter shared by all entries. When the count reaches the list size it invokes the
 * callback once: null when that last result has a face block, otherwise R.string.ek for a face
 * count above 0 and R.string.ej else. Only the last result to finish decides the value.
 */
package app.cache8;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.ArrayList;

import app.cache.model2.app.cache8.FaceCheckResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class VideoFrameScanner$1$1 extends Lambda implements Function1 {

    public final Ref.IntRef counter;

    public final VideoFrameScanner.AdSlotConfig entry;

    public final ArrayList<VideoFrameScanner.AdSlotConfig> list;

    public final Function1<Integer, Unit> callback;

    @SuppressWarnings("unchecked")
    public VideoFrameScanner$1$1(VideoFrameScanner.AdSlotConfig adSlotConfig, Ref.IntRef intRef, ArrayList<VideoFrameScanner.AdSlotConfig> arrayList, Function1<? super Integer, Unit> callback) {
        super(1);
        this.counter = intRef;
        this.entry = adSlotConfig;
        this.list = arrayList;
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((FaceCheckResult) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(FaceCheckResult countsResult) {
        this.entry.setDone(countsResult.isSuccess());
        int completed = this.counter.element + 1;
        this.counter.element = completed;
        if (completed >= this.list.size() && this.callback != null) {
            Function1<Integer, Unit> resultCallback = this.callback;
            Integer num = null;
            if (!countsResult.getFaceBlock()) {
                Integer count = countsResult.getFaceAttributesInfo() != null ? countsResult.getFaceAttributesInfo().getCount() : null;
                // A missing faceAttributesInfo counts as zero faces.
                num = Integer.valueOf((count != null ? count.intValue() : 0) > 0 ? R.string.ek : R.string.ej);
            }
            resultCallback.invoke(num);
        }
    }
}
