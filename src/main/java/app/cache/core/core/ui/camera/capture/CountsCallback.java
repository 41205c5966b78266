/*
 * Receives the face check result for one saved capture and writes its outcome into the
 * CameraViewModel that started the capture. It logs two tracker events when attributes are
 * present. On success with an image path, it stores slot data, attributes and the URI and posts
 * saved; otherwise it records an error message and posts ready.
 */
package app.cache.core.core.ui.camera.capture;

import android.net.Uri;

import com.common.utils.U;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.model2.Tracker;
import app.cache8.FaceAttributes;
import app.feature.core.common.module.photo.model.ActionData;
import app.cache.model2.app.cache8.FaceCheckResult;
import app.util.codec.codec.codec.StringDecoder;

/**
 * A Kotlin one-argument function object, given to FaceQualityChecker.fetch as its completion
 * callback.
 */
public final class CountsCallback extends Lambda<Unit> implements Function1<FaceCheckResult, Unit> {
    public final CameraViewModel viewModel;
    public final Uri imageUri;

    public CountsCallback(CameraViewModel viewModel, Uri imageUri) {
        // Declares an arity of 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.viewModel = viewModel;
        this.imageUri = imageUri;
    }

    @Override
    public Unit invoke(FaceCheckResult result) {
        handle(result);
        return Unit.INSTANCE;
    }

    public final void handle(FaceCheckResult result) {
        FaceAttributes attributes = result.getFaceAttributesInfo();
        if (attributes != null) {
            Tracker.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{108, 122}),
                    attributes.getName());
            // This event's value depends only on whether the attribute count is zero.
            Tracker.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    attributes.getCount() == 0
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Success needs both the flag and a non-empty image path; a missing path falls through to
        // the error branch.
        if (result.isSuccess()) {
            CharSequence message = result.getImagePath();
            if (message != null && message.length() > 0) {
                // The same image path fills both path fields and is stamped with the current time.
                viewModel.setSlotConfig(new ActionData(result.getImagePath(),
                        result.getImagePath(), System.currentTimeMillis()));
                viewModel.setConfig(result.getFaceAttributesInfo());
                viewModel.setImageUri(imageUri);
                // postValue works from any thread, so it does not matter which thread the checker
                // calls back on.
                viewModel.getStateLive().postValue(CameraStatus.saved);
                return;
            }
        }
        CameraViewModel model = viewModel;
        String error = result.getMessage();
        // A null message falls back to a string resource, so errorMessage never becomes null here.
        model.setErrorMessage(error == null
                ? U.getString(com.melvozo.picpik.aigpt.cn.R.string.h1, null) : error);
        viewModel.getStateLive().postValue(CameraStatus.ready);
    }
}
