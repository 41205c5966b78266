/*
 * Full-screen guide dialog with a close button and a main button, opened through the companion's
 * show, which keeps one dialog in a static field. show returns early while the stored dialog is
 * still showing; otherwise it builds a new dialog, stores it, shows the stored copy and logs an
 * analytics event. Each button logs its own event, dismisses the dialog and then runs one
 * callback: close runs onDismiss and the main button runs keyMain. onStop clears the static field
 * only when it still points at the dialog that is stopping.
 */
package app.cache.model2.dialog.ui.main.guide;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.DialogCustomResultGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.analytics.log.AnalyticsLogger;
import app.util.codec.codec.codec.StringDecoder;
import app.ui.adapter.FullScreenDialog;

public final class CustomResultGuideDialog extends FullScreenDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Runs after the main button has dismissed the dialog.
     */
    public final Function0<Unit> keyMain;
    /**
     * Runs after the close button has dismissed the dialog.
     */
    public final Function0<Unit> onDismiss;
    
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final CustomResultGuideDialog getInstance() {
            return CustomResultGuideDialog.getInstance();
        }
        
        public final void setInstance(CustomResultGuideDialog dialog) {
            CustomResultGuideDialog.setInstance(dialog);
        }
        
        /**
         * A stored dialog that is not showing, such as one that was created but never shown, does
         * not block a new one; it is simply replaced.
         */
        public final void show(Context context, Function0<Unit> keyMain, Function0<Unit> onDismiss) {
            // Only one guide dialog is shown at a time
            Dialog guideDialog = getInstance();
            if (guideDialog != null && guideDialog.isShowing()) {
                return;
            }
            
            CustomResultGuideDialog dialog = new CustomResultGuideDialog(context, keyMain, onDismiss);
            setInstance(dialog);
            
            // Reads the field back instead of using the local dialog, so the null check below
            // guards against the field having been changed in between.
            CustomResultGuideDialog instance = getInstance();
            if (instance != null) {
                U.showSafely(instance);
            }
            
            // Logged on every call that gets past the early return, even when nothing ends up
            // shown.
            AnalyticsLogger.logWithIntDefaults(StringDecoder.decode(new byte[]{-39, 13, -55, 12, -43, 21, -27, 15, -43, 10, -47, 39, -54, 25, -61, 39, -54, 23, -54, 39, -55, 16, -43, 15}, new byte[]{-70, 120}), null, null, null, null, 30, null);
        }
    }
    
    public CustomResultGuideDialog(Context context, Function0<Unit> keyMain, Function0<Unit> onDismiss) {
        super(context, com.melvozo.picpik.aigpt.cn.R.style.xw, false, 4, null);
        this.keyMain = keyMain;
        this.onDismiss = onDismiss;
    }
    
    public static final CustomResultGuideDialog getInstance() {
        return instance;
    }
    
    /**
     * Static accessor that the click lambdas use to reach the callback.
     */
    public static final Function0 getKeyMain(CustomResultGuideDialog dialog) {
        return dialog.keyMain;
    }
    
    public static final void setInstance(CustomResultGuideDialog dialog) {
        instance = dialog;
    }
    
    public static final Function0 getOnDismiss(CustomResultGuideDialog dialog) {
        return dialog.onDismiss;
    }
    
    @Override
    public void onCreate() {
        DialogCustomResultGuideBinding binding = DialogCustomResultGuideBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Touching outside the content does not close the dialog, so that route never skips the
        // buttons' callbacks.
        setCanceledOnTouchOutside(false);
        
        U.setClickListener(binding.close, (Function1<View, Unit>) (view) -> {
            AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{-107, 127, -123, 126, -103, 103, -87, 125, -103, 120, -99, 85, -122, 107, -113, 85, -122, 101, -122, 85, -107, 102, -103, 121, -109}, new byte[]{-10, 10}), null, null, null, 14, null);
            // The dialog is dismissed before the callback runs, so any screen the callback opens
            // does not sit underneath this dialog.
            U.dismissSafely(CustomResultGuideDialog.this);
            CustomResultGuideDialog.getOnDismiss(CustomResultGuideDialog.this).invoke();
            return Unit.INSTANCE;
        });
        
        U.setClickListener(binding.button, (Function1<View, Unit>) (view) -> {
            AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{11, -120, 27, -119, 7, -112, 55, -118, 7, -113, 3, -94, 24, -100, 17, -94, 24, -110, 24, -94, 11, -111, 9, -108, 5}, new byte[]{104, -3}), null, null, null, 14, null);
            // The order is the same as for close: log, dismiss, then keyMain.
            U.dismissSafely(CustomResultGuideDialog.this);
            CustomResultGuideDialog.getKeyMain(CustomResultGuideDialog.this).invoke();
            return Unit.INSTANCE;
        });
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // This comparison keeps a newer stored dialog from being cleared when an older one stops
        // later.
        if (instance == this) {
            instance = null;
        }
    }
    
    /**
     * Holds the most recently created dialog. It is cleared when that dialog stops on dismiss, and
     * show still checks isShowing rather than relying only on null.
     */
    public static CustomResultGuideDialog instance;
}
