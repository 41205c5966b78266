/*
 * Binds one generation task into a card of a multitype list. The card shows a badge when the task
 * has more than one image, the title, a cover picked from the first image, the cover field or the
 * origin URL, and a rounded header from the origin URL, with highlight, failure and status marks
 * chosen by status. A task with status 1 bound at layout position 0 drives the binder's single
 * ProgressAnimator, whose ticks store progress and time in PreferenceStore and rewrite that card's
 * label; other status-1 cards show a fixed text. Clicks on the card root pass the task to the
 * function given at construction.
 */
package app.cache.model2.NotifyGuideDialog.image;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemMinePictureBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.drakeet.multitype.ItemViewBinder;
import app.model2.GenerationTask;
import app.cache.model2.model2.tracking.HighlightTracker;
import app.cache8.ProgressAnimator;
import app.cache8.TextSplitter;
import app.util.codec.codec.codec.StringDecoder;
import app.data.store.PreferenceStore;
import app.image.ImageLoader;

public final class MinePictureBinder extends ItemViewBinder<GenerationTask, MinePictureBinder.PictureViewHolder> {

    public final Function1<GenerationTask, Unit> callback;
    public static final String keyMain = U.getStringRes(R.string.j0, null, 1, null);

    static {
        U.getStringRes(R.string.w1, null, 1, null);
    }

    /**
     * One animator serves the whole binder and is shared by every row; each start is preceded by
     * reset.
     */
    public final ProgressAnimator codeTwo;

    public final class PictureViewHolder extends RecyclerView.ViewHolder {

        public final ItemMinePictureBinding binding;

        public PictureViewHolder(ItemMinePictureBinding itemMinePictureBinding) {

            super(itemMinePictureBinding.getRoot());
            this.binding = itemMinePictureBinding;
        }

        public final ItemMinePictureBinding getBinding() {
            return this.binding;
        }
    }

    public MinePictureBinder(Function1<? super GenerationTask, Unit> bundleKeys) {
        this.callback = (Function1<GenerationTask, Unit>) bundleKeys;
        this.codeTwo = new ProgressAnimator(0L, 0L, 3, null);
    }

    public final void invokeCallback(GenerationTask generationTask) {
        this.callback.invoke(generationTask);
    }

    @Override
    public PictureViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new PictureViewHolder(ItemMinePictureBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(final PictureViewHolder pictureViewHolder, final GenerationTask generationTask) {

        int generateType;
        ArrayList<String> list = TextSplitter.Companion.getInstance().split(generationTask.getImages());
        if (list.size() > 1) {
            pictureViewHolder.getBinding().ivMoreOne.setVisibility(View.VISIBLE);
        } else {
            pictureViewHolder.getBinding().ivMoreOne.setVisibility(View.GONE);
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so only status 1 and 3 start with a visible
        // label. The status-3 branch below hides it again, which leaves it visible for status 1
        // alone.
        if (generationTask.getStatus() == 1 || generationTask.getStatus() == 3) {
            generateType = 0;
        } else {
            generateType = 8;
        }
        pictureViewHolder.getBinding().lProduct.tvGenerateType.setVisibility(generateType);
        pictureViewHolder.getBinding().lProduct.tvTitle.setText(generationTask.getTitle());
        String str;
        if (list.size() > 0) {
            str = list.get(0);
        } else {
            str = "";
        }
        // Without a first image, fall back to the cover, then to the origin URL
        if ((str == null || str.length() == 0)
                && generationTask.getCover().length() > 0
                && !StringsKt.startsWith(generationTask.getCover(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            str = generationTask.getCover();
        }
        // Example: images that split to an empty list, together with an empty cover, leave str
        // empty, so the origin URL is loaded. A list of two images takes its first entry and also
        // shows the badge.
        String imageUrl = (str == null || str.length() == 0) ? generationTask.getOriginUrl() : str;
        ImageLoader.Companion.loadImage(imageUrl, pictureViewHolder.getBinding().lProduct.ivProductCover, R.drawable.y6);
        ImageLoader.loadRounded$default(ImageLoader.Companion, pictureViewHolder.getBinding().lProduct.ivHeader, generationTask.getOriginUrl(), pictureViewHolder.getBinding().lProduct.ivHeader.getContext().getColor(com.bytedance.sdk.openadsdk.R.color.white), null, null, 1, 24, null);
        // The highlight needs both the tracker's check on task id and create time and status 2.
        if (HighlightTracker.Companion.getInstance().check(generationTask.getTaskId(), generationTask.getCreateTime()) && generationTask.getStatus() == 2) {
            pictureViewHolder.getBinding().lProduct.ivProductHighlight.setVisibility(View.VISIBLE);
        } else {
            pictureViewHolder.getBinding().lProduct.ivProductHighlight.setVisibility(View.GONE);
        }
        // This is reset on every bind because holders are recycled; only the status-3 branch turns
        // it back on.
        pictureViewHolder.getBinding().lProduct.ivMakeFailed.setVisibility(View.GONE);
        int status = generationTask.getStatus();
        if (status == 1) {
            // Only the top row runs the shared animator, after storing the task id; a rebind of
            // that row restarts progress from the reset state.
            if (pictureViewHolder.getLayoutPosition() == 0) {
                this.codeTwo.reset();
                PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), generationTask.getTaskId());
                this.codeTwo.start(generationTask.getId(), new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        onProgress(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void onProgress(int i) {
                        PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{-111, 127}), i);
                        // Each tick stores the value; the timestamp is refreshed only while the
                        // value is below the animator's maximum.
                        if (i < MinePictureBinder.this.codeTwo.getMax()) {
                            PreferenceStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        }
                        // The captured task is checked on each tick, and once it is no longer
                        // status 1 the animator is reset instead of writing the label.
                        if (generationTask.getStatus() == 1) {
                            pictureViewHolder.getBinding().lProduct.tvGenerateType.setText(pictureViewHolder.getBinding().lProduct.tvGenerateType.getContext().getString(R.string.j2, Integer.valueOf(i)));
                        } else {
                            MinePictureBinder.this.codeTwo.reset();
                        }
                    }
                }, new Function0() {
                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                });
            } else {
                // Status-1 rows below the top show the fixed keyMain text instead of the progress
                // text.
                pictureViewHolder.getBinding().lProduct.tvGenerateType.setText(keyMain);
            }
        } else if (status == 3) {
            pictureViewHolder.getBinding().lProduct.ivMakeFailed.setVisibility(View.VISIBLE);
            pictureViewHolder.getBinding().lProduct.tvGenerateType.setVisibility(View.GONE);
        }
        final View root = pictureViewHolder.getBinding().getRoot();
        // A new listener is set on each bind, so the click passes the task currently bound to this
        // holder.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 800 ms
                if (currentTimeMillis - U.getLastClickTime(root) > 800L || (root instanceof Checkable)) {
                    U.setLastClickTime(root, currentTimeMillis);
                    MinePictureBinder.this.invokeCallback(generationTask);
                }
            }
        });
    }
}
