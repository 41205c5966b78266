package app.ui.dialog.callbacks;

import kotlinx.coroutines.CoroutineScope;

import ReceiverRegistry.AppSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ReceiverRegistry.coroutines.base.impl.BundleKeys;
import ReceiverRegistry.coroutines.base.impl.TypeNames;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import ReceiverRegistry.runtime.support.ExperimentSets;

import app.data.cache.model.EquityStatusInfo;
import app.util.codec.codec.codec.StringDecoder;

public final class SlotCoroutine extends BundleKeys implements Function2<CoroutineScope, Continuation<? super String>, Object> {
	public final /* synthetic */ AdSlotConfig actionData;
	public final /* synthetic */ int count;
	public final /* synthetic */ EquityStatusInfo equityStatus;
	public final /* synthetic */ int index;
	public int label;
	public final /* synthetic */ ExperimentSets sets;

	public SlotCoroutine(AdSlotConfig actionData, EquityStatusInfo equityStatus, ExperimentSets sets, int index, int count, Continuation<? super SlotCoroutine> continuation) {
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
		return ((SlotCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		if (this.label != 0) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		AppSettings.checkResult(obj);
		return AdSlotConfig.getService(this.actionData).query(equityStatus, String.valueOf(this.sets.keyMain), TypeNames.typeName(index), this.count);
	}
}
