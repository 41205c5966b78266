package app.ui.base;

import android.content.Context;

public interface PrivacyAgreementStore {
    PrivacyAgreementStoreHolder HOLDER = PrivacyAgreementStoreHolder.INSTANCE;
    
    boolean isPrivacyAgreementAgreed(Context context);
    void agreePrivacy(Context context);
    void revokePrivacy(Context context);
    
    final class PrivacyAgreementStoreHolder {
        public static final PrivacyAgreementStoreHolder INSTANCE = new PrivacyAgreementStoreHolder();
        
        public final PrivacyAgreementStore get() {
            return PrivacyPreferences.INSTANCE;
        }
    }
}
