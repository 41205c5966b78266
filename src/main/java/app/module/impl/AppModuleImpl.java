/*
 * Business module entry point that joins the attribution and application lifecycle through
 * AttributionSource. The static setup method passes the host config, the Application and the
 * service URL list to the AppModuleHolder singleton. Service registration hands back
 * ModuleServiceRegistrant.INSTANCE instead of a default registry. Attribution results go to the
 * shared Api handler, and the lifecycle callbacks only check that the Application is not null.
 */
package app.module.impl;

import android.app.Application;

import java.util.List;

import app.ads.ui.banner.ConfigProvider;
import app.module.core.impl.holder.AppModuleHolder;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import app.util.codec.codec.codec.StringDecoder;
import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 业务模块入口
 */
public final class AppModuleImpl implements AttributionSource
{
    /** Sets the app module up with the host settings and the app's service addresses (after the privacy agreement). */
    public static void setup(ConfigProvider hostConfig, Application application, List<String> urls)
    {
        // Forwards all three arguments unchanged, so any checking of the URL list is left to the
        // holder.
        AppModuleHolder.instance.setup(hostConfig, application, urls);
    }


    static
    {
        StringDecoder.decode(new byte[]{}, new byte[]{55, -106});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo info, boolean isBackgroundTask)
    {
        // Passes this module and the attribution result to the common handler.
        AttributionSource.Api.onAttribution(this, application, info, isBackgroundTask);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant()
    {
        // Returns the same shared registrant object on every call, so registrations are defined in
        // one place.
        return ModuleServiceRegistrant.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isPrivacyAgreementAgreed, boolean hasAttachedBaseContext)
    {
        // Throws if application is null, and the privacy and attach flags are not used.
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Application application, boolean isPrivacyAgreementAgreed, boolean hasAttachedBaseContext)
    {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean hasAttachedBaseContext)
    {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean hasAttachedBaseContext)
    {
        Intrinsics.checkNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
