package app.feature.prompt.prompt.dialog.notice;

import app.feature.prompt.prompt.cache8.FragmentFactory;
import app.feature.prompt.prompt.init.StringDecoder;
import app.image.support.BundleKeys;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import ReceiverRegistry.LazyKt;
import ReceiverRegistry.LazyMode;
import ReceiverRegistry.LazyValue;
import ReceiverRegistry.runtime.support.AdModel;

public final class Callback2 {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    // Singleton created on first access with synchronized initialization
    public static final LazyValue<Callback2> codeTwo = LazyKt.lazy(LazyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final LazyValue getCodeTwo() {
        return codeTwo;
    }

    public final void showNotification() {
        // Does nothing for VIP users or when the StringDecoder instance is disabled, so neither
        // group gets this notification.
        if (BundleKeys.INSTANCE.getKeyMain().isVip() || !StringDecoder.Companion.getInstance().isEnabled()) {
            return;
        }
        String title = U.getContext().getResources().getString(R.string.yb);
        String message = U.getContext().getResources().getString(R.string.ya);
        BundleKeys.INSTANCE.getKeyMain().postNotification(R.drawable.z5, title, message, FragmentFactory.helper.codeTwo(FragmentFactory.defaultChannel));
    }

    public static final class AdSlotConfig {
        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public AdSlotConfig(AdModel marker) {
            this();
        }

        public AdSlotConfig() {
        }

        /**
         * The cast holds because codeTwo is built from InstanceFactory, which only returns
         * Callback2.
         */
        public final Callback2 getInstance() {
            return (Callback2) Callback2.getCodeTwo().getValue();
        }
    }
}
