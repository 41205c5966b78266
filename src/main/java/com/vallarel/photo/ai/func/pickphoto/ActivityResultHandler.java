/*
 * Completes the video-cut screen once a result code arrives. The source path and each usable item
 * path go into a result intent, which is returned with RESULT_OK before the activity finishes. If
 * any item is unusable, its UI state is reset and the activity stays open. Callers reach onResult
 * through invoke, since this is a Kotlin one-argument lambda.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding;

import app.util.codec.codec.codec.StringDecoder;
import app.config.base.base.log.AppConfig;
import app.cache8.VideoFrameLoader;
import app.analytics.log.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda implements Function1 {

    public final VideoCatActivity activity;

    public final String filePath;

    public final ActivityVideoCatBinding binding;

    public ActivityResultHandler(VideoCatActivity activity, String filePath, ActivityVideoCatBinding binding) {
        super(1);
        this.activity = activity;
        this.filePath = filePath;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object resultCode) {
        // The argument is cast to Integer, so a null code reaches onResult as null, while any
        // other type throws ClassCastException.
        onResult((Integer) resultCode);
        return Unit.INSTANCE;
    }

    public final void onResult(final Integer resultCode) {
        Activity activity = this.activity;
        Intent resultIntent = new Intent();
        String path = this.filePath;
        VideoCatActivity videoCatActivity = this.activity;
        final ActivityVideoCatBinding binding = this.binding;
        // The source path is always added, before any item is checked.
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        boolean hasError = false;
        boolean isFirst = true;
        int selectedCount = 0;

        for (VideoFrameLoader.ActionData action : VideoCatActivity.getSelectedItems(videoCatActivity)) {
            // An item is usable only when it is selected and its path is non-empty.
            if (!action.isSelected() || !(action.getPath().length() > 0)) {
                // Item has no usable result yet: hide the progress and reset its cut point
                ActivityVideoCatBinding currentBinding = VideoCatActivity.getBinding(videoCatActivity);
                if (currentBinding != null) {
                    ViewGroup root = currentBinding.getRoot();
                    if (root != null) {
                        // The UI changes are posted to the root view's queue, so they run on the
                        // UI thread rather than inline in this loop.
                        root.post(new Runnable() {
                            @Override
                            public final void run() {
                                binding.catVideoProgress.setVisibility(View.GONE);
                                // A start item clears lastSecond and sets state 1, and an end item
                                // clears the pause time and sets state 2. Any other type only
                                // hides the progress.
                                if (action.getType() == VideoCatActivity.getStartType(videoCatActivity)) {
                                    VideoCatActivity.setLastSecond(videoCatActivity, -1L);
                                    VideoCatActivity.setCatState(videoCatActivity, 1);
                                } else if (action.getType() == VideoCatActivity.getEndType(videoCatActivity)) {
                                    VideoCatActivity.setLastPauseTime(videoCatActivity, -1L);
                                    VideoCatActivity.setCatState(videoCatActivity, 2);
                                }
                            }
                        });
                    }
                }
                hasError = true;
            } else {
                selectedCount++;
                if (isFirst) {
                    resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), action.getPath());
                    isFirst = false;
                } else {
                    resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), action.getPath());
                }
            }
        }
        // One unusable item is enough to skip the result, so no intent is set and finish is not
        // called.
        if (hasError) {
            if (resultCode != null) {
                AppConfig.connectionMetrics(videoCatActivity, resultCode);
            }
            return;
        }
        // Kotlin default mask 10 (binary 1010) leaves the second and fourth arguments at their
        // defaults, so the event name and the usable count are passed.
        AnalyticsLogger.log$default(StringDecoder.decode(new byte[]{}, new byte[]{-113, -64}), null, String.valueOf(selectedCount), null, 10, null);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, resultIntent);
        this.activity.finish();
    }
}
