/*
 * Stores the privacy-agreement flag as a boolean in a private SharedPreferences file, defaulting
 * to false when it has never been written. All three operations take the static ReentrantLock,
 * while the preferences object itself is created lazily and shared across calls.
 */
package app.ui.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.util.codec.codec.codec.StringDecoder;

public final class PrivacyPreferences implements PrivacyAgreementStore {
    /**
     * The file name and key are produced by StringDecoder when the class loads.
     */
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{-65, 42});
    public static final String KEY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{-21, 97});
    
    public static final PrivacyPreferences INSTANCE = new PrivacyPreferences();
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile SharedPreferences preferences;
    
    /**
     * Double-checked lazy initialization: the volatile field lets callers skip the monitor once it
     * is set. Only the first caller's Context is used, and later Contexts are ignored.
     */
    public final SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            synchronized (this) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return preferences;
    }
    
    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Lock l = lock;
        l.lock();
        try {
            SharedPreferences prefs = INSTANCE.getPreferences(context);
            return prefs.getBoolean(KEY_AGREED, false);
        } finally {
            l.unlock();
        }
    }
    
    @Override
    public void agreePrivacy(Context context) {
        Lock l = lock;
        l.lock();
        try {
            SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
            editor.putBoolean(KEY_AGREED, true);
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // following isPrivacyAgreementAgreed call already sees true.
            editor.apply();
        } finally {
            l.unlock();
        }
    }
    
    @Override
    public void revokePrivacy(Context context) {
        Lock l = lock;
        l.lock();
        try {
            SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
            editor.putBoolean(KEY_AGREED, false);
            editor.apply();
        } finally {
            l.unlock();
        }
    }
}
