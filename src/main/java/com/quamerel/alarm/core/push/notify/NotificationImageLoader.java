/*
 * Loads two notification bitmaps one after the other with Glide, first from defaultUrl and then
 * from url, and hands both to AdNetworkSlot.onResult as bitmap and adBitmap. loadBitmap starts the
 * chain and calls loadUrl from either outcome of its load unless url is empty, and loadUrl ends
 * the chain by reporting whatever it got.
 */
package com.quamerel.alarm.core.push.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class NotificationImageLoader {

    public static void loadBitmap(final Context context,
                                  String defaultUrl, final String url, AdNetworkSlot adNetworkSlot) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap().load(defaultUrl);
        final AdNetworkSlot callback = adNetworkSlot;
        builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (TextUtils.isEmpty(url)) {
                    // An empty url skips the second request, so the result is the loaded bitmap
                    // paired with null.
                    callback.onResult(resource, null);
                } else {
                    loadUrl(context, resource, url, callback);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed first load still tries url, so the caller can get null with a bitmap,
                // or null twice.
                loadUrl(context, null, url, callback);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadUrl(final Context context, final Bitmap defaultBitmap,
                               String url, final AdNetworkSlot adNetworkSlot) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap().load(url);
        final AdNetworkSlot callback = adNetworkSlot;
        builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                // The first bitmap, which may be null, is passed through unchanged next to the one
                // loaded here.
                callback.onResult(defaultBitmap, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed second load still reports the first bitmap, so what defaultUrl produced
                // is never lost.
                callback.onResult(defaultBitmap, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * bitmap comes from defaultUrl and adBitmap from url, and either may be null; the callback
     * itself must not be null because it is called without a check.
     */
    public interface AdNetworkSlot {
        void onResult(Bitmap bitmap, Bitmap adBitmap);
    }
}
