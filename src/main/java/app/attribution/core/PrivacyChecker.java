/*
 * Lets callers ask, given a Context, whether the privacy agreement is accepted.
 */
package app.attribution.core;

import android.content.Context;

public interface PrivacyChecker {
    boolean isPrivacyAgreementAgreed(Context context);
}
