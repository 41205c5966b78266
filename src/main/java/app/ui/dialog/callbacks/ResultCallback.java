/*
 * Wraps a no-argument Kotlin function that, when run, logs a warning and reads a string resource
 * through the stored Context. It then passes the stored equityName, that resource text, a decoded
 * string and true to the four-argument callback. All three fields are set once in the constructor
 * and only read afterwards.
 */
package app.ui.dialog.callbacks;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.DialogStrings;
import app.ui.dialog.log.DebugLog;
import app.util.codec.codec.codec.StringDecoder;

public final class ResultCallback extends Lambda implements Function0 {
	public final /* synthetic */ Function4<String, String, String, Boolean, Unit> callback;
	public final /* synthetic */ Context context;
	public final /* synthetic */ String equityName;

	public ResultCallback(Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> javascriptCallback, String equityName) {
		// Arity 0 matches Function0.
		super(0);
		this.context = context;
		this.callback = (Function4<String, String, String, Boolean, Unit>) javascriptCallback;
		this.equityName = equityName;
	}

	@Override
	public Object invoke() {
		invoke_2();
		return Unit.INSTANCE;
	}

	public final void invoke_2() {
		DebugLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		String open = this.context.getString(DialogStrings.label);
		// Throws NullPointerException if getString returned null, so the callback never receives a
		// null second argument.
		Intrinsics.checkNotNullExpressionValue(open, StringDecoder.decode(new byte[]{}, new byte[]{}));
		Function4<String, String, String, Boolean, Unit> javascriptCallback = this.callback;
		String str = this.equityName;
		Boolean TRUE = Boolean.TRUE;
		javascriptCallback.invoke(str, open, StringDecoder.decode(new byte[]{}, new byte[]{}), TRUE);
	}
}
