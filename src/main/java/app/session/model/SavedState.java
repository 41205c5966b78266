/*
 * Subclasses fill a fresh Bundle through writeTo, and saveState passes it to StateStore under the
 * class-wide stateKey along with this instance's fixed index.
 */
package app.session.model;

import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;
import app.core.shared.StateStore;

/**
 * Saved state model class
 */
public abstract class SavedState {

	public static final String stateKey;

	static {
		StringDecoder.decode(new byte[]{46, 3, 7, 15, 2, 18, 10, 9, 13, 72, 48, 18, 2, 18, 10, 21, 23, 15, 0, 21},new byte[]{99,102});
		stateKey = StringDecoder.decode(new byte[]{-48, 66, -12, 92, -53, 115, -45},new byte[]{-104,55});
	}

	public final int index;

	public SavedState(int index) {
		this.index = index;
	}

	public final void saveState() {
		// A new Bundle on each call means values from earlier saves never carry over.
		final Bundle pairs = new Bundle();
		writeTo(pairs);
		StateStore.putState(stateKey, index, pairs);
	}

	/**
	 * Write data to the given bundle.
	 */
	public abstract void writeTo(Bundle bundle);

}
