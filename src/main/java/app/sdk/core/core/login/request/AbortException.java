/*
 * Handles the bundle returned by a login step. It tells the listener that preparation has started,
 * reads a token from the bundle, and has a Launcher fetch a SyncRecord with it. The request
 * callback reports progress and failures, saves the record on success, and calls onPrepareFinish
 * before the final login result. onCancel does nothing.
 */
package app.sdk.core.core.login.request;

import android.os.Bundle;
import app.login.Launcher;
import app.login.ui.BaseHandler;
import app.login.ui.ContextProvider;
import app.login.ui.LoginListener;
import app.net.api.core.model.SyncRecord;
import app.http.support.support.http.LoginReporter;
import app.net.request.core.RequestCallback;
import app.util.codec.codec.codec.StringDecoder;

public class AbortException extends BaseHandler {

	public AbortException(ContextProvider ActionData, int level) {
		super(ActionData, level);
	}

	@Override
	public void onCancel(LoginListener listener) {
		
	}

	@Override
	public void onBundleResult(Bundle bundle, LoginListener listener) {
		if(listener!=null) {
			listener.onPrePrepare(codeTwo);
		}
		// A null bundle ends the step right after onPrePrepare, with onPrepareFinish but no
		// success or failure call.
		if(bundle==null) {
			if(listener!=null) {
				listener.onPrepareFinish();
			}
			return ;
		}
		LoginReporter.INSTANCE.reportCode(codeTwo);
		String token = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		new Launcher(provider.getContext()).fetchPage(token, 9, new RequestCallback<SyncRecord>() {

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int code, String message) {
				// The failure is logged under this handler's codeTwo, and the original code and
				// message pass to the listener unchanged.
				LoginReporter.INSTANCE.reportWithName(getCodeTwo(AbortException.this), code, message);
				if (listener != null) {
					listener.onPrepareFinish();
					listener.onLoginFailed(code, message);
				}
			}

			@Override
			public void onStart() {
				if (listener != null) {
					listener.onPreLogin(getStatusCode(AbortException.this));
				}
			}

			@Override
			public void onSuccess(SyncRecord result) {
				// The record is saved with the provider's context before the listener learns of
				// success.
				result.save(getProvider(AbortException.this).getContext(), result);
				if (listener != null) {
					listener.onPrepareFinish();
					listener.onLoginSuccess(result);
				}
			}

		});
		
	}
	/**
	 * Static accessors through which the request callback reads the handler's codeTwo and
	 * provider.
	 */
	public static int getCodeTwo(AbortException aboutLaunch) {
		return aboutLaunch.codeTwo;
	}
	public static ContextProvider getProvider(AbortException aboutLaunch) {
		return aboutLaunch.provider;
	}
	/**
	 * Returns codeTwo, the same value as getCodeTwo.
	 */
	public static int getStatusCode(AbortException aboutLaunch) {
		return aboutLaunch.codeTwo;
	}
}
