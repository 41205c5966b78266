/*
 * Runs the same prepare-then-login flow for a bundle, except that it calls Launcher.load with an
 * id read from the bundle and a second decoded argument. Unlike the token handler, it sends
 * nothing to the reporter, and it replaces every failure code with a fixed one. The listener sees
 * onPrePrepare, then onPreLogin when the request starts, then onPrepareFinish followed by success
 * or failure.
 */
package app.sdk.core.core.login.request;

import android.os.Bundle;
import app.login.Launcher;
import app.login.ui.BaseHandler;
import app.login.ui.ContextProvider;
import app.login.ui.LoginListener;
import app.net.api.core.model.SyncRecord;
import app.net.request.core.RequestCallback;
import app.util.codec.codec.codec.StringDecoder;

public class BundleLoginHandler extends BaseHandler {

	public BundleLoginHandler(ContextProvider ActionData, int level) {
		super(ActionData, level);
	}

	@Override
	public void onCancel(LoginListener listener) {

	}
	
	@Override
	public void onBundleResult(Bundle bundle, final LoginListener listener) {
		if(listener!=null) {
			listener.onPrePrepare(codeTwo);
		}
		// With no bundle the listener gets only onPrePrepare and onPrepareFinish, and no request
		// is made.
		if(bundle==null) {
			if(listener!=null) {
				listener.onPrepareFinish();
			}
			return ;
		}
		String genusId = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {})); 
		new Launcher(provider.getContext()).load(genusId, StringDecoder.decode(new byte[] {(byte) 0xb8}, new byte[] {(byte) 0x89, (byte) 0x21}), new RequestCallback<SyncRecord>() {
			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int code, String message) {
				if (listener != null) {
					listener.onPrepareFinish();
					// Whatever code the request failed with, the listener receives -101; only the
					// message is kept.
					listener.onLoginFailed(-101, message);
				}
			}

			@Override
			public void onStart() {
				if (listener != null) {
					listener.onPreLogin(getStatusCode(BundleLoginHandler.this));
				}
			}

			@Override
			public void onSuccess(SyncRecord result) {
				// The record is saved before success is reported, so listeners can rely on it
				// being stored.
				result.save(getProvider(BundleLoginHandler.this).getContext(), result);
				if (listener != null) {
					listener.onPrepareFinish();
					listener.onLoginSuccess(result);
				}
			}

		});
	}

	/**
	 * Both accessors return fields of the given handler for use inside the anonymous callback.
	 */
	public static int getStatusCode(BundleLoginHandler aboutMyInfo) {
		return aboutMyInfo.codeTwo;
	}

	public static ContextProvider getProvider(BundleLoginHandler aboutMyInfo) {
		return aboutMyInfo.provider;
	}
}
