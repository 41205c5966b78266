/*
 * Installs window-insets listeners that adapt an AndroidX compat listener to the platform View
 * listener. setInsetsListener wraps the compat listener; below API 30 it also stores it in the
 * ID_7F0A06EB tag, first passes the raw insets to any platform listener held in the ID_7F0A06F4
 * tag (through forwardInsets and dispatchInsets), skips repeated equal insets and asks for a new
 * insets pass when they change. applyInsets builds on setInsetsListener: it takes the insets of
 * one type mask and hands them to an AdNetworkSlot callback, but only for views that fit system
 * windows.
 */
package app.logger.anim.interpolate.ReceiverRegistry;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.logger.anim.interpolate.ResourceIds;

public class BundleKeys {

    /**
     * Callback that receives the insets picked by applyInsets; it is never called for views whose
     * getFitsSystemWindows is false.
     */
    public interface AdNetworkSlot {
        void onInsets(View view, @NonNull Insets insets);
    }

    public static void forwardInsets(WindowInsets rootInsets, View child) {
        dispatchInsets(rootInsets, child);
    }


    /**
     * Below API 30 the listener is also kept in a view tag. A null listener restores whatever
     * listener the ID_7F0A06F4 tag holds.
     */
    public static void setInsetsListener(@NonNull View view, @Nullable OnApplyWindowInsetsListener listener, boolean alwaysDispatchOnFirstAttach) {
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(ResourceIds.ID_7F0A06EB, listener);
        }
        if (listener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(ResourceIds.ID_7F0A06F4));
        } else {
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                // Per-listener state, written only below API 30; lastCompat starts null, so the
                // first dispatch never equals it and always counts as a change.
                public WindowInsetsCompat lastCompat = null;
                public WindowInsets lastInsets = null;

                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
                    boolean insetsChanged = true;
                    if (Build.VERSION.SDK_INT < 30) {
                        // Below API 30 the raw insets go first to the listener held in the
                        // ID_7F0A06F4 tag.
                        BundleKeys.forwardInsets(insets, view);
                        if (compat.equals(lastCompat)) {
                            // Insets did not change: reuse the last result if requested
                            if (alwaysDispatchOnFirstAttach) {
                                return lastInsets;
                            }
                            insetsChanged = false;
                        }
                        lastCompat = compat;
                    }
                    // The wrapped listener may return altered insets, and its result rather than
                    // the incoming insets is what the view returns.
                    compat = listener.onApplyWindowInsets(v, compat);
                    if (Build.VERSION.SDK_INT >= 30) {
                        return compat.toWindowInsets();
                    } else {
                        if (insetsChanged) {
                            // A change triggers one more dispatch; that pass sees equal insets,
                            // leaves insetsChanged false and so does not request again, which ends
                            // the cycle.
                            ViewCompat.requestApplyInsets(v);
                        }
                        lastInsets = compat.toWindowInsets();
                        return lastInsets;
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless the ID_7F0A06F4 tag holds a listener.
     */
    public static void dispatchInsets(@NonNull WindowInsets insets, @NonNull View view) {
        View.OnApplyWindowInsetsListener l = (View.OnApplyWindowInsetsListener) view.getTag(ResourceIds.ID_7F0A06F4);
        if (l != null) {
            l.onApplyWindowInsets(view, insets);
        }
    }


    /**
     * consume is passed as alwaysDispatchOnFirstAttach, while consumeInsets alone decides whether
     * the insets are consumed.
     */
    public static void applyInsets(View view, final int typeMask, @NonNull final AdNetworkSlot listener, final boolean consume, final boolean ignoringVisibility, final boolean consumeInsets) {

        // set the listener we were given
        setInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                if (view.getFitsSystemWindows()) {
                    // With ignoringVisibility set, bars of the mask are counted even while hidden;
                    // otherwise hidden bars give zero insets.
                    Insets typeInsets = ignoringVisibility ? insets.getInsetsIgnoringVisibility(typeMask) : insets.getInsets(typeMask);
                    listener.onInsets(view, typeInsets);
                    if (consumeInsets) {
                        // Insets are consumed only inside this branch; a view that does not fit
                        // system windows passes them on unchanged.
                        return WindowInsetsCompat.CONSUMED;
                    }
                }
                return insets;
            }
        }, consume);
    }
}
