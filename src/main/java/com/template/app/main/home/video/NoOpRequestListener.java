/*
 * Implements a Glide image request listener that reacts to neither failure nor success. Both
 * callbacks return false, so Glide still runs its normal handling and updates the target itself.
 */
package com.template.app.main.home.video;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class NoOpRequestListener implements RequestListener<Drawable> {
    NoOpRequestListener() {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide pass the failure on to the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
