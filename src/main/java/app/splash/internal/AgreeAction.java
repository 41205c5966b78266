/*
 * Runs when the user accepts the privacy dialog built by SplashActivity2's DialogProvider. It
 * reports an event, stores the agreement, starts attribution, then runs the splash's onAgreed to
 * create and bind the presenter.
 */
package app.splash.internal;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.extras.ExtrasBundle;

import app.util.codec.codec.codec.StringDecoder;

import app.attribution.core.AttributionNotifier;
import app.ui.base.PrivacyAgreementStore;

public final class AgreeAction extends Lambda implements Function0 {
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

        Context ctx = SplashActivity2.contextOf(activity);
        PrivacyAgreementStore.Companion.getInstance()
                .agreePrivacy(ctx);
        AttributionNotifier.Companion.start();
        // This step comes last so the presenter starts only after the agreement is stored and
        // attribution has started.
        SplashActivity2.runInit(activity);
    }
    public AgreeAction(SplashActivity2 activity) {
        // Arity zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
