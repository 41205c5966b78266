/*
 * Mute toggle control backed by the global MuteManager flag. setMuteChangeListener stores the
 * listener, attaches the click handler to the icon and calls syncMuteState, so clicks do nothing
 * until it has been called. Each click goes through MuteClickHandler to toggleMute, which flips
 * the global flag, swaps the icon and tells the listener. syncMuteState shows and reports the
 * current flag without changing it. Child views are looked up through findCachedView.
 */
package com.vallarel.photo.ai.template.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.codec3.DialogViewIds;
import app.core.data.source.media.net.MuteManager;

public final class VideoPlayerMute extends ConstraintLayout {
    public MuteChangeListener listener;
    /**
     * Holds only successful lookups, keyed by view id; ids that are not found are searched again
     * on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public interface MuteChangeListener {
        void onMuteChanged(boolean muted);
    }

    public static final void onMuteClicked(VideoPlayerMute videoPlayerMute) {
        videoPlayerMute.toggleMute();
    }

    public VideoPlayerMute(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet, since 4 & 2 is 0, and replaces defStyleAttr with 0,
        // since 4 & 4 is nonzero.
        this(context, attributeSet, 0, 4, null);
    }

    public VideoPlayerMute(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.we, (ViewGroup) this, true);
    }

    // Bits of mask select which arguments fall back to their defaults
    public VideoPlayerMute(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setMuteChangeListener(MuteChangeListener muteChangeListener) {
        this.listener = muteChangeListener;
        U.setClickListener((ImageView) findCachedView(DialogViewIds.messageView), new MuteClickHandler());
        // Reports the current state right away, so a new listener starts in step with the icon.
        syncMuteState();
    }

    public final void toggleMute() {
        // The new value is the inverse of the global flag; the icon is set first, then the flag is
        // stored, then the listener is told.
        boolean muted = !MuteManager.INSTANCE.get().isMuted();
        setMuteIcon(muted);
        MuteManager.INSTANCE.get().setMuted(muted);
        MuteChangeListener muteChangeListener = this.listener;
        if (muteChangeListener != null) {
            muteChangeListener.onMuteChanged(muted);
        }
    }

    public final void syncMuteState() {
        boolean isMuted = MuteManager.INSTANCE.get().isMuted();
        setMuteIcon(isMuted);
        MuteChangeListener muteChangeListener = this.listener;
        if (muteChangeListener != null) {
            muteChangeListener.onMuteChanged(isMuted);
        }
    }

    public final void setMuteIcon(boolean muted) {
        if (muted) {
            ((ImageView) findCachedView(DialogViewIds.messageView)).setImageResource(R.drawable.a0k);
        } else {
            ((ImageView) findCachedView(DialogViewIds.messageView)).setImageResource(R.drawable.a0m);
        }
    }

    /**
     * Returns null when the id is absent; the callers in this class cast and dereference the
     * result without a check, so the icon id must exist in the inflated layout.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Adapts the click to the Kotlin Function1 that U.setClickListener takes; invoke casts its
     * argument to View and returns Unit.
     */
    public final class MuteClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        MuteClickHandler() {
            super(1);
        }

        public void onClick(View view) {
            VideoPlayerMute.onMuteClicked(VideoPlayerMute.this);
        }
    }
}
