/*
 * Records when the app's base context was attached and supplies the ads module's service
 * registrant. The elapsedRealtime reading goes into the static keyMain holder, whose value lives
 * in the shared notNull delegate, so it can be read only after onBaseContextAttached has run.
 * Attribution results are forwarded to the interface's default dispatch, and the other lifecycle
 * callbacks only check that the application is non-null.
 */
package app.ads.banner.splash.loader;

import android.app.Application;
import android.os.SystemClock;

import app.attribution.core.AttributionInfo;
import app.attribution.core.AttributionSource;
import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 归因回调实现：各生命周期回调校验 application 参数，
 * 并在 onBaseContextAttached 时记录 elapsedRealtime。
 */
public final class LaunchTimeModule implements AttributionSource {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-101, -16});
    }

    /**
     * One delegate serves every ApiResponse: the value sits in the delegate, not in the instance,
     * so all holders read the same time, and a read before the first set throws
     * IllegalStateException.
     */
    public static final ReadWriteProperty<Object, Long> timeDelegate = Delegates.INSTANCE.notNull();
    public  static final ApiResponse keyMain = new ApiResponse(null);

    public LaunchTimeModule() {
    }

    public static final ReadWriteProperty getTimeDelegate() {
        return timeDelegate;
    }

    @Override
    public void onAttributionComplete(Application application, AttributionInfo operationInfo, boolean isFirstOperation) {
        AttributionSource.Api.dispatch(this, application, operationInfo, isFirstOperation);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isFirstOperation, boolean isInMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // elapsedRealtime counts from boot, including deep sleep, and is unaffected by wall-clock
        // changes, so a later reading minus this one gives the time since attach.
        keyMain.setElapsedRealtime(SystemClock.elapsedRealtime());
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the shared singleton, so repeated calls hand the registry the same function.
        return ForegroundSettingsRegistrant.instance;
    }

    @Override
    public void onCreate(Application application, boolean isFirstOperation, boolean isInMainProcess) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isFirstOperation) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstOperation) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 持有启动时记录的 elapsedRealtime，值保存在 notNull 委托中。
     */
    public static final class ApiResponse {

        /**
         * Property metadata that the delegate's getValue and setValue require; the static block
         * builds it with exactly one reference.
         */
        public static final KProperty<Object>[] delegatedProperties;

        static {
            MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ApiResponse.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-113, 6}));
            Reflection.mutableProperty1(propertyReference);
            delegatedProperties = new KProperty[]{propertyReference};
        }

        public ApiResponse() {
        }

        public final long getElapsedRealtime() {
            return ((Number) getTimeDelegate().getValue(this, delegatedProperties[0])).longValue();
        }

        public final void setElapsedRealtime(long value) {
            getTimeDelegate().setValue(this, delegatedProperties[0], value);
        }

        /**
         * Kotlin's synthetic default-argument constructor; the marker is ignored, and keyMain is
         * created through it with null.
         */
        public ApiResponse(DefaultConstructorMarker marker) {
            this();
        }
    }
}
