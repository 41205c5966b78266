package app.cache.model2.NotifyGuideDialog.migrations.data.ColorRes2;

import android.content.Context;
import android.widget.ImageView;

import com.melvozo.picpik.aigpt.cn.R;

import app.ads.Callback2.AdSlotConfig;
import app.ads.Callback2.adsdata.adsmodel.StringDecoder.AbortException;
import app.ads.Callback2.adsdata.adsmodel.StringDecoder.AdLoader;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.uc97ucc1ucb8ucbfuccduc9euca4.uc9aucc1uc82uccaucc1uca4uccducbf.uc9aucc1uc82uccaucc1uca4uccducbf.ucb8ucc1ucbfuccduc9cuc9cuc9c.SelectionColors;
import app.common.base.core.utils.ContextChecker;

public class Callback2 implements SelectionColors {

    private Callback2() {
    }

    // Holds the lazily created singleton instance.
    public static final class Holder {
        public static final Callback2 INSTANCE = new Callback2();
    }

    public static Callback2 getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void init(Context context) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context).preload();
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String path, int reqWidth, int reqHeight) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context)
                    .load(path).override(reqWidth, reqHeight)
                    .into(imageView);
        }
    }


    @Override
    public void pause(Context context) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context).clear();
        }
    }

    @Override
    public void loadSimple(Context context, String path, ImageView imageView) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    @Override
    public void binding(Context context, String url, ImageView imageView) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context)
                    .load(url).override(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.gb)
                    .into(imageView);
        }
    }

    @Override
    public void loadRounded(Context context, String url, ImageView imageView) {
        if (ContextChecker.isAvailable(context)) {
            AdSlotConfig.with(context)
                    .centerCrop()
                    .load(url)
                    .override(180, 180)
                    .thumbnail(0.5f)
                    .transform(new AbortException(),new AdLoader(8))
                    .placeholder(R.drawable.gb)
                    .into(imageView);
        }
    }
}
