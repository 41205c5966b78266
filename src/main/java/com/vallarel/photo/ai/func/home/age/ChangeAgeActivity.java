/*
 * Shows a picked photo next to a horizontal strip of age options, runs the view model's age
 * transformation for the chosen option, and displays the output in a before/after comparison view
 * with a save action. An item click passes network and usage-limit checks, then either reuses a
 * stored result or opens a progress dialog and asks the view model to process; the view model's
 * live data later feeds the result back into the comparison view and the list. The image path, the
 * flag and the selected index are activity state that these steps share. Free users are limited by
 * counters in PreferenceStore, compared against limits from AppConfig. Picking another photo from
 * the album opens a fresh instance of this screen through ActivityNavigator and finishes the
 * current one.
 */
package com.vallarel.photo.ai.func.home.age;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import com.vallarel.photo.ai.widget.PictureComparisonView;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeAgeBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeAgeBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.account.core.AccountManager;
import app.account.core.VipStatus;
import app.account.core.listener.VipStateListener;
import app.aiphoto.core.core.VipRouter;
import app.cache.model2.Tracker;
import app.aiphoto.core.core.bean.AgeItem;
import app.aiphoto.core.core.config.AppConfig;
import app.aiphoto.core.core.feature.home.age.ChangeAgeViewModel;
import app.cache.model2.NotifyGuideDialog.screens.StringDecoder.progress.AgeProgressDialog;
import app.feature.core.common.module.photo.model.ActionData;
import app.aiphoto.core.core.util.ImageSaver;
import app.aiphoto.core.core.util.PickOption;
import app.cache8.NetworkUtils;
import app.ui.adapter.BaseAppActivity;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.feature.core.common.type.PickType;
import app.image.ImageLoader;
import app.data.store.PreferenceStore;
import app.permission.core.PermissionRequester;
import app.util.codec.codec.codec.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;

public final class ChangeAgeActivity
        extends BaseAppActivity
        implements VipStateListener {
    /**
     * Intent extra keys that ActivityNavigator writes when it starts this screen and that
     * initViews reads back.
     */
    public static final String EXTRA_PATH = StringDecoder.decode(new byte[]{}, new byte[]{-71, 64});
    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{-104, 104});
    public static final ActivityNavigator navigator = new ActivityNavigator();

    public ActivityChangeAgeBinding binding;
    public ChangeAgeViewModel viewModel;

    /**
     * Source photo path; initViews turns a missing extra into an empty string, so later isEmpty
     * checks and view model calls get a non-null value.
     */
    public String imagePath = "";
    /**
     * Passed to viewModel.buildItems to decide which age items the strip gets.
     */
    public boolean flag;
    /**
     * Position of the selected age item, 0 by default. Position 0 is the original-photo entry, so
     * save and checkSelection treat any value of 0 or below as nothing saveable.
     */
    public int selectedIndex;

    /**
     * Assigned in registerLauncher, which runs after initViews, so the album click handler checks
     * it for null before launching.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public final ItemListeners<AgeItem> adapter = new ItemListeners<>(
            new ItemListeners.ItemBinder<AgeItem>() {
                @Override
                public int getLayoutId(int viewType) {
                    return com.melvozo.picpik.aigpt.cn.R.layout.dk;
                }

                @Override
                public void bind(
                        AgeItem item,
                        ItemViewHolder holder,
                        int position,
                        int viewType) {

                    ItemChangeAgeBinding cell =
                            ItemChangeAgeBinding.bind(holder.itemView);

                    cell.tvAge.setText(item.getAgeText());

                    boolean focused =
                            item.getResultPath() != null &&
                                    !item.getResultPath().isEmpty();

                    // INVISIBLE rather than GONE keeps the cell's size the same whether or not it
                    // is selected.
                    cell.bgSelected.setVisibility(
                            item.isSelected()
                                    ? View.VISIBLE
                                    : View.INVISIBLE
                    );

                    // View type 0 loads the image at the item's result path and gets left padding
                    // derived from 10. Every other view type shows the item's bundled drawable and
                    // has its padding reset to zero, because recycled holders may still carry the
                    // padding.
                    if (viewType == 0) {

                        ImageLoader.INSTANCE.load(
                                item.getResultPath(),
                                cell.ivPreview
                        );

                        cell.rootView.setPadding(
                                U.dp2px(ChangeAgeActivity.this, 10),
                                0,
                                0,
                                0
                        );

                    } else {

                        cell.ivPreview.setImageResource(
                                item.getDrawableId()
                        );

                        cell.rootView.setPadding(0, 0, 0, 0);
                    }
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar is made transparent with dark icons and fitsSystemWindows set, before the
        // content view is inflated and attached.
        ImmersionBar dialog = ImmersionBar.with(this);
        dialog.transparentStatusBar();
        dialog.statusBarDarkFont(true);
        dialog.navigationBarColor(com.bytedance.sdk.openadsdk.R.color.white);
        dialog.fitsSystemWindows(true);
        dialog.init();

        binding = ActivityChangeAgeBinding.inflate(getLayoutInflater());

        viewModel = new ViewModelProvider(this).get(ChangeAgeViewModel.class);

        setContentView(binding.getRoot());

        // Order matters here. initViews calls viewModel.buildItems, so the view model must already
        // exist. registerForActivityResult has to be called while the activity is being created,
        // so it belongs in onCreate and not in a click handler.
        initViews();
        initViewModel();
        registerLauncher();

        // Paired with removeListener in onDestroy, so onVipStateChanged only reaches this activity
        // while it exists.
        AccountManager.Companion.getInstance().getVipService().addListener(this);
        Tracker.trackPage$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, 14, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the progress dialog that prepareProcessing shows, together with the VIP
        // listener registration.
        AgeProgressDialog.companion.release();
        AccountManager.Companion.getInstance().getVipService().removeListener(this);
    }

    public final void prepareProcessing() {
        AgeProgressDialog.companion.show(this);
    }

    public final void initViews() {

        // getStringExtra returns null when the extra is absent.
        imagePath = getIntent().getStringExtra(EXTRA_PATH);
        if (imagePath == null) imagePath = "";

        flag = getIntent().getBooleanExtra(EXTRA_FLAG, false);

        binding.llTitle.tvTitle.setText(getString(
                com.melvozo.picpik.aigpt.cn.R.string.cg));

        // The click handlers return Unit because U.setOnClick takes a Kotlin function.
        U.setOnClick(binding.llTitle.ivBack, view -> {
            onBackPressed();
            return Unit.INSTANCE;
        });

        U.setOnClick(binding.tvAlbum, view -> {

            Intent intent = PickPhotoActivity.Companion.newIntent(
                    this,
                    PickType.SINGLE,
                    false
            );

            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            }
            return Unit.INSTANCE;
        });

        U.setOnClick(binding.tvSave, view -> {
            save();
            return Unit.INSTANCE;
        });

        // Blur
        binding.llBlur.refreshTexts();

        // Tapping the blur overlay opens the VIP page; showVipDialog returns early for users who
        // are already VIP.
        U.setOnClick(binding.llBlur, view -> {
            showVipDialog();
            return Unit.INSTANCE;
        });

        // Holding this button shows the original image; releasing or cancelling the touch switches
        // back to the result. Returning true consumes ACTION_DOWN, so the matching UP or CANCEL is
        // delivered to this listener.
        binding.ivOriginalDrawing.setOnTouchListener(
                (v, event) -> {

                    if (event == null) return true;

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            binding.pictureComparisonView.setMode(
                                    PictureComparisonView.Mode.ORIGINAL);
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            binding.pictureComparisonView.setMode(
                                    PictureComparisonView.Mode.RESULT);
                            break;
                    }
                    return true;
                });

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter.setClickListener(
                new ItemListeners.ClickListener<AgeItem>() {
                    @Override
                    public void onItemClick(
                            AgeItem item,
                            int position) {

                        handleItemClickInternal(
                                item,
                                position
                        );
                    }
                });

        // Items are built once from the flag and the image path. Position 0 is the original-photo
        // entry, as handleItemClickInternal assumes.
        adapter.setItems(
                viewModel.buildItems(flag, imagePath)
        );

        binding.recyclerView.setAdapter(adapter);

        // The radio buttons jump within the strip. The button with that id scrolls to the first
        // item. The other scrolls to position 10, but only when the list has more than 10 items:
        // with 12 items it scrolls to 10, with 8 it does not move.
        binding.radioGroup.setOnCheckedChangeListener(
                (group, checkedId) -> {

                    if (checkedId == com.melvozo.picpik.aigpt.cn.R.id.a0f) {
                        if (adapter.getItems().size() > 0) {
                            binding.recyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        if (adapter.getItems().size() > 10) {
                            binding.recyclerView.smoothScrollToPosition(10);
                        }
                    }
                });

        binding.pictureComparisonView.setOriginalDrawing(imagePath);
    }

    /**
     * Position 0 restores the original view and hides the save, compare and blur controls, with no
     * further checks. Any other position logs an event keyed by VIP type, then requires the
     * network and free quota, then selects the item. An item that already has a result is shown
     * directly. Otherwise the progress dialog opens and the view model processes the item; its
     * output comes back later through the getResultItem observer in initViewModel.
     */
    public final void handleItemClickInternal(
            AgeItem item,
            int position) {

        if (position == 0) {

            selectItem(position);

            binding.pictureComparisonView.setMode(
                    PictureComparisonView.Mode.ORIGINAL);

            binding.ivOriginalDrawing.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.llBlur.setVisibility(View.GONE);

            return;
        }

        if (item.getVipType() > 0) {
            Tracker.trackEvent$default(
                    StringDecoder.decode(new byte[]{}, new byte[]{ 32, 2 }),
                    null, null, null, 14, null
            );
        } else {
            Tracker.trackEvent$default(
                    StringDecoder.decode(new byte[]{}, new byte[]{ -46, -95 }),
                    null, null, null, 14, null
            );
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(com.melvozo.picpik.aigpt.cn.R.string.n9);
            return;
        }

        // When the network or usage check fails, selectItem is never reached, so the previous
        // selection and highlight stay as they were.
        if (!canUseFeature()) {
            showVipDialog();
            return;
        }

        selectItem(position);

        // A cached result skips processing, so the getResultItem observer and its
        // countDefaultUsage are not triggered. countUsage still runs when the comparison view
        // loads the image.
        if (item.getResultPath() != null &&
                !item.getResultPath().isEmpty()) {

            showCompareResult(item.getResultPath());

        } else {

            prepareProcessing();

            viewModel.process(imagePath, item);
        }
    }

    /**
     * VIP users always pass. Otherwise a stored counter (0 when unset) must be below the free use
     * limit: with a limit of 3, a count of 2 passes and a count of 3 fails.
     */
    public final boolean canUseFeature() {

        if (isVip()) return true;

        return PreferenceStore.INSTANCE
                .getInt(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0)
                < AppConfig.Companion.getInstance().getFreeUseLimit();
    }

    /**
     * Same shape as canUseFeature but compared against the free save limit. showCompareResult uses
     * it to choose between the save controls and the blur overlay.
     */
    public final boolean hasFreeQuota() {

        if (isVip()) return true;

        return PreferenceStore.INSTANCE
                .getInt(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0)
                < AppConfig.Companion.getInstance().getFreeSaveLimit();
    }

    /**
     * Both load callbacks close the progress dialog through showComparison, but only a successful
     * load increments the usage counter. The save and blur visibility below is set right away and
     * does not wait for the image to load.
     */
    public final void showCompareResult(String resultPath) {

        binding.pictureComparisonView.setMode(
                PictureComparisonView.Mode.RESULT);

        binding.pictureComparisonView.setResultDrawing(
                resultPath,
                new PictureComparisonView.OnLoadListener() {

                    @Override
                    public void onSuccess() {
                        showComparison();
                        countUsage();
                    }

                    @Override
                    public void onFailed() {
                        showComparison();
                    }
                });

        if (hasFreeQuota()) {

            binding.tvSave.setVisibility(View.VISIBLE);
            binding.ivOriginalDrawing.setVisibility(View.VISIBLE);

        } else {

            binding.tvSave.setVisibility(View.GONE);
            binding.ivOriginalDrawing.setVisibility(View.GONE);
            // Once shown, the overlay is hidden again only by choosing position 0 or by
            // onVipStateChanged reporting VIP.
            binding.llBlur.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view model's copy is updated first, so the adapter rebinds the row at the item's own
     * position with the new data.
     */
    public final void updateItem(AgeItem item) {

        viewModel.updateItem(item);
        adapter.notifyItemChanged(item.getPosition());
    }

    /**
     * Calls enable only when an item is selected (index above 0), the view model returns it, and
     * both its origin and result paths are non-empty; otherwise it calls disable. With no
     * selection, or a null item, neither callback runs.
     */
    public final void checkSelection(
            Function0<Unit> disable,
            Function0<Unit> enable) {

        if (selectedIndex <= 0) return;

        AgeItem item = viewModel.getItem(selectedIndex);
        if (item == null) return;

        if (item.getOriginPath() == null ||
                item.getOriginPath().isEmpty() ||
                item.getResultPath() == null ||
                item.getResultPath().isEmpty()) {

            disable.invoke();

        } else {

            enable.invoke();
        }
    }

    public final void selectItem(int position) {

        // The view model gets the old and new index before selectedIndex is overwritten, so both
        // the old and new rows are rebound with their updated highlight.
        viewModel.select(selectedIndex, position);

        adapter.notifyItemChanged(selectedIndex);
        adapter.notifyItemChanged(position);

        selectedIndex = position;

        // Runs after selectedIndex is updated, so the save button's clickability reflects the
        // newly selected item.
        checkSelection(
                new DisableSave(),
                new EnableSave()
        );
    }

    /**
     * Logs the tap, then needs the network and a selected item with both paths present. This
     * repeats the checkSelection test, because tvSave may be clickable for a moment while an item
     * is still processing.
     */
    public final void save() {

        Tracker.trackEvent$default(
                StringDecoder.decode(new byte[]{}, new byte[]{ -123, -67 }),
                null, null, null, 14, null
        );

        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(com.melvozo.picpik.aigpt.cn.R.string.n9);
            return;
        }

        if (selectedIndex <= 0) return;

        AgeItem item = viewModel.getItem(selectedIndex);
        if (item == null) return;

        if (item.getOriginPath() == null ||
                item.getOriginPath().isEmpty() ||
                item.getResultPath() == null ||
                item.getResultPath().isEmpty()) {
            return;
        }

        saveWithPermission(
                item.getOriginPath(),
                item.getResultPath()
        );
    }

    /**
     * Above Android 10 (API 29) the image is saved with no permission request. On API 29 and
     * below, two permissions are requested first; denial opens the app settings screen, and errors
     * from the request stream are printed.
     */
    public final void saveWithPermission(String src, String result) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            processImage(src, result);

        } else {

            new PermissionRequester(this)
                    .request(
                            StringDecoder.decode(new byte[]{}, new byte[]{ -76, 45 }),
                            StringDecoder.decode(new byte[]{}, new byte[]{ -34, 107 }))
                    .subscribe(
                            granted -> {

                                if (granted) {
                                    processImage(src, result);
                                } else {
                                    openAppSettings();
                                }
                            },
                            Throwable::printStackTrace);
        }
    }

    public final void processImage(
            String originPath,
            String resultPath) {

        // The toast is posted to the UI thread, so processImage may also be called from the
        // permission subscription.
        runOnUiThread(() ->
                ToastUtils.showShort(com.melvozo.picpik.aigpt.cn.R.string.f)
        );

        // ImageSaver takes a list of result paths, so the single result is wrapped in one.
        ArrayList<String> pathList =
                CollectionsKt.arrayListOf(resultPath);

        ImageSaver.INSTANCE.save(
                originPath,
                pathList,
                new ImageSaver.Callback() {
                    @Override
                    public void onResult(boolean success) {
                    }
                }
        );
    }

    public final void showComparison() {

        // Fills the progress to 100 and closes the dialog 200 ms later, leaving the finished bar
        // on screen for that time.
        updateProgress(100);

        binding.pictureComparisonView.postDelayed(
                () -> AgeProgressDialog.companion.dismiss(),
                200);
    }

    public final void initViewModel() {

        // Null emissions are ignored. For each result the default usage counter goes up, the
        // comparison shows the output, and the strip row is refreshed.
        viewModel.getResultItem().observe(
                this,
                item -> {

                    if (item != null) {

                        countDefaultUsage();

                        showCompareResult(item.getResultPath());

                        updateItem(item);
                    }
                });

        // Processing progress from the view model is forwarded as a percentage to the progress
        // dialog.
        viewModel.getProgress().observe(
                this,
                this::updateProgress);
    }

    public final void registerLauncher() {

        // Only an OK result that carries data is acted on. The navigator then opens a new instance
        // of this screen with the picked photo, and this one finishes, leaving a single instance
        // of this screen.
        resultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {

                            if (result.getData() != null &&
                                    result.getResultCode() == RESULT_OK) {

                                navigator.startActivity(
                                        this,
                                        result);

                                finish();
                            }
                        });
    }

    public final boolean isVip() {

        return AccountManager.Companion
                .getInstance()
                .getVipService()
                .getVipInfo()
                .isVip();
    }

    public final void countUsage() {

        incrementUsage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void countDefaultUsage() {

        incrementUsage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Read-modify-write on PreferenceStore: a missing key reads as 0, so the first call stores 1.
     */
    public final void incrementUsage(String key) {

        int count = PreferenceStore.INSTANCE
                .getInt(key, 0) + 1;
        PreferenceStore.INSTANCE
                .putInt(key, count);
    }

    public final void showVipDialog() {

        // VIP users never see the VIP page from this screen.
        if (isVip()) return;

        VipRouter.open$default(
                VipRouter.INSTANCE,
                VipRouter.Source.CHANGE_AGE,
                false,
                2,
                null);
    }
    @Override
    public void onVipStateChanged(
            VipStatus holder) {

        // Only the switch to VIP is handled: the blur overlay is hidden, and the save and compare
        // controls are left as they are.
        if (holder.isVip()) {
            binding.llBlur.setVisibility(View.GONE);
        }
    }
    public final void updateProgress(int percent) {

        AgeProgressDialog.companion.updateProgress(percent);
    }

    /**
     * Builds a settings intent from a decoded action, with a URI whose scheme-specific part is
     * this app's package name. A failure to start it, such as no matching activity, is caught and
     * printed.
     */
    public final void openAppSettings() {

        try {
            Intent intent = new Intent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            intent.setData(
                    Uri.fromParts(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            getPackageName(),
                            null));

            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================= Navigator =================

    public static final class ActivityNavigator {

        /**
         * Checks the result code and data again, then reads the photo path and flag from the
         * result and starts a new ChangeAgeActivity with them as extras. It does not finish the
         * caller.
         */
        public final void startActivity(
                Context context,
                ActivityResult result) {

            Intent intent = result.getData();

            if (intent != null
                    && result.getResultCode() == RESULT_OK) {

                String path = getPath(intent);
                boolean flag = isFlagged(intent);

                Intent target = new Intent(context, ChangeAgeActivity.class);

                target.putExtra(EXTRA_PATH, path);
                target.putExtra(EXTRA_FLAG, flag);

                context.startActivity(target);
            }
        }

        /**
         * Reads the ActionData stored under PickPhotoActivity.KEY_PHOTO and returns its path, or
         * an empty string when no ActionData is there.
         */
        public final String getPath(Intent intent) {

            Bundle bundle = intent.getExtras();

            ActionData wrapper = (ActionData) bundle
                    .get(PickPhotoActivity.KEY_PHOTO);

            return (wrapper == null) ? "" : wrapper.getPath();
        }

        /**
         * True only when the extras hold a PickOption under the decoded key and its type is 0.
         * Missing extras, a missing value or another type give false.
         */
        public final boolean isFlagged(Intent intent) {

            Bundle bundle = intent.getExtras();
            if (bundle == null) return false;

            Object obj = bundle.getSerializable(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (obj instanceof PickOption) {
                return ((PickOption) obj)
                        .getType() == 0;
            }

            return false;
        }
    }

    // Disables saving, then re-checks the selection shortly after
    private final class DisableSave implements Function0<Unit> {
        @Override
        public Unit invoke() {
            // Save is made unclickable, and the selection is checked again 100 ms later. If the
            // selected item then has both paths, EnableSaveDelayed turns clicks back on. Otherwise
            // the no-op disable leaves it off without scheduling another check.
            binding.tvSave.setClickable(false);

            binding.tvSave.postDelayed(() -> enableSaveAfterDelay(), 100);

            return Unit.INSTANCE;
        }

        private void enableSaveAfterDelay() {
            checkSelection(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                },
                new EnableSaveDelayed()
            );
        }
    }

    private final class EnableSave implements Function0<Unit> {
        @Override
        public Unit invoke() {
            // Used by selectItem when the selected item already has both an origin and a result
            // path.
            binding.tvSave.setClickable(true);
            return Unit.INSTANCE;
        }
    }

    private final class EnableSaveDelayed implements Function0<Unit> {
        @Override
        public Unit invoke() {
            // Used only by the delayed re-check in DisableSave.
            binding.tvSave.setClickable(true);
            return Unit.INSTANCE;
        }
    }
}
