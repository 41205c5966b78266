/*
 * A FrameLayout that inflates the white progress layout into itself and is clickable, so it
 * consumes touches while visible. show and hide switch it between VISIBLE and GONE.
 */
package com.brilaria.lazyprofit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ads.ui.banner.LayoutIds;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Clickable loading overlay inflated from the white progress layout.
 */
public final class WhiteProgressBar extends FrameLayout {
    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws if context is null, before any inflation happens.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Passing this as root adds the inflated views as children of this frame.
        LayoutInflater.from(context).inflate(LayoutIds.layoutWhiteProgressbar, this);
        setClickable(true);
    }

    public WhiteProgressBar(Context context, AttributeSet attrs) {
        // Flag 4 forces defStyleAttr to 0 and keeps attrs as passed, since bit 2 is clear.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Bit 2 of flag drops attrs, bit 4 resets defStyleAttr to 0.
    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int flag, DefaultConstructorMarker marker) {
        this(context, (flag & 2) != 0 ? null : attrs, (flag & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void show() {
        // show clears any tag before making the view visible, while hide leaves the tag as it is.
        setTag(null);
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
