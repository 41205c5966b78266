/*
 * Wraps one private SharedPreferences file: getValue reads directly, put and remove stage changes
 * in one lazily created editor, and commit writes them, first stamping key "t" with the current
 * milliseconds unless noTimestamp is set.
 */
package app.cache.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

public class PrefsStore {

	public String fileName = "";
	public SharedPreferences prefs = null;
	public SharedPreferences.Editor editor = null;
	public Context context = null;

	public boolean noTimestamp = false;

	/**
	 * With a null context prefs stays null, so getValue returns "" and put, remove and commit
	 * change nothing.
	 */
	public PrefsStore(Context c, String service, String f, boolean isglobal,
			boolean noTimestamp1) {
		noTimestamp = noTimestamp1;
		fileName = f;
		context = c;
		if (c != null) {
			prefs = c.getSharedPreferences(f, Context.MODE_PRIVATE);
		}
	}

	public String getValue(String key) {
		if (prefs != null) {
			String result = prefs.getString(key, "");
			if (!TextUtils.isEmpty(result)) {
				return result;
			}
		}

		return "";
	}

	public final void ensureEditor() {
		if (editor == null && prefs != null) {
			editor = prefs.edit();
		}
	}

	/**
	 * Returns true when nothing was staged; the editor is kept afterwards, so later puts reuse it.
	 */
	public boolean commit() {
		long time = System.currentTimeMillis();

		boolean result = true;
		if (editor != null) {
			// "t" stores the time of the last commit
			if (noTimestamp == false && prefs != null)
				editor.putLong("t", time);
			result = editor.commit();
		}

		if (prefs != null && context != null) {
			prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		}

		return result;
	}

	/**
	 * Null or empty keys and the reserved "t" are dropped silently; changes persist only after
	 * commit.
	 */
	public void put(String key, String value) {
		// the timestamp key "t" is reserved
		if (TextUtils.isEmpty(key) || key.equals("t"))
			return;
		ensureEditor();
		if (editor != null) {
			editor.putString(key, value);
		}
	}

	public void remove(String key) {
		if (TextUtils.isEmpty(key) || key.equals("t"))
			return;
		ensureEditor();
		if (editor != null) {
			editor.remove(key);
		}
	}

}
