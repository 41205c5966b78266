/*
 * A view model for a list of image-style items. It builds one item per title, with an icon chosen
 * by index, and tracks which item is selected. It also uploads a picture for processing. upload
 * sends the file, and its success callback hands the returned path to loadItem, which posts the
 * processing request with an UploadCallback. That callback may re-enter loadItem through the
 * main-thread handler. Progress goes out through codeTwo, and the finished item, or null on
 * failure, goes out through liveFragment.
 */
package app.cache.model2.util.ui.edit.style;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.analytics.log.AnalyticsLogger;
import app.model2.ChangeInfo;
import app.model2.ItemId;
import app.model2.ListItem;
import app.codec.zlib.util.text.ApiClient2;
import app.cache.model2.util.text.config.ApiUrls;
import app.util.codec.codec.codec.StringDecoder;

public final class ImageListViewModel extends ViewModel {
    /**
     * Fake progress counter. upload resets it to 0 and each updateProgress call raises it, so it
     * stays within 0 to 98.
     */
    public int keyMain;
    public final MutableLiveData<ListItem> liveFragment = new MutableLiveData<>();
    /**
     * Observers receive each new keyMain value here. postValue is used, so updates can come from
     * network callback threads.
     */
    public final MutableLiveData<Integer> codeTwo = new MutableLiveData<>();
    /**
     * Bound to the main looper, so retries scheduled by UploadCallback run on the main thread.
     */
    public final MainThreadHandler handler;
    public final ArrayList<String> titles;
    public final ArrayList<Integer> coeffList;
    /**
     * Indexed in parallel with titles: 13 entries each, with entry 0 holding 0 instead of a
     * resource id.
     */
    public final ArrayList<Integer> drawables;
    public final ArrayList<Integer> selectedDrawables;
    /**
     * Delay in milliseconds before UploadCallback retries after code 411. Handler.postDelayed
     * takes milliseconds, so 100 means a tenth of a second.
     */
    public final long binding;
    public final ArrayList<ListItem> fragments = new ArrayList<>();

    static {
        // The decoded strings and the lazy instance are not kept
        StringDecoder.decode(new byte[]{}, new byte[]{62, 39});
        StringDecoder.decode(new byte[]{}, new byte[]{-105, -21});
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageListViewModelFactory.INSTANCE);
    }

    public ImageListViewModel() {
        binding = 100L;
        titles = CollectionsKt
                .arrayListOf(
                        StringDecoder.decode(new byte[]{}, new byte[]{126, -31}),
                        StringDecoder.decode(new byte[]{}, new byte[]{21, 71}),
                        StringDecoder.decode(new byte[]{}, new byte[]{126, -125}),
                        StringDecoder.decode(new byte[]{}, new byte[]{27, 122}),
                        StringDecoder.decode(new byte[]{}, new byte[]{30, -5}),
                        StringDecoder.decode(new byte[]{}, new byte[]{126, 71}),
                        StringDecoder.decode(new byte[]{}, new byte[]{-67, 17}),
                        StringDecoder.decode(new byte[]{}, new byte[]{62, -62}),
                        StringDecoder.decode(new byte[]{}, new byte[]{14, -48}),
                        StringDecoder.decode(new byte[]{}, new byte[]{87, -100}),
                        StringDecoder.decode(new byte[]{}, new byte[]{38, 107}),
                        StringDecoder.decode(new byte[]{}, new byte[]{12, -45}),
                        StringDecoder.decode(new byte[]{}, new byte[]{-59, 118}));
        coeffList = CollectionsKt
                .arrayListOf(new Integer[]{});
        drawables = CollectionsKt
                .arrayListOf(0,
                        R.drawable.xo,
                        R.drawable.xp,
                        R.drawable.xq,
                        R.drawable.xr,
                        R.drawable.xs,
                        R.drawable.xt,
                        R.drawable.xi,
                        R.drawable.xj,
                        R.drawable.xk,
                        R.drawable.xl,
                        R.drawable.xm,
                        R.drawable.xn);
        selectedDrawables = CollectionsKt
                .arrayListOf(0,
                        R.drawable.xc,
                        R.drawable.xd,
                        R.drawable.xe,
                        R.drawable.xf,
                        R.drawable.xg,
                        R.drawable.xh,
                        R.drawable.x7,
                        R.drawable.x8,
                        R.drawable.x9,
                        R.drawable.x_,
                        R.drawable.xa,
                        R.drawable.xb);
        handler = new MainThreadHandler(Looper.getMainLooper());
    }

    /**
     * Static bridges like this one let UploadCallback and the anonymous upload callback reach the
     * view model's internals.
     */
    public static final void startLoad(ImageListViewModel viewModel, String path, ListItem item, long startTime) {
        viewModel.loadItem(path, item, startTime);
    }

    public static final long getBinding(ImageListViewModel viewModel) {
        return viewModel.binding;
    }

    public static final MainThreadHandler getHandler(ImageListViewModel viewModel) {
        return viewModel.handler;
    }

    public static final MutableLiveData liveFragmentOf(ImageListViewModel viewModel) {
        return viewModel.liveFragment;
    }

    public final MutableLiveData<Integer> getCodeTwo() {
        return codeTwo;
    }

    /**
     * Replaces the entry at the item's own index, so buildItems must have filled the list far
     * enough first.
     */
    public final void putItem(
            ListItem fragment) {
        fragments.set(fragment.getIndex(), fragment);
    }

    /**
     * Any index at or beyond the current size yields null rather than throwing.
     */
    public final ListItem getItem(int index) {
        return index < fragments.size()
                ? fragments.get(index)
                : null;
    }

    /**
     * Rebuilds the list from scratch, so items from an earlier build are dropped. Only index 0 is
     * pre-selected and gets changeInfoId. With defaultSelect true, index 3 takes
     * selectedDrawables.get(3), which is R.drawable.xe.
     */
    public final ArrayList<ListItem> buildItems(boolean defaultSelect, String changeInfoId) {
        fragments.clear();
        int index = 0;
        for (String title
                : titles) {
            ListItem fragment = new ListItem(
                    titles.get(index)
            );
            if (index == 0) {
                fragment.setId(changeInfoId);
                fragment.setSelected(true);
            }
            if (defaultSelect) {
                fragment.setDrawableId(selectedDrawables.get(index));
            } else {
                fragment.setDrawableId(drawables.get(index));
            }
            fragment.setCoeffs(coeffList.get(index));
            fragment.setIndex(index);
            fragments.add(fragment);
            index++;
        }
        return fragments;
    }

    /**
     * Resetting keyMain here makes every upload's progress start from zero.
     */
    public final void upload(String path, final ListItem item) {
        keyMain = 0;
        HashMap<String, String> params = new HashMap<>();
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(System.currentTimeMillis()));
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(item.getCoeffs()));
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AnalyticsLogger.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This time is carried unchanged through loadItem and every retry, so the logged durations
        // cover the whole chain from upload start.
        final long startTime = System.currentTimeMillis();
        // Kotlin default-argument call: mask 32 leaves the boolean at its default
        ApiClient2.INSTANCE.uploadWithLoginCheck(
                ApiUrls.getUploadUrl(),
                new File(path),
                params,
                ItemId.class,
                new ApiClient2.Launcher<ItemId>() {
                    @Override
                    public void onSuccess(ItemId result) {
                        startLoad(ImageListViewModel.this, result.getPath(), item, startTime);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A null value tells liveFragment observers that the upload failed.
                        liveFragment.postValue(null);
                        AnalyticsLogger.logTimed(StringDecoder.decode(new byte[]{}, new byte[]{-71, 105}), startTime, code);
                    }
                });
    }

    /**
     * Each call, including every 411 retry, raises progress once before sending the processing
     * request.
     */
    public final void loadItem(final String path, final ListItem item, long startTime) {
        updateProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiClient2.INSTANCE.postWithLoginCheck(ApiUrls.getProcessUrl(), params, ChangeInfo.class, new UploadCallback(item,
                path, this, startTime));
    }

    public final MutableLiveData<ListItem> getLiveFragment() {
        return liveFragment;
    }

    public final void updateProgress() {
        // IntRange is inclusive, so each step adds 0 to 10. For example, 95 + 7 = 102 is capped to
        // 98, which keeps the bar short of complete until a result arrives.
        keyMain += RangesKt.random(new IntRange(0, 10), Random.Default);
        if (keyMain >= 98)
            keyMain = 98;
        codeTwo.postValue(keyMain);
    }

    /**
     * If both positions are equal, the item ends up selected because the true is set last.
     */
    public final void selectItem(int oldPosition, int currentPosition) {
        fragments.get(oldPosition).setSelected(false);
        fragments.get(currentPosition).setSelected(true);
    }

}
