/*
 * A single-step suspend lambda, declared to return a JSONArray, that logs and sets the flag on its
 * AdSlotConfig to true. It then returns whatever that object's service load() produces. It has no
 * suspension point, so label stays 0 and a second resume throws. create and invoke follow the
 * usual pattern, where each invocation runs a fresh copy bound to the given continuation.
 */
package app.ui.dialog.callbacks;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import app.ui.dialog.log.DebugLog;
import app.util.codec.codec.codec.StringDecoder;

public final class VipGoodsTypeToken extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
	public final /* synthetic */ AdSlotConfig actionData;
	public int label;

	public VipGoodsTypeToken(AdSlotConfig actionData, Continuation<? super VipGoodsTypeToken> continuation) {
		super(2, continuation);
		this.actionData = actionData;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return new VipGoodsTypeToken(actionData, continuation);
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super JSONArray> continuation) {
		// A new copy per call keeps label at 0 for each run.
		return ((VipGoodsTypeToken) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		if (this.label != 0) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-111, -37}));
		}
		// A failed resume value is rethrown here before any side effects.
		ResultKt.throwOnFailure(obj);
		DebugLog.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The flag is set before load is called, so it stays true even if load throws.
		AdSlotConfig.setFlag(this.actionData, true);
		return AdSlotConfig.getService(this.actionData).load();
	}
}
