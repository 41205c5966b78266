/*
 * Runs when the user declines the privacy dialog, where it is passed as the second action to the
 * dialog factory. It reports an event, revokes the stored agreement and closes the host activity.
 */
package app.splash.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.extras.ExtrasBundle;

import app.util.codec.codec.codec.StringDecoder;

import app.ui.base.PrivacyAgreementStore;
import app.ui.base.styleids.splash.SplashBindingActivity;

public final class FinishAction extends Lambda implements Function0 {
    public final SplashActivity2 activity;
    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
    public final void perform() {
        ExtrasBundle extras = new ExtrasBundle();
        extras.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.getReportSource().report();

        // Revoking the agreement lets a later checkPrivacy find no agreement and show the dialog
        // again.
        PrivacyAgreementStore.Companion.getInstance()
                .revokePrivacy(SplashActivity2.contextOf(activity));
        SplashBindingActivity act = SplashActivity2.getActivity(activity);
        act.finish();
    }
    public FinishAction(SplashActivity2 activity) {
        // Arity zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
