/*
 * Shows one face-swap result or one video template, plays its video, and lets the user save,
 * delete, rate, set it as wallpaper, or start a new face-swap generation from a picked photo. The
 * intent's mode extra decides whether item holds a Page (mode 0) or a VideoTemplate (any other
 * mode), and most methods branch on item's runtime type. Generation runs in this order: onGenerate
 * opens the photo source chooser when no photo is stored, the launcher callback stores the picked
 * path and calls onGenerate again, and then the shared task manager starts the task. Progress,
 * failure and completion come back through the observers in observeResults, while the saving flag
 * blocks a second task meanwhile. Back, save, wallpaper and like actions pass through
 * ensureAndRun, which for non-VIP users may show a notice dialog instead of running the action.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.cache.model2.AdPreferences;
import app.ui.main.feature.config.RemoteConfig;
import app.confirm.ConfirmDialog;
import app.confirm.ConfirmDialogBuilder;
import app.ui.main.feature.dialog.feedback.FeedbackBottomDialog;
import com.app.main.main.feature.main.changeface.ChangeFaceResultViewModel;
import com.app.main.main.feature.main.changeface.ChangeFaceTaskManager;
import com.app.main.main.feature.main.notice.NoticeDialog;
import app.feature.core.common.module.photo.model.ActionData;
import com.app.main.main.feature.photo.source.PhotoSourceDialog;
import app.core.data.source.media.net.PlayStateListener;
import app.model2.Page;
import com.app.main.main.model.TemplateSlot;
import com.app.main.main.model.VideoTemplate;
import app.cache8.ResourceDownloader;
import app.analytics.log.AnalyticsLogger;
import com.app.main.main.tip.SaveTipDialog;
import app.ui.main.feature.model.FeedbackType;
import app.feature.core.common.type.PickType;
import app.main.core.core.mode.CaptureState;
import app.cache8.NetworkUtils;
import app.image.ImageLoader;
import app.ui.adapter.BaseAppActivity;
import app.data.store.PreferenceStore;
import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.CameraActivity;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import com.vallarel.photo.ai.template.widget.VideoPlayerMute;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeFaceResultBinding;
import app.util.codec.codec.codec.StringDecoder;
import com.toolkit.main.main.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.permission.core.PermissionRequester;

/**
 * Holds one item plus the picked face photo path, and switches the top area and the delete target
 * by mode.
 */
public final class ChangeFaceResultActivity extends BaseAppActivity {

    /**
     * Intent extra keys shared by the two Companion start helpers and onCreate; the mode extra is
     * 0 for a result and 1 for a template.
     */
    public static final String EXTRA_MODE = StringDecoder.decode(new byte[]{}, new byte[]{51, 125});
    public static final String EXTRA_DATA = StringDecoder.decode(new byte[]{}, new byte[]{101, 10});

    /**
     * Read once in onCreate with default 0, so an intent without the extra is handled as a result.
     */
    public int mode;
    /**
     * Either a Page or a VideoTemplate, read back as a Serializable extra; it stays null if the
     * extra is missing, and most later methods then do nothing.
     */
    public Object item;

    /**
     * Process-wide task manager rather than an activity-scoped ViewModel, which is why onDestroy
     * clears its task state.
     */
    public final ChangeFaceTaskManager viewModel = ChangeFaceTaskManager.Companion.getInstance();
    /**
     * Activity-scoped model that performs deletions and reports them through its delete state
     * LiveData.
     */
    public ChangeFaceResultViewModel slotModel;
    /**
     * Assigned in registerResultLauncher during onCreate; callers still null-check it before
     * launching.
     */
    public ActivityResultLauncher<Intent> launcher;

    public ActivityChangeFaceResultBinding binding;
    /**
     * True from the moment a template task starts until a failure state or the completion event,
     * and while true onGenerate refuses to start another task.
     */
    public boolean saving = false;
    /**
     * Path of the chosen face photo; empty means none, which hides the remake button and makes
     * onGenerate open the chooser instead of starting a task.
     */
    public String imagePath = "";
    /**
     * Counts the one-second ticks of scheduleRetry.
     */
    public int retryCount = 0;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        /**
         * 从换脸结果进入
         */
        public final void startFromResult(Context context, Page result) {
            // Mode 0 marks a face-swap result; the Page travels as a Serializable extra because
            // onCreate reads it with getSerializableExtra.
            Intent intent = new Intent(context, ChangeFaceResultActivity.class);
            intent.putExtra(EXTRA_MODE, 0);
            intent.putExtra(EXTRA_DATA, result);
            context.startActivity(intent);
        }

        /**
         * 从模板进入
         */
        public final void startFromTemplate(Context context, VideoTemplate template) {
            // Mode 1 marks a template, so onCreate shows the template area and hides the rating
            // widget.
            Intent intent = new Intent(context, ChangeFaceResultActivity.class);
            intent.putExtra(EXTRA_MODE, 1);
            intent.putExtra(EXTRA_DATA, template);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is gated: if ensureAndRun shows the notice dialog instead, the dialog's dismiss
        // callback calls onBackPressed again.
        ensureAndRun(() -> {
            super.onBackPressed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(com.bytedance.sdk.openadsdk.R.color.white);

        binding = ActivityChangeFaceResultBinding.inflate(getLayoutInflater());
        // The provider scopes the model to this activity, so it outlives configuration changes
        // together with its delete state.
        slotModel = new ViewModelProvider(this).get(ChangeFaceResultViewModel.class);
        setContentView(binding.getRoot());

        mode = getIntent().getIntExtra(EXTRA_MODE, 0);

        // -------- 1. 取 item 并绑定数据 + 顶部区域差异 --------
        if (mode == 0) {
            // The cast accepts null, so the instanceof check below guards the rating bind against
            // a missing extra.
            item = (Page) getIntent().getSerializableExtra(EXTRA_DATA);

            binding.llResult.setVisibility(View.VISIBLE);
            binding.llTemplate.setVisibility(View.INVISIBLE);

            if (item instanceof Page) {
                binding.goodOrBad.bind(String.valueOf(((Page) item).getKeyMain()), FeedbackType.RESULT);
            }

            // The negative rating opens the feedback sheet with the same result id that the rating
            // widget was bound to.
            binding.goodOrBad.setBacClickListener(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    String id = String.valueOf(((Page) item).getKeyMain());
                    FeedbackBottomDialog.Companion.show$default(FeedbackBottomDialog.Companion, FeedbackType.RESULT, id,
                            ChangeFaceResultActivity.this, false, new ChangeFaceResultActivity$3$1(ChangeFaceResultActivity.this), 8, null);
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Template mode has no result to rate, so the rating widget is hidden along with the
            // result area.
            item = (VideoTemplate) getIntent().getSerializableExtra(EXTRA_DATA);

            binding.llResult.setVisibility(View.INVISIBLE);
            binding.llTemplate.setVisibility(View.VISIBLE);
            binding.goodOrBad.setVisibility(View.INVISIBLE);
        }

        // 2. 基础 UI 事件绑定
        U.setClickListener(binding.ivBack, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onBackPressed();
                return Unit.INSTANCE;
            }
        });

        U.setClickListener(binding.btnSave, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Saving is gated like back: when the notice dialog is shown, onSave does not run
                // for this click.
                ensureAndRun(() -> {
                    onSave();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        });

        U.setClickListener(binding.llDelete, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                showDeleteDialog();
                return Unit.INSTANCE;
            }
        });

        U.setClickListener(binding.btnGenerate, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Not wrapped in ensureAndRun; onGenerate does its own VIP check.
                onGenerate();
                return Unit.INSTANCE;
            }
        });

        U.setClickListener(binding.llRemake, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Lets the user replace the stored face photo; the pick comes back through the
                // launcher callback.
                openCameraOrPicker();
                return Unit.INSTANCE;
            }
        });

        U.setClickListener(binding.llSetWallpaper.getRoot(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                ensureAndRun(new ChangeFaceResultActivity$16$1(ChangeFaceResultActivity.this));
                return Unit.INSTANCE;
            }
        });

        // 3. 点赞
        binding.goodOrBad.setGoodClickListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // The action is a no-op, so a like can at most show the notice dialog through the
                // gate.
                ensureAndRun(() -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        });

        // 4. 注册结果 launcher + 绑定 LiveData
        registerResultLauncher();
        bindPlayerListener();
        observeResults();
        bindTitle();

        // 5. 观察删除结果
        slotModel.getDeleteState().observe(this, state -> {
            if (state == null) {
                return;
            }
            switch (state) {
                case SUCCESS:
                    ToastUtils.showText(this, getString(R.string.c));
                    slotModel.getDeleteState().postValue(null);
                    LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(Boolean.TRUE);
                    finish();
                    break;
                case FAILURE:
                    ToastUtils.showText(this, getString(R.string.b));
                    slotModel.getDeleteState().postValue(null);
                    break;
                default:
                    break;
            }
        });

        // 6. 更新保存提示、加载缩略图、延时检查
        binding.tvSaveTip.setVisibility(RemoteConfig.Companion.getInstance().showSaveTip() ? View.VISIBLE : View.GONE);
        binding.tvSaveTip.setText(getString(R.string.z7, RemoteConfig.Companion.getInstance().getSaveTipValue()));
        // Restores the last picked face photo, so a returning user can generate without picking
        // again; the empty default hides the remake button.
        setImagePath(PreferenceStore.INSTANCE.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

        binding.mutedView.setMuteChangeListener(new VideoPlayerMute.MuteChangeListener() {
            @Override
            public void onMuteChanged(boolean isMuted) {
                binding.playerView.setMute(isMuted);
            }
        });

        // Starts the one-second tick chain that ends in a gated check after five ticks.
        scheduleRetry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared manager's state so a later instance of this screen does not react to
        // this run's last state.
        viewModel.getTaskState().postValue(null);
    }

    // ==========================
    // Lifecycle
    // ==========================

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause; onResume calls bindTitle, which starts playback
        // again from the item's URL.
        binding.playerView.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindTitle();
    }

    // ==========================
    // Observe
    // ==========================

    public final void observeResults() {
        // SUBMITTED leaves saving true, since the task is still running and completion arrives as
        // a separate event; FAILED, REJECTED and ERROR clear saving so the user can try again.
        viewModel.getTaskState().observe(this, state -> {
            if (state == null) {
                return;
            }
            switch (state) {
                case SUBMITTED:
                    binding.makeTaskStateView.finishLoading();
                    LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(Boolean.TRUE);
                    ToastUtils.showText(this, getString(R.string.ig));
                    break;
                case FAILED:
                    saving = false;
                    binding.makeTaskStateView.finishLoading();
                    ToastUtils.showText(this, getString(R.string.i3));
                    break;
                case REJECTED:
                    saving = false;
                    binding.makeTaskStateView.finishLoading();
                    ToastUtils.showText(this, getString(R.string.mn));
                    break;
                case ERROR:
                    saving = false;
                    binding.makeTaskStateView.finishLoading();
                    ToastUtils.showText(this, getString(R.string.i4));
                    break;
                default:
                    break;
            }
        });

        // Each progress event is cast to Integer and passed to the state view.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .observe(this, value -> binding.makeTaskStateView.setProgress((Integer) value));

        // On completion the bar is forced to 100 first, and the 200 ms delay lets that full bar
        // show before the done state, the toast and finish.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Page.class)
                .observe(this, value -> {
                    saving = false;
                    binding.makeTaskStateView.setProgress(100);
                    binding.makeTaskStateView.postDelayed(() -> {
                        binding.makeTaskStateView.showDone();
                        ToastUtils.showText(this, getString(R.string.h_));
                        finish();
                    }, 200L);
                });

        // This event only shows the failure toast; it leaves saving and the loading view as they
        // are.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .observe(this, value -> ToastUtils.showText(this, getString(R.string.i3)));
    }

    // ==========================
    // Player
    // ==========================

    public final void bindPlayerListener() {
        // The horizontal bar is shown while playback starts or plays, hidden on stop or release,
        // and fed the player's progress; the visibility checks avoid setting a value that is
        // already set.
        binding.playerView.setPlayStateListener(new PlayStateListener() {
            @Override
            public void onPlaying() {
                if (binding.progressHorizontal.getVisibility() != View.VISIBLE) {
                    binding.progressHorizontal.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStop() {
                if (binding.progressHorizontal.getVisibility() == View.VISIBLE) {
                    binding.progressHorizontal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onRelease() {
                binding.progressHorizontal.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(int i) {
                binding.progressHorizontal.setProgress(i);
            }

            @Override
            public void onStart() {
                if (binding.progressHorizontal.getVisibility() != View.VISIBLE) {
                    binding.progressHorizontal.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnded() {
            }

            @Override
            public void onPause(boolean isVisible) {
            }

            @Override
            public void onDetachFromWindow() {
            }

            @Override
            public void start() {
            }
        });
    }

    /**
     * Keeps the field, the remake button and the thumbnail in step; an empty path hides the
     * button.
     */
    public final void setImagePath(String path) {
        imagePath = path;
        binding.llRemake.setVisibility(path.length() == 0 ? View.GONE : View.VISIBLE);
        ImageLoader.INSTANCE.load(path, binding.ivHistory, null);
    }

    // 每秒计数一次，满 5 次后尝试弹出提示
    public final void scheduleRetry() {
        // Each call either stops or reposts itself one second later. For example, a call with
        // retryCount 0 posts a tick that makes it 1, and the call that finds 5, about five seconds
        // after onCreate, runs the gate with a no-op action and posts nothing more.
        if (retryCount >= 5) {
            ensureAndRun(() -> Unit.INSTANCE);
        } else {
            postDelayed(() -> {
                retryCount++;
                scheduleRetry();
            }, 1000L);
        }
    }

    // ==========================
    // Save logic
    // ==========================

    public final void checkPermissionAndSave() {
        // The network check comes first, so no tip dialog opens while offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showRes(this, R.string.n9);
            return;
        }
        if (SaveTipDialog.shouldShow()) {
            SaveTipDialog dialog = new SaveTipDialog(this);
            // Closing the tip dialog saves only if the user confirmed it.
            dialog.setOnConfirm(() -> {
                if (dialog.isConfirmed()) {
                    saveWithConfirm();
                }
            });
            dialog.show();
        } else {
            saveWithConfirm();
        }
    }

    public final void saveWithConfirm() {
        // Checked again because the tip dialog may have stayed open while the connection dropped.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showRes(this, R.string.n9);
            return;
        }

        // Passing false picks the plain video for VIP users and the watermarked one for others
        // when it exists.
        String pathToSave = computeResultPath(false);

        // Above API 29, scoped storage lets the download proceed without storage permissions; on
        // 29 and below two permissions are requested first, and a denial sends the user to the app
        // settings.
        if (Build.VERSION.SDK_INT > 29) {
            saveToPublicDirectory(pathToSave);
        } else {
            new PermissionRequester(this).request(
                    StringDecoder.decode(new byte[]{}, new byte[]{-77, -124}),
                    StringDecoder.decode(new byte[]{}, new byte[]{-25, -12})
            ).subscribe(
                    granted -> {
                        if (granted) {
                            saveToPublicDirectory(pathToSave);
                        } else {
                            openAppSettings();
                        }
                    },
                    Throwable::printStackTrace
            );
        }
    }

    public final void onSave() {
        // Analytics runs inside a catch so a logging failure cannot stop the save.
        try {
            if (item instanceof Page) {
                String id = String.valueOf(((Page) item).getKeyMain());
                AnalyticsLogger.logEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{-80, 24}),
                        null,
                        id,
                        StringDecoder.decode(new byte[]{}, new byte[]{83, -11}),
                        2,
                        null
                );
            }
        } catch (Throwable ignored) {
        }

        // Non-VIP users get the SAVE entry of the ad preferences and the method returns without
        // saving; only VIP users reach the permission and save path.
        if (!AdPreferences.isVip()) {
            AdPreferences.readDefaultNumber$default(AdPreferences.INSTANCE, AdPreferences.Type.SAVE, false, 2, null);
            return;
        }
        checkPermissionAndSave();
    }

    /**
     * Picks the URL to download or play. A null item yields "". For a Page, local or VIP returns
     * the plain result video; otherwise the watermarked URL wins when non-empty, then the plain
     * video, then "". For example, a non-VIP result with an empty watermark and video "v.mp4"
     * gives "v.mp4". A template gives its video URL.
     */
    public final String computeResultPath(boolean local) {
        Object obj = item;
        String path = "";
        if (obj != null) {
            if (obj instanceof Page) {
                if (local) {
                    String url = ((Page) obj).getResultVideoUrl();
                    return url != null ? url : path;
                }
                if (AdPreferences.isVip()) {
                    String url = ((Page) obj).getResultVideoUrl();
                    return url != null ? url : path;
                }
                Page result = (Page) obj;
                if (result.getResultWatermarkUrl().length() > 0) {
                    String url = result.getResultWatermarkUrl();
                    return url != null ? url : path;
                }
                if (result.getResultVideoUrl().length() > 0) {
                    String url = result.getResultVideoUrl();
                    return url != null ? url : path;
                }
            } else if (obj instanceof VideoTemplate) {
                String url = ((VideoTemplate) obj).getVideoUrl();
                if (url != null) {
                    path = url;
                }
            }
        }
        return path;
    }

    // ==========================
    // Launcher / dialogs
    // ==========================

    public final void registerResultLauncher() {
        // Only RESULT_OK with non-null data is used. A true flag in the extras means the caller
        // wants the gallery, so the picker is relaunched through the same launcher and its result
        // returns to this callback.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    // 只处理 resultCode == RESULT_OK && data != null
                    if (!(result.getData() != null && result.getResultCode() == RESULT_OK)) {
                        return;
                    }

                    Intent data = result.getData();
                    if (data == null || result.getResultCode() != RESULT_OK) {
                        return;
                    }

                    // 是否需要重新打开相册
                    Bundle extras = data.getExtras();
                    // Boolean.TRUE.equals treats a missing key or a non-boolean value as false.
                    boolean isPickPhoto = extras != null
                            && Boolean.TRUE.equals(extras.get(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    if (isPickPhoto) {
                        if (launcher != null) {
                            launcher.launch(
                                    PickPhotoActivity.Companion.newIntent(this, PickType.SINGLE, false)
                            );
                        }
                        return;
                    }

                    // 获取返回的图片
                    Bundle extras2 = data.getExtras();
                    // The picked photo arrives as an ActionData under the picker's photo key; a
                    // missing photo or path ends the callback without changes.
                    ActionData photo = (ActionData) (extras2 != null
                            ? extras2.get(PickPhotoActivity.KEY_PHOTO)
                            : null);
                    if (photo == null) {
                        return;
                    }

                    String picPath = photo.getPath();
                    if (picPath == null) {
                        return;
                    }

                    // On the first pick imagePath is set before onGenerate, so onGenerate sees a
                    // photo and starts the task instead of opening the chooser again. Later picks
                    // only replace the stored photo.
                    if (imagePath.length() == 0) {
                        imagePath = picPath;
                        onGenerate();
                    }

                    setImagePath(picPath);
                    // Persisting the path is what lets onCreate restore it on the next visit.
                    PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), picPath);
                }
        );
    }

    public final void openCameraOrPicker() {
        PhotoSourceDialog.Companion.showDefault(
                PhotoSourceDialog.Companion,
                this,
                true,
                null,
                null,
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean useCamera) {
                        Intent intent;
                        // True from the chooser opens the camera in captured state; false opens
                        // the single-photo picker.
                        if (useCamera) {
                            // 拍照模式
                            intent = CameraActivity.CaptureMode.newIntent(ChangeFaceResultActivity.this, CaptureState.CAPTURED, false);
                        } else {
                            // 相册模式
                            intent = PickPhotoActivity.Companion.newIntent(ChangeFaceResultActivity.this, PickType.SINGLE, false);
                        }
                        if (launcher != null) {
                            launcher.launch(intent);
                        }
                        return Unit.INSTANCE;
                    }
                },
                12,
                null
        );
    }

    public final void openAppSettings() {
        // The settings intent points at this package; the catch keeps a device without a matching
        // screen from crashing the activity.
        try {
            Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), getPackageName(), null));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==========================
    // 视图工具
    // ==========================

    public final void showDeleteDialog() {
        // A null item shows no dialog. The list holds one id, the result's key or the template's
        // id, and only a result logs the delete analytics event.
        Object obj = item;
        if (obj != null) {
            ArrayList<Integer> ids = new ArrayList<>();
            if (obj instanceof Page) {
                ids.add(((Page) obj).getKeyMain());
                AnalyticsLogger.logEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ids.toString(), null, null, 24, null);
            } else if (obj instanceof VideoTemplate) {
                ids.add(((VideoTemplate) obj).getId());
            }

            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            builder.setTitle(getString(R.string.ef));
            builder.setContent(getString(R.string.ee));
            builder.setConfirmText(getString(R.string.d6));
            builder.setCancelText(getString(R.string.c2));
            builder.setListener(new ConfirmDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Deletion runs only on confirm; its outcome comes back through the delete
                    // state observer set up in onCreate.
                    applyList(ids);
                }

                @Override
                public void onCancel() {
                }
            });

            U.showDialog(builder.build(this));
        }
    }

    public final void applyList(ArrayList<Integer> list) {
        // mode == 0 删除换脸结果，否则删除模板
        if (mode == 0) {
            slotModel.deleteHistory(list);
        } else {
            slotModel.deleteTemplates(list);
        }
    }

    public final void saveToPublicDirectory(String pathToSave) {
        Object obj = item;
        // Only template saves are logged here; result saves were already logged in onSave.
        if (obj != null && obj instanceof VideoTemplate) {
            AnalyticsLogger.logDrag(
                    StringDecoder.decode(new byte[]{}, new byte[]{94, 113}),
                    StringDecoder.decode(new byte[]{}, new byte[]{45, 80}),
                    String.valueOf(((VideoTemplate) obj).getId()),
                    StringDecoder.decode(new byte[]{}, new byte[]{20, -116}),
                    null, null, 48, null);
        }

        // The first toast marks the start; the listener adds a success or failure toast and
        // ignores progress and start.
        ToastUtils.showRes(this, R.string.f);
        ResourceDownloader.INSTANCE.download(pathToSave, false, new ResourceDownloader.TaskListener() {
            @Override
            public void onSuccess(String path) {
                ToastUtils.showRes(ChangeFaceResultActivity.this, R.string.e);
            }

            @Override
            public void onFailure() {
                ToastUtils.showRes(ChangeFaceResultActivity.this, R.string.d);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Called from onCreate and from each onResume after the pause released the player. A result
     * plays its m3u8 URL, else its result video, else its original video; for example, an empty
     * m3u8 and empty result video with original "o.mp4" plays "o.mp4". A template plays its video
     * URL.
     */
    public final void bindTitle() {
        Object obj = item;
        if (obj != null) {
            binding.tvTitle.setText("");
            String url = "";
            if (obj instanceof Page) {
                Page result = (Page) obj;
                String previewUrl = result.getResultM3u8Url();
                url = previewUrl.length() == 0 ? result.getResultVideoUrl() : previewUrl;
                if (url.length() == 0) {
                    url = result.getOriginVideoUrl();
                }
            } else if (obj instanceof VideoTemplate) {
                url = ((VideoTemplate) obj).getVideoUrl();
            }

            VideoPlayerView.playUrlDefault(binding.playerView, url, 0, 2, null);
        }
    }

    /**
     * When the gate applies it is marked as shown and the notice dialog opens, and the action is
     * not run for this call; the dialog's agree callback does nothing and its other callback goes
     * back. Otherwise the action runs at once.
     */
    public final void ensureAndRun(Function0<Unit> action) {
        if (needsPermission()) {
            markPermissionRequested();
            NoticeDialog.Companion.show(this, agree -> Unit.INSTANCE, () -> {
                onBackPressed();
                return Unit.INSTANCE;
            });
        } else {
            action.invoke();
        }
    }

    /**
     * VIP users are never gated; others are gated while the stored flag is true, which is its
     * default.
     */
    public final boolean needsPermission() {
        if (AdPreferences.isVip()) {
            return false;
        }
        return PreferenceStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-20, -53}), true);
    }

    /**
     * Stores false in the preference store.
     */
    public final void markPermissionRequested() {
        PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{26, 94}), false);
    }

    public final void onGenerate() {
        // Non-VIP users get the GENERATE entry of the ad preferences and no task is started.
        if (!AdPreferences.isVip()) {
            AdPreferences.readDefaultNumber$default(AdPreferences.INSTANCE, AdPreferences.Type.GENERATE, false, 2, null);
            return;
        }

        // 多图模式直接跳转到多图制作页
        if (RemoteConfig.Companion.getInstance().isMultipleEnabled()) {
            Object obj = item;
            if (obj != null && obj instanceof VideoTemplate) {
                VideoTemplate template = (VideoTemplate) obj;
                Iterable<TemplateSlot> slots = template.getSlots();
                String primaryValue = "";
                String secondaryValue = "";
                if (slots != null) {
                    for (TemplateSlot slot : slots) {
                        int type = slot.getType();
                        if (type == 1) {
                            primaryValue = slot.getValue();
                        } else if (type == 2) {
                            secondaryValue = slot.getValue();
                        }
                    }
                }
                UserVideoMultipleActivity.Companion.start(this,
                        template.getTemplateId(), template.getVideoUrl(), primaryValue, secondaryValue);
                finish();
                return;
            }
        }

        // Blocks a second task while one is running.
        if (saving) {
            ToastUtils.showRes(this, R.string.iu);
            return;
        }

        String event = StringDecoder.decode(new byte[]{}, new byte[]{-53, -52});
        CharSequence path = imagePath;
        // With no face photo the event is logged and the chooser opens; the launcher callback
        // later calls onGenerate again with the picked path.
        if (path == null || path.length() == 0) {
            AnalyticsLogger.logEvent(event,
                    StringDecoder.decode(new byte[]{}, new byte[]{-38, -99}),
                    StringDecoder.decode(new byte[]{79}, new byte[]{125, -105}), null, 8, null);
            openCameraOrPicker();
            return;
        }

        Object obj = item;
        // Only a template item starts a task; for a result item the method ends here once a photo
        // is stored.
        if (obj != null && obj instanceof VideoTemplate) {
            File file = new File(imagePath);
            AnalyticsLogger.logEvent(event,
                    StringDecoder.decode(new byte[]{}, new byte[]{125, 95}),
                    StringDecoder.decode(new byte[]{40}, new byte[]{28, -92}), null, 8, null);

            VideoTemplate template = (VideoTemplate) obj;
            // The cover is shown as a placeholder in the state view while the task runs.
            binding.makeTaskStateView.showScreenshot(template.getCoverUrl());
            saving = true;
            AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 模板未给出时长时使用播放器时长
            int duration = 0;
            // A template duration of 0 means none was given, so the player's duration is used
            // instead; a null player value leaves 0, and the long is cast to int.
            if (template.getDuration() == 0) {
                Long playerDuration = binding.playerView.getDuration();
                if (playerDuration != null) {
                    duration = (int) playerDuration.longValue();
                }
            } else {
                duration = template.getDuration();
            }
            // The duration is set on the shared manager before the task starts with the template
            // id and the photo file.
            viewModel.setDuration(duration);
            viewModel.startTask(template.getTemplateId(), file);
        }
    }
}
