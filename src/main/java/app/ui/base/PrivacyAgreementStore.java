/*
 * Defines how the privacy-agreement flag is read, set and cleared for a Context;
 * Companion.getInstance() always returns the single PrivacyPreferences implementation.
 */
package app.ui.base;

import android.content.Context;

public interface PrivacyAgreementStore {
    PrivacyAgreementStoreHolder Companion = PrivacyAgreementStoreHolder.INSTANCE;
    
    boolean isPrivacyAgreementAgreed(Context context);
    void agreePrivacy(Context context);
    void revokePrivacy(Context context);
    
    final class PrivacyAgreementStoreHolder {
        public static final PrivacyAgreementStoreHolder INSTANCE = new PrivacyAgreementStoreHolder();
        
        public final PrivacyAgreementStore getInstance() {
            return PrivacyPreferences.INSTANCE;
        }
    }
}
