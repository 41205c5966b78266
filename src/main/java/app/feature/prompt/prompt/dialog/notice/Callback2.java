/*
 * Posts a single local notification built from two string resources and a drawable, skipped for
 * VIP users or when the StringDecoder instance is not enabled. Callers reach the one shared
 * instance through Companion.getInstance(), which reads the lazy codeTwo.
 */
package app.feature.prompt.prompt.dialog.notice;

import app.feature.prompt.prompt.cache8.FragmentFactory;
import app.feature.prompt.prompt.init.StringDecoder;
import app.image.support.BundleKeys;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Callback2 {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    // Singleton created on first access with synchronized initialization
    public static final Lazy<Callback2> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final Lazy getCodeTwo() {
        return codeTwo;
    }

    public final void showNotification() {
        // Both conditions are checked again on every call, so a change in VIP state or the enabled
        // flag applies to the next call.
        if (BundleKeys.INSTANCE.getKeyMain().isVip() || !StringDecoder.Companion.getInstance().isEnabled()) {
            return;
        }
        String title = U.getContext().getResources().getString(R.string.yb);
        String message = U.getContext().getResources().getString(R.string.ya);
        BundleKeys.INSTANCE.getKeyMain().postNotification(R.drawable.z5, title, message, FragmentFactory.helper.codeTwo(FragmentFactory.defaultChannel));
    }

    public static final class AdSlotConfig {
        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }

        public AdSlotConfig() {
        }

        /**
         * Every call returns the same Callback2, and the first call runs InstanceFactory under the
         * lazy's lock.
         */
        public final Callback2 getInstance() {
            return (Callback2) Callback2.getCodeTwo().getValue();
        }
    }
}
