/*
 * Detail screen for one saved work. Callers go through start, which reaches Companion.open to pack
 * the MediaTaskResult and a video flag into the intent. onCreate reads them back and finishes at
 * once when the work is missing. Otherwise it wires the click, mute and rating listeners, restores
 * the favourite mark from PreferenceStore and calls loadData, which picks the player or the image
 * view from the flag and the address. Static helpers taking the activity as an argument share the
 * result address, toggle the favourite, flip the more panel, post a refresh and close, or show
 * interstitials while pendingAds remains.
 */
package com.vallarel.photo.ai.func.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMyWorksDetailBinding;

import app.core.adapter.adapter.type.DetailType;
import app.data.store.PreferenceStore;
import app.feature.core.common.helper.WorkTaskManager;
import app.model2.MediaTaskResult;
import util.ads.core.sdk.interstitial.InterstitialAd;

/**
 * The detail page of one of the user's works (opened from the Mine list or a deep link): shows the result picture or
 * plays the result video, with the bottom actions (reload, share, the two tips, back to the refreshed list), the
 * favourite mark, the more panel (set as wallpaper), the mute switch and the good/bad rating.
 */
public final class MyWorksDetailActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    /**
     * Extra keys written by Companion.open and read in onCreate and loadData; KEY_FAVORITE is a
     * preference key prefix followed by the work id.
     */
    static final String EXTRA_WORK = "work";
    static final String EXTRA_VIDEO = "video";
    static final String KEY_FAVORITE = "work_favorite_";
    /** Clicks closer together than this are dropped. */
    static final long CLICK_INTERVAL = 500L;

    private ActivityMyWorksDetailBinding binding;
    private MediaTaskResult work;
    /** Ads still to show one after another (each dismissed ad shows the next). */
    private int pendingAds;

    public static void start(Context context, MediaTaskResult work) {
        Companion.start(context, work);
    }

    /** A work of the given kind (picture detail, finished-task notice): a video work plays its result. */
    public static void start(Context context, MediaTaskResult work, DetailType type) {
        Companion.start(context, work, type);
    }

    public static final class Companion {
        public void start(Context context, MediaTaskResult work) {
            open(context, work, false);
        }

        public void start(Context context, MediaTaskResult work, DetailType type) {
            open(context, work, type == DetailType.VIDEO);
        }

        /**
         * The video flag is true only when the caller passed DetailType.VIDEO; the plain start
         * always passes false.
         */
        void open(Context context, MediaTaskResult work, boolean video) {
            Intent intent = new Intent(context, MyWorksDetailActivity.class);
            intent.putExtra(EXTRA_WORK, work);
            intent.putExtra(EXTRA_VIDEO, video);
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so it is added only then.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWorksDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        work = (MediaTaskResult) getIntent().getSerializableExtra(EXTRA_WORK);
        // Without a work every later step would dereference null, so the screen closes before any
        // listener is wired.
        if (work == null) {
            finish();
            return;
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivDelete.setOnClickListener(new MyWorksDetailActivity$2(binding.ivDelete, CLICK_INTERVAL, this));
        binding.tvBottom1.setOnClickListener(new MyWorksDetailActivity$5(binding.tvBottom1, CLICK_INTERVAL, this));
        binding.tvBottom2.setOnClickListener(new MyWorksDetailActivity$6(binding.tvBottom2, CLICK_INTERVAL, this));
        binding.ivMyworks.setOnClickListener(new MyWorksDetailActivity$9(binding.ivMyworks, CLICK_INTERVAL, this));
        binding.tvBottom3.setOnClickListener(new MyWorksDetailActivity$11(binding.tvBottom3, CLICK_INTERVAL, this));
        binding.tvBottom4.setOnClickListener(new MyWorksDetailActivity$12(binding.tvBottom4, CLICK_INTERVAL, this));
        binding.tvBottom5.setOnClickListener(new MyWorksDetailActivity$14(binding.tvBottom5, CLICK_INTERVAL, this));
        binding.mutedView.setMuteChangeListener(new MyWorksDetailActivity$17(binding));
        // One listener object serves both the good and the bad buttons.
        MyWorksDetailActivity$18$1 rated = new MyWorksDetailActivity$18$1(binding);
        binding.goodOrBad.setGoodClickListener(rated);
        binding.goodOrBad.setBacClickListener(rated);
        binding.tvTitle.setText(work.getResourceName());
        // The favourite mark is stored per work id and defaults to unmarked; for example, id 42 is
        // kept under work_favorite_42.
        binding.ivMyworks.setSelected(PreferenceStore.INSTANCE.getBoolean(KEY_FAVORITE + work.getId(), false));
        loadData(null);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.playerView.release();
        }
        super.onDestroy();
    }

    /** Shows the work's result (or the given address): a video plays in the player, a picture shows in the image view. */
    public final void loadData(String url) {
        // Source order: the passed address, else the result URL, else the static URL when the
        // chosen one is null or empty; an empty passed address also falls back to the static URL.
        String source = url != null ? url : work.getResultUrl();
        if (source == null || source.isEmpty()) {
            source = work.getStaticUrl();
        }
        setLoading(this, true);
        // A video is played when the intent flag is set or the address ends in .mp4 or .m3u8; for
        // example, a picture work whose result is clip.mp4 still plays, while a null source goes
        // to the image view.
        if (source != null && (getIntent().getBooleanExtra(EXTRA_VIDEO, false) || source.endsWith(".mp4") || source.endsWith(".m3u8"))) {
            binding.imageView.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            binding.playerView.playUrl(source, 0);
        } else {
            binding.playerView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(source).into(binding.imageView);
        }
        setLoading(this, false);
    }

    public static void loadData$default(MyWorksDetailActivity activity, String url, int mask, Object marker) {
        // Bit 1 of the mask means the caller left the address out, so null is passed and the
        // work's own addresses are used.
        activity.loadData((mask & 1) != 0 ? null : url);
    }

    public static ActivityMyWorksDetailBinding getBinding(MyWorksDetailActivity activity) {
        return activity.binding;
    }

    public static void setLoading(MyWorksDetailActivity activity, boolean loading) {
        activity.binding.pb.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showDialog(MyWorksDetailActivity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Back to the Mine list, which reloads the works. */
    public static void refreshList(MyWorksDetailActivity activity) {
        // Posts true to WorkTaskManager's refreshWorks value before closing; postValue can be
        // called from any thread.
        WorkTaskManager.getInstance().refreshWorks().postValue(true);
        activity.finish();
    }

    public static void shareWork(MyWorksDetailActivity activity) {
        String url = activity.work.getResultUrl();
        if (url == null || url.isEmpty()) {
            url = activity.work.getStaticUrl();
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void toggleFavorite(MyWorksDetailActivity activity) {
        // The new state comes from the view's selected flag and is written to both the view and
        // PreferenceStore, so reopening the work restores it.
        boolean favorite = !activity.binding.ivMyworks.isSelected();
        activity.binding.ivMyworks.setSelected(favorite);
        PreferenceStore.INSTANCE.putBoolean(KEY_FAVORITE + activity.work.getId(), favorite);
    }

    /** The more button opens or closes the set-as-wallpaper panel. */
    public static void showMoreMenu(MyWorksDetailActivity activity) {
        View panel = activity.binding.llSetWallpaper.getRoot();
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static boolean shouldShowAd(MyWorksDetailActivity activity) {
        // An ad is due only while some remain and the screen is not closing, so a finishing
        // activity stops the chain.
        return activity.pendingAds > 0 && !activity.isFinishing();
    }

    public static void showAd(MyWorksDetailActivity activity) {
        // Decremented before the ad shows: with pendingAds at 2, two showAd calls bring it to 0
        // and shouldShowAd then returns false.
        activity.pendingAds--;
        InterstitialAd ad = new InterstitialAd();
        ad.setAdListener(new MyWorksDetailActivity$15$1(activity));
        ad.show();
    }
}
