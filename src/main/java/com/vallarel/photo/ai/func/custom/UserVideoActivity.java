/*
 * Single-face custom video screen. Tapping either image target or either video target opens the
 * system picker for that media kind, and onActivityResult stores the returned content address and
 * previews it. make() checks both picks and the free-make quota, then hands them to VideoViewModel
 * and opens the wait screen by class name. The remaining-count label is read from CountStore at
 * creation and again after each make, and the preview player is paused, resumed and released with
 * the activity.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding;

import app.cache.model2.AdPreferences;
import app.cache.model2.model2.config.Constants;
import app.cache.model2.model2.data.CountStore;
import app.feature.common.data.usage.quota.RootView;
import app.ui.adapter.BaseAppActivity;

/** Custom face swap with one face: the user picks a face photo and a video, then makes the video. */
public final class UserVideoActivity extends BaseAppActivity {

    static final int REQUEST_IMAGE = 1;
    static final int REQUEST_VIDEO = 2;
    /** The screen that waits for a made video (started by name: it hands on to the generation task). */
    static final String WAIT_SCREEN = "com.vallarel.photo.ai.func.custom.CustomResultWaitActivity";

    public ActivityUserVideoBinding binding;
    /**
     * Both stay null until a pick succeeds, and make() refuses to run while either is null.
     */
    public String imageUrl;
    public String videoUrl;
    public final VideoViewModel videoViewModel = new VideoViewModel();

    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, UserVideoActivity.class));
        }
    }

    public static ActivityUserVideoBinding getBinding(UserVideoActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llTitle.ivBack.setOnClickListener(v -> finish());
        // The empty-state target and the replace button share one listener, so both open the same
        // image picker.
        View.OnClickListener pickImage = v -> pick(REQUEST_IMAGE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        binding.imageSelect.setOnClickListener(pickImage);
        binding.llReplaceImage.setOnClickListener(pickImage);
        View.OnClickListener pickVideo = v -> pick(REQUEST_VIDEO, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        binding.videoSelect.setOnClickListener(pickVideo);
        binding.llReplaceVideo.setOnClickListener(pickVideo);
        binding.userVideoMake.setOnClickListener(v -> make());
        binding.tvResidueCount.setText(String.valueOf(CountStore.getCount(Constants.FREE_MAKE_COUNT)));
    }

    public final void pick(int requestCode, Uri collection) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, collection), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI returns early, leaving any earlier selection
        // in place.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String url = data.getData().toString();
        if (requestCode == REQUEST_IMAGE) {
            imageUrl = url;
            binding.ivAdd.setVisibility(View.GONE);
            Glide.with(this).load(url).into(binding.ivImageSelect);
        } else if (requestCode == REQUEST_VIDEO) {
            videoUrl = url;
            binding.selectVideoView.setVideoUrl(url);
        }
    }

    /**
     * Makes the video: VIP users, or users with free makes left (one is used), send the face photo for the picked
     * video (sent as its address: no file holds a video upload) and wait for it; the others get the upgrade tip.
     */
    public final void make() {
        if (imageUrl == null || videoUrl == null) {
            ToastUtils.showShort(R.string.user_video_pick_first);
            return;
        }
        // VIP users pass without a count check; others need a positive count from RootView, so a
        // count of 0 shows the upgrade tip instead.
        if (AdPreferences.isVip() || RootView.Companion.getInstance().getCount() > 0) {
            // Template id 0, the video as the first source and the face as its image; the second
            // pair is null, so setupVideo uploads only this one face.
            videoViewModel.setupVideo(0, videoUrl, imageUrl, null, null);
            RootView.Companion.getInstance().consume();
            // Re-read after consume rather than decremented locally, so the label shows whatever
            // CountStore now holds.
            binding.tvResidueCount.setText(String.valueOf(CountStore.getCount(Constants.FREE_MAKE_COUNT)));
            startActivity(new Intent().setClassName(this, WAIT_SCREEN));
        } else {
            ToastUtils.showShort(R.string.user_video_upgrade_tip);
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
