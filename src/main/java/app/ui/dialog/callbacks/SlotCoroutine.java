/*
 * A single-step suspend lambda that runs in a CoroutineScope and returns the service result from
 * AdSlotConfig.getService. It queries that service with the equity status, the text of the shared
 * reference's element, the boxed index and the count. It never suspends, so label stays 0. create
 * copies the captured values into a fresh instance bound to a new continuation, and invoke runs
 * that copy.
 */
package app.ui.dialog.callbacks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.data.cache.model.EquityStatusInfo;
import app.util.codec.codec.codec.StringDecoder;

public final class SlotCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
	public final /* synthetic */ AdSlotConfig actionData;
	public final /* synthetic */ int count;
	public final /* synthetic */ EquityStatusInfo equityStatus;
	public final /* synthetic */ int index;
	public int label;
	/**
	 * Shared with whoever built this lambda; element is read only when the body runs, so later
	 * changes to it are seen.
	 */
	public final /* synthetic */ Ref.ObjectRef sets;

	public SlotCoroutine(AdSlotConfig actionData, EquityStatusInfo equityStatus, Ref.ObjectRef sets, int index, int count, Continuation<? super SlotCoroutine> continuation) {
		// Arity 2 covers the scope and continuation parameters.
		super(2, continuation);
		this.actionData = actionData;
		this.equityStatus = equityStatus;
		this.sets = sets;
		this.index = index;
		this.count = count;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return new SlotCoroutine(this.actionData, equityStatus, this.sets, index, count, continuation);
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
		// Runs a new copy, so every call starts with label 0.
		return ((SlotCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A non-zero label means the body is being resumed again, which this step-less body does
		// not support.
		if (this.label != 0) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Rethrows the exception if obj carries a failure result instead of Unit.
		ResultKt.throwOnFailure(obj);
		// String.valueOf turns a null element into the text "null" rather than throwing.
		return AdSlotConfig.getService(this.actionData).query(equityStatus, String.valueOf(this.sets.element), Boxing.boxInt(index), this.count);
	}
}
