package app.splash.internal;

import runtime.platform.internal.FunctionBase;
import runtime.platform.function.Provider;
import runtime.Unit;

import app.extras.ExtrasBundle;

import app.util.codec.codec.codec.StringDecoder;

import app.ui.base.PrivacyAgreementStore;
import app.ui.base.styleids.splash.SplashBindingActivity;

public final class FinishAction extends FunctionBase implements Provider {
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

        PrivacyAgreementStore.Companion.getInstance()
                .declinePrivacy(SplashActivity2.contextOf(activity));
        SplashBindingActivity act = SplashActivity2.getActivity(activity);
        act.finish();
    }
    public FinishAction(SplashActivity2 activity) {
        super(0);
        this.activity = activity;
    }
}
