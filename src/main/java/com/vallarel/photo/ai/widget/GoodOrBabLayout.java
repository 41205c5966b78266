/*
 * Shows a two-button feedback row for one piece of text and remembers when it has been answered.
 * bind sets the text and a FeedbackType, and hides the row when the text is empty or a preference
 * stored under keyPrefix plus that text is already true. A right-view click logs an event, stores
 * that flag, hides the row, shows a toast and calls the good listener. A left-view click logs a
 * different event and calls the bac listener without hiding or storing anything. Both paths read
 * the text and type last given to bind.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import app.cache.model2.Tracker;
import app.ui.main.feature.model.FeedbackType;
import app.util.codec.codec.codec.StringDecoder;
import app.data.store.PreferenceStore;
import android.widget.Toast;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoodOrBabLayout extends RelativeLayout {
    public String text;
    /**
     * Reported with each click event through FeedbackType.Companion.nameOf; stays DEFAULT until
     * bind replaces it.
     */
    public FeedbackType callback;
    public Function1<? super String, Unit> goodClickListener;
    public Function1<? super String, Unit> bacClickListener;
    /**
     * The full preference key is this prefix followed by text, so each distinct text gets its own
     * answered flag.
     */
    public final String keyPrefix;
    public View leftView;
    public View rightView;

    // Decoded at class load; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{124, -84, 123, -96, 79, -90, 124, -84, 115, -82}, new byte[]{16, -59});
        StringDecoder.decode(new byte[]{50, 8, 43, 15, 44, 3, 24, 5, 43, 15, 36, 13}, new byte[]{71, 102});
    }

    public GoodOrBabLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.keyPrefix = StringDecoder.decode(new byte[]{-2, -113, -8, -113, -31, -113, -5, -113, -20, -113, -20, -113, -5, -113, -23}, new byte[]{-120, -48});
        this.text = "";
        this.callback = FeedbackType.DEFAULT;
        // Attaching to this layout lets the lookups below find the children; either may be null,
        // which leaves that side without a listener.
        LayoutInflater.from(context).inflate(R.layout.df, this, true);
        this.leftView = findViewById(com.kwad.sdk.R.id.left);
        View findViewById = findViewById(com.kwad.sdk.R.id.right);
        this.rightView = findViewById;
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View it) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore repeated clicks within 800 ms unless the view is checkable.
                    if (!(currentTimeMillis - U.getLastClickTime(findViewById) > 800L || (findViewById instanceof Checkable))) {
                        return;
                    }
                    // Only clicks that pass record their time, so dropped clicks do not extend the
                    // quiet period.
                    U.setLastClickTime(findViewById, currentTimeMillis);
                    String text = GoodOrBabLayout.getText(GoodOrBabLayout.this);
                    String name = FeedbackType.Companion.nameOf(GoodOrBabLayout.getCallback(GoodOrBabLayout.this));
                    Tracker.logEvent$default(StringDecoder.decode(new byte[]{-95, 50, -90, 62, -110, 56, -95, 50, -82, 48}, new byte[]{-51, 91}), name, null, text, 4, null);
                    // Hides and marks the text answered before the listener runs, so a later bind
                    // with the same text keeps the row hidden.
                    GoodOrBabLayout.this.showMessageAndHide(R.string.hj);
                    Function1<String, Unit> goodClickListener = GoodOrBabLayout.this.getGoodClickListener();
                    if (goodClickListener != null) {
                        goodClickListener.invoke(GoodOrBabLayout.getText(GoodOrBabLayout.this));
                    }
                }
            });
        }
        View view = this.leftView;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View it) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore repeated clicks within 800 ms unless the view is checkable.
                    if (!(currentTimeMillis - U.getLastClickTime(view) > 800L || (view instanceof Checkable))) {
                        return;
                    }
                    U.setLastClickTime(view, currentTimeMillis);
                    String text = GoodOrBabLayout.getText(GoodOrBabLayout.this);
                    String name = FeedbackType.Companion.nameOf(GoodOrBabLayout.getCallback(GoodOrBabLayout.this));
                    // Unlike the right view, this path stores no flag and leaves the row visible,
                    // so it can fire again after the 800 ms gap.
                    Tracker.logEvent$default(StringDecoder.decode(new byte[]{-26, -29, -1, -28, -8, -24, -52, -18, -1, -28, -16, -26}, new byte[]{-109, -115}), name, null, text, 4, null);
                    Function1<String, Unit> bacClickListener = GoodOrBabLayout.this.getBacClickListener();
                    if (bacClickListener != null) {
                        bacClickListener.invoke(GoodOrBabLayout.getText(GoodOrBabLayout.this));
                    }
                }
            });
        }
    }

    public GoodOrBabLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style with 0;
        // the two-argument constructor passes 4, so it keeps its attributeSet and uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public GoodOrBabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public static void showMessageAndHide$default(GoodOrBabLayout goodOrBabLayout, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            // Bit 1 of the mask selects R.string.bx when the caller gave no message.
            i = R.string.bx;
        }
        goodOrBabLayout.showMessageAndHide(i);
    }

    public static final FeedbackType getCallback(GoodOrBabLayout goodOrBabLayout) {
        return goodOrBabLayout.callback;
    }

    public static final String getText(GoodOrBabLayout goodOrBabLayout) {
        return goodOrBabLayout.text;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getBacClickListener() {
        return (Function1<String, Unit>) this.bacClickListener;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getGoodClickListener() {
        return (Function1<String, Unit>) this.goodClickListener;
    }

    public final void setBacClickListener(Function1<? super String, Unit> callback2) {
        this.bacClickListener = callback2;
    }

    public final void setGoodClickListener(Function1<? super String, Unit> callback2) {
        this.goodClickListener = callback2;
    }

    public final void showMessageAndHide(int message) {
        // The flag is written first, so the hidden state outlasts this view when a new one is
        // bound to the same text.
        PreferenceStore.INSTANCE.putBoolean(this.keyPrefix + this.text, true);
        setVisibility(View.GONE);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void bind(String t, FeedbackType callback) {
        this.text = t;
        this.callback = callback;
        // bind only ever hides, so a row hidden earlier stays GONE when rebound to other text; an
        // empty text hides it without reading the store, and a null t throws NullPointerException
        // here.
        if (t.length() == 0
                || PreferenceStore.INSTANCE.getBoolean(this.keyPrefix + this.text, false)) {
            setVisibility(View.GONE);
        }
    }
}
