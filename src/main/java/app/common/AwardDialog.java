/*
 * Shows an award dialog at most once per stored flag and runs the caller's callback, either at
 * once when the dialog is skipped or when it is dismissed. Companion.show decides whether to show
 * by checking, in order, the static isShown flag, a null context, an interrupt check in
 * AdPreferences and a stored boolean. onCreate sizes the window, inflates the binding and wires
 * the close and action views to debounced listeners that both dismiss. Only a positive keyMain
 * fills the content text and starts a main-thread coroutine that rewrites the button every second
 * until the dialog stops showing.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogAwardBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DelayKt;

import app.base.util.core.format.TimeFormatter;
import app.cache.model2.AdPreferences;
import app.cache.model2.core.analytics.EventRecorder;
import app.cache.model2.core.records.RecordKeys;
import app.cache8.DateUtils;
import app.image.CoroutineLauncher;
import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public final class AwardDialog extends Dialog {
    /**
     * Positive values are formatted into the content text and enable the countdown; zero or
     * negative leave the layout's defaults.
     */
    public final int keyMain;

    /**
     * Assigned in onCreate; the countdown reads it through getBinding, so it is only valid after
     * onCreate.
     */
    public DialogAwardBinding binding;

    public static final Companion Companion;

    /**
     * Static flag shared with Companion; when true, the next show() call only resets it to false
     * and returns without showing or invoking the callback.
     */
    public static boolean isShown;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-24, -16});
        Companion = new Companion(null);
    }

    public AwardDialog(Context context, int key) {
        super(context, R.style.ft);
        keyMain = key;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(Context context, Fragment fragment, Function0<Unit> callback) {
            // This early return consumes the flag and does not call callback, unlike every other
            // skip path below.
            if (isShown()) {
                setShown(false);
                return;
            }

            // With no context, the callback still runs, so the caller's flow continues.
            if (context == null) {
                if (callback != null) callback.invoke();
                return;
            }

            // When AdPreferences.setIsWorkInterrupt() returns true, the dialog is skipped and the
            // callback runs immediately.
            if (AdPreferences.INSTANCE.setIsWorkInterrupt()) {
                if (callback != null) callback.invoke();
            } else if (PreferenceStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-63, 69}), false)) {
                if (callback != null) callback.invoke();
            } else {
                // A boolean is persisted as true before the dialog is shown.
                PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{9, -110}), true);

                // Mask 2 has bit 2 set, so (2 & 2) != 0 selects key -1 and the 0 is ignored;
                // keyMain is then not positive and onCreate skips the countdown.
                AwardDialog dialog = new AwardDialog(context, 0, 2, null);
                // The callback is deferred to dismissal, so the caller resumes only after the user
                // closes the dialog.
                dialog.setOnDismissListener(dialogInterface -> {
                    if (callback != null) callback.invoke();
                });
                U.tryShow(dialog);
            }
        }

        /**
         * Persists a boolean true; it shows or dismisses nothing.
         */
        public final void markCompleted() {
            PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{41, -113}), true);
        }

        public final boolean isShown() {
            return AwardDialog.isShown();
        }

        public final void setShown(boolean shown) {
            AwardDialog.setShown(shown);
        }

        /**
         * Only records an analytics event; a null context records nothing.
         */
        public final void openAward(Context context) {
            if (context == null) return;
            EventRecorder.INSTANCE.record(RecordKeys.minScale);
        }
    }

    // Default-argument constructor: bit 2 of the mask selects the default key of -1.
    public AwardDialog(Context context, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? -1 : i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, giving a full-width dialog sized to
                // its content and centred.
                attributes.height = -2;
                attributes.width = -1;
                attributes.gravity = Gravity.CENTER;
            }
        }
        DialogAwardBinding dialogAwardBinding = DialogAwardBinding.inflate(getLayoutInflater());
        this.binding = dialogAwardBinding;
        if (dialogAwardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        setContentView(dialogAwardBinding.getRoot());

        AppCompatImageView appCompatImageView = binding.closeIv;
        // Both views use an 800 ms debounce and both dismiss the dialog, which fires the show()
        // callback.
        appCompatImageView.setOnClickListener(new ImageClickListener(appCompatImageView, 800L, this));

        AppCompatButton appCompatButton = binding.toUseBt;
        appCompatButton.setOnClickListener(new ButtonClickListener(appCompatButton, 800L, this));

        if (keyMain > 0) {
            binding.contentTv.setText(U.getString(R.string.d8, String.valueOf(keyMain)));

            // Counts down once per second on the button while the dialog is showing.
            final class CountdownTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
                /**
                 * label 0 means first entry and label 1 means resumed after a delay; remaining
                 * carries the countdown across each suspension.
                 */
                public int label;
                public long remaining;

                public CountdownTask(Continuation<? super CountdownTask> completion) {
                    super(1, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    long total;
                    Object u = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            // The countdown starts from the milliseconds left until tomorrow.
                            total = DateUtils.INSTANCE.millisUntilTomorrow();
                            break;
                        case 1:
                            total = this.remaining;
                            ResultKt.throwOnFailure(obj);
                            break;
                        default:
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // isShowing is rechecked after every delay, so the loop ends within about a
                    // second of dismissal. Example: total 5000 displays 5000, then 4000, and so
                    // on.
                    while (isShowing()) {
                        AwardDialog.getBinding(AwardDialog.this).toUseBt.setText(U.getString(R.string.a21, TimeFormatter.format(total)));
                        total -= 1000L;
                        this.remaining = total;
                        this.label = 1;
                        // Returning the suspended marker pauses the task; on resume invokeSuspend
                        // is re-entered with label 1 and the saved remaining.
                        if (DelayKt.delay(1000L, this) == u) return u;
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new CountdownTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Continuation<? super Unit> completion) {
                    // Each invocation builds a fresh task that starts at label 0.
                    return ((CountdownTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // Launched on the main dispatcher because each step updates a view.
            CoroutineLauncher.INSTANCE.launchOnMain(new CountdownTask(null));
        }
    }

    /**
     * Gives the countdown task access to the binding field.
     */
    public static final DialogAwardBinding getBinding(AwardDialog awardDialog) {
        return awardDialog.binding;
    }

    public static final void setShown(boolean z) {
        isShown = z;
    }

    public static final boolean isShown() {
        return isShown;
    }
}
