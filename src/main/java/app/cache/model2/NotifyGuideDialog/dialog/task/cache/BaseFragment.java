/*
 * Builds and shows a two-button notice for a finished media task, logging an analytics event each
 * time one is created. One shared instance is created lazily and reached through Companion.get().
 * Cancel only closes the dialog. Confirm logs a second event with the template id and a
 * type-dependent label, marks the task's record as read, opens the works detail screen, posts the
 * task on an event-bus channel chosen by type, and then closes the dialog.
 */
package app.cache.model2.NotifyGuideDialog.dialog.task.cache;

import android.content.Context;
import android.view.View;

import com.common.utils.U;
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;

import app.model2.MediaTaskResult;
import app.cache.model2.NotifyGuideDialog.data.cache.record.RecordCache;
import app.core.adapter.adapter.type.DetailType;
import app.analytics.log.AnalyticsLogger;
import app.common.TwoButtonDialog;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseFragment {
    public static final class Companion {
        public Companion() {}

        /**
         * Returns the single instance held by INSTANCE, creating it on the first call.
         */
        public final BaseFragment get() {
            return (BaseFragment) BaseFragment.getInstance().getValue();
        }

        // Synthetic constructor used by the static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes racing first calls still build only one instance.
     */
    public static final Lazy<BaseFragment> INSTANCE = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<BaseFragment>() {
        @Override
        public BaseFragment invoke() {
            return new BaseFragment();
        }
    });

    public static final Lazy getInstance() {
        return INSTANCE;
    }

    /**
     * Cancel handler; the view argument is unused and exists only to fit the click listener's
     * shape.
     */
    public static final void dismiss(TwoButtonDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Steps run strictly in order, so if an earlier step throws, the later ones are skipped and
     * the dialog stays open.
     */
    public static final void onConfirm(MediaTaskResult taskData, BaseFragment fragment, DetailType type, Context context, TwoButtonDialog dialog, View view) {
        int templateId = taskData.getTemplateId();
        AnalyticsLogger.logFour(
                StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                String.valueOf(templateId),
                fragment.getMessage(type));
        RecordCache.getInstance().markRead(taskData.getRecordId());
        MyWorksDetailActivity.start(context, taskData, type);
        // PHOTO posts on one channel, while PAINTING and VIDEO share another; any other type posts
        // nothing, yet its record is still marked read and its detail screen still opened.
        switch (type) {
            case PHOTO:
                LiveEventBus.get(
                        StringDecoder.decode(
                        new byte[]{}, new byte[]{}))
                        .post(taskData);
                break;
            case PAINTING:
            case VIDEO:
                LiveEventBus.get(
                        StringDecoder.decode(
                        new byte[]{}, new byte[]{}))
                        .post(taskData);
                break;
            default:
                break;
        }
        U.dismissDialog(dialog);
    }

    public final TwoButtonDialog createDialog(Context context, DetailType type, MediaTaskResult taskData) {
        // Mask 28: the last three optional parameters take their default values.
        AnalyticsLogger.logWithIntDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, 28, null);
        TwoButtonDialog dialog = new TwoButtonDialog(context);
        // Outside touches cannot close the dialog, so touch input closes it only through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText(taskData.getTitle());
        dialog.setMessage(taskData.getContent());
        dialog.setIconRes(-1);
        dialog.setCancelListener((view) -> { BaseFragment.dismiss(dialog, view); });
        dialog.setConfirmText(context.getString(R.string.confirm));
        // The listener captures taskData, type and context, so the dialog keeps them alive until
        // it is released.
        dialog.setConfirmListener((View view) -> { BaseFragment.onConfirm(taskData, this, type, context, dialog, view); });
        U.showDialog(dialog);
        return dialog;
    }

    /**
     * PAINTING selects one label; every other type, including PHOTO and VIDEO, selects the other.
     */
    public final String getMessage(DetailType type) {
        return (type == DetailType.PAINTING) ? StringDecoder.decode(
                new byte[]{}, new byte[]{76, 92}) : StringDecoder.decode(
                        new byte[]{}, new byte[]{10, -18});
    }
}
