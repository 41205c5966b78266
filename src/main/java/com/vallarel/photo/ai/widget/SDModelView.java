/*
 * Image tile for a PhotoTemplate whose height follows the template's aspect ratio. setModelData
 * stores the template, resizes the view, shows a placeholder colour and starts an asynchronous
 * cover load. When the loader reports a size, the background turns black and an analytics event
 * carrying the template id is sent. The tile width is half of the screen width left after taking
 * out 48dp.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ViewModelImageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.analytics.log.AnalyticsLogger;
import app.model2.PhotoTemplate;
import app.cache8.ScreenSize;
import app.image.ImageLoader;
import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

public final class SDModelView extends FrameLayout {
    public ViewModelImageBinding binding;
    /**
     * Set only through setModelData; it is null until then, and updateImageSize throws if called
     * earlier.
     */
    public PhotoTemplate modelData;

    public SDModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewModelImageBinding inflate = ViewModelImageBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        addView(inflate.getRoot());
    }

    public final void setModelData(PhotoTemplate model) {
        this.modelData = model;
        // Sizing runs before the try block, so an error here is not caught by it; the view must
        // already have layout params for the size to be written.
        updateImageSize();
        ImageView imageView = this.binding.imageView;
        // Placeholder colour, shown until the loader's size callback replaces it with black.
        imageView.setBackgroundColor(imageView.getContext().getColor(R.color.ed));
        // Failures while starting the cover load are caught and dropped
        try {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            PhotoTemplate photoTemplate = this.modelData;
            if (photoTemplate != null) {
                String coverUrl = photoTemplate.getCoverUrl();
                ImageView imageView2 = this.binding.imageView;
                // The callback reads modelData at the moment it fires, so if a new template was
                // set in between, that template's id is the one logged.
                imageLoader.loadAsync(coverUrl, imageView2, R.drawable.vp, new ImageLoader.SizeReadyCallback() {
                    @Override
                    public void onSizeReady(int width, int height) {
                        SDModelView.this.binding.imageView.setBackgroundColor(SDModelView.this.binding.imageView.getContext().getColor(com.bytedance.sdk.openadsdk.R.color.black));
                        String decode = StringDecoder.decode(new byte[]{}, new byte[]{-117, 76});
                        PhotoTemplate photoTemplate2 = SDModelView.this.modelData;
                        if (photoTemplate2 != null) {
                            AnalyticsLogger.trackEventWithValue(decode, null, String.valueOf(photoTemplate2.getTemplateId()), null, null, 26, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            // createFailure only wraps the error in a value that is then discarded, so the method
            // returns without reporting it.
            ResultKt.createFailure(e);
            return;
        }
        throw null;
    }

    public final void updateImageSize() {
        // Tile width in pixels, e.g. (1080 - 144) / 2 = 468 on a 1080 px wide screen where 48dp is
        // 144 px.
        int screenWidth = (ScreenSize.INSTANCE.getScreenWidth(getContext()) - U.dp2px(getContext(), 48)) / 2;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = -1;
        PhotoTemplate photoTemplate = this.modelData;
        if (photoTemplate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        double ratioValue = photoTemplate.getRatioValue();
        // Height is the width divided by the ratio, e.g. a ratio of 0.75 gives 468 / 0.75 = 624; a
        // zero or negative ratio falls back to a square tile of 468.
        if (ratioValue > 0.0d) {
            PhotoTemplate photoTemplate2 = this.modelData;
            if (photoTemplate2 != null) {
                layoutParams.height = (int) (screenWidth / photoTemplate2.getRatioValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            layoutParams.height = screenWidth;
        }
        // Reassigning the params applies the new size and requests a new layout pass.
        setLayoutParams(layoutParams);
    }
}
