package app.attribution.core;

import android.app.Application;

import app.platform.callbacks.ApplicationLifecycle;
import app.attribution.core.AttributionInfo;

import lib.core.support.internal.ServiceRegistry;

import runtime.EmptyResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.util.codec.codec.codec.StringDecoder;

public final class PrivacyCallback implements ApplicationLifecycle {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-94, 90});
    }

    @Override
    public void onCreate(Application application,
                         boolean isAfterPrivacyAgreement, boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBaseContextAttached(Application application,
                                      boolean isBeforePrivacyAgreement, boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application,
                                         boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application,
                                                                   boolean isMainProcess) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttributionComplete(Application application,
                                      AttributionInfo info,
                                      boolean isOrganic) {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApplicationLifecycle.ApiResponse.onAttributionComplete(this, application, info, isOrganic);
    }

    @Override
    public Function1<ServiceRegistry, EmptyResult> provideServiceRegistrant() {
        return ApplicationLifecycle.ApiResponse.getRegistry(this);
    }
}
