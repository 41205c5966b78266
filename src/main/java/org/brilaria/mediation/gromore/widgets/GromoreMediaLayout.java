/*
 * A FrameLayout that adds no behavior of its own and only supplies constructors; the two-argument
 * XML inflation constructor reaches the framework's four-argument constructor through the
 * defaults-mask constructor.
 */
package org.brilaria.mediation.gromore.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GromoreMediaLayout extends FrameLayout {
	// Default-arguments constructor: bit 4 of the mask resets defStyleAttr, bit 8 resets defStyleRes
	public GromoreMediaLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaultsMask,
			DefaultConstructorMarker marker) {
		this(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
	}

	public GromoreMediaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public GromoreMediaLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		// Mask 12 sets both bits 4 and 8, so both style values become 0 whatever is passed here;
		// the marker argument is never read.
		this(context, attrs, 0, 0, 12, null);
	}
}
