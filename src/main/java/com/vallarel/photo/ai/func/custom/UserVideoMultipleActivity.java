/*
 * Two-face custom video screen. Companion.start opens it, optionally carrying a template id, a
 * video address and two source faces as extras. onCreate reads them, wires click listeners on the
 * back, video, face, history and make views, and shows the video or the no-video placeholder. It
 * also seeds VideoViewModel's resultLiveData with a ResourceResult. The video and face pickers
 * report back through onActivityResult, where the request code picks the target view. Static
 * helpers taking the activity expose its view model, the upgrade tip and clearState, which
 * refreshes the free-make count and opens the wait screen.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoMultipleBinding;
import com.vallarel.photo.ai.util.TwoCircleImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.cache.model2.ResourceResult;
import app.cache.model2.model2.config.Constants;
import app.cache.model2.model2.data.CountStore;
import app.ui.adapter.BaseAppActivity;

/** Custom face swap with two faces: the user picks a video and a face photo for each of its two faces, then makes the video. */
public final class UserVideoMultipleActivity extends BaseAppActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Intent extra keys shared by Companion.start, which writes them, and onCreate, which reads
     * them back.
     */
    static final String EXTRA_TEMPLATE_ID = "template_id";
    static final String EXTRA_VIDEO_URL = "video_url";
    static final String EXTRA_SOURCE_1 = "source_1";
    static final String EXTRA_SOURCE_2 = "source_2";
    /**
     * Video results use 10 and face results 20 or 21, so the codes never collide in
     * onActivityResult.
     */
    static final int REQUEST_VIDEO = 10;
    /** Face photo requests: REQUEST_FACE + the face's index (0 or 1). */
    static final int REQUEST_FACE = 20;

    public ActivityUserVideoMultipleBinding binding;
    public int templateId;
    public String videoUrl;
    public String source1;
    public String source2;
    /** The make of the video: its faces and the upload of the user's photos. */
    public final VideoViewModel videoViewModel = new VideoViewModel();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, UserVideoMultipleActivity.class));
            }
        }

        /** Opens the screen on a template video whose two faces are source1 and source2. */
        public final void start(Context context, int templateId, String videoUrl, String source1, String source2) {
            if (context == null) return;
            Intent intent = new Intent(context, UserVideoMultipleActivity.class);
            intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
            intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
            intent.putExtra(EXTRA_SOURCE_1, source1);
            intent.putExtra(EXTRA_SOURCE_2, source2);
            context.startActivity(intent);
        }
    }

    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserVideoMultipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing template id reads as 0 and missing sources as null, which is what a plain
        // start(context) yields.
        templateId = intent.getIntExtra(EXTRA_TEMPLATE_ID, 0);
        source1 = intent.getStringExtra(EXTRA_SOURCE_1);
        source2 = intent.getStringExtra(EXTRA_SOURCE_2);
        // Every click listener receives its view, the value 800 and this activity; the history and
        // make buttons also receive the binding.
        binding.llTitle.ivBack.setOnClickListener(new UserVideoMultipleActivity$13(binding.llTitle.ivBack, 800L, this));
        binding.llReplaceVideo.setOnClickListener(new UserVideoMultipleActivity$6(binding.llReplaceVideo, 800L, this));
        binding.videoCard.setOnClickListener(new UserVideoMultipleActivity$15(binding.videoCard, 800L, this));
        binding.noVideoImage.setOnClickListener(new UserVideoMultipleActivity$20(binding.noVideoImage, 800L, this));
        binding.videoPhoto1.setOnClickListener(new UserVideoMultipleActivity$19(binding.videoPhoto1, 800L, this));
        binding.videoPhoto2.setOnClickListener(new UserVideoMultipleActivity$10(binding.videoPhoto2, 800L, this));
        binding.userHistory.setOnClickListener(new UserVideoMultipleActivity$5(binding.userHistory, 800L, binding, this));
        binding.ensureBt.setOnClickListener(new UserVideoMultipleActivity$21(binding.ensureBt, 800L, this, binding));
        binding.userImageList.addOnScrollListener(new UserVideoMultipleActivity$3(new kotlin.jvm.internal.Ref.BooleanRef()));
        binding.tvResidueCount.setText(String.valueOf(CountStore.getCount(Constants.FREE_MAKE_COUNT)));
        // A missing video address goes to setVideo as null, which shows the no-video placeholder.
        setVideo(intent.getStringExtra(EXTRA_VIDEO_URL));
        // Seeded even without extras, in which case the result holds 0 and two nulls.
        videoViewModel.getResultLiveData().setValue(new ResourceResult(templateId, source1, source2));
    }

    /**
     * Static entry points taking the activity, so the click listener classes can reach its view
     * model, clear its state or show the upgrade tip.
     */
    static VideoViewModel access$getVideoViewModel$p(UserVideoMultipleActivity activity) {
        return activity.videoViewModel;
    }

    static void access$clearState(UserVideoMultipleActivity activity) {
        activity.clearState();
    }

    static void access$showUpgradeTip(UserVideoMultipleActivity activity) {
        ToastUtils.showShort(R.string.user_video_upgrade_tip);
    }

    /** A make was sent: the count shows the free makes left, and the wait screen follows the make. */
    public final void clearState() {
        // Re-read from CountStore rather than decremented here, so the label shows whatever the
        // make left.
        binding.tvResidueCount.setText(String.valueOf(CountStore.getCount(Constants.FREE_MAKE_COUNT)));
        startActivity(new Intent().setClassName(this, UserVideoActivity.WAIT_SCREEN));
    }

    public final void setVideo(String url) {
        videoUrl = url;
        // An empty string counts as no video, the same as null.
        boolean has = url != null && !url.isEmpty();
        binding.noVideoImage.setVisibility(has ? View.GONE : View.VISIBLE);
        if (has) binding.selectVideoView.setVideoUrl(url);
    }

    /** Opens the video picker. */
    public final void openPicker() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO);
    }

    /**
     * Both helpers ignore their extra arguments and open the video picker the same way.
     */
    public static void openPicker$default(UserVideoMultipleActivity activity, Object unused, int mask, Object marker) {
        activity.openPicker();
    }

    public static void pickVideo(UserVideoMultipleActivity activity, Object unused, int mask, Object marker) {
        activity.openPicker();
    }

    /** Opens the photo picker for the face at index (0 = first face, 1 = second). */
    public final void pickMedia(int index) {
        // The face index becomes the request code: index 0 asks with 20 and index 1 with 21; any
        // other index gives a code onActivityResult ignores, such as 22 for index 2.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_FACE + index);
    }

    public static void pickMedia$default(UserVideoMultipleActivity activity, int index, boolean unused, int mask, Object marker) {
        activity.pickMedia(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI leaves the screen unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String url = data.getData().toString();
        if (requestCode == REQUEST_VIDEO) {
            setVideo(url);
        } else if (requestCode == REQUEST_FACE || requestCode == REQUEST_FACE + 1) {
            // Code 20 goes to the first face view and 21 to the second, each showing the picked
            // photo.
            TwoCircleImageView face = requestCode == REQUEST_FACE ? binding.videoPhoto1 : binding.videoPhoto2;
            face.setUserImage(url);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.selectVideoView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.selectVideoView.resumePlayback();
    }

    @Override
    public void onDestroy() {
        binding.selectVideoView.releasePlayer();
        super.onDestroy();
    }
}
