package app.pageloader;

import android.content.Context;
import android.widget.ImageView;

import app.media.loader.RequestManager;
import app.media.loader.request.transform.bitmap.AdLoader;
import app.media.loader.request.transform.bitmap.CircleCrop;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.uc97ucc1ucb8ucbfuccduc9euca4.uc9aucc1uc82uccaucc1uca4uccducbf.uc9aucc1uc82uccaucc1uca4uccducbf.ucb8ucc1ucbfuccduc9cuc9cuc9c.SelectionColors;
import app.pageloader.util.Utils;

/**
 * Singleton reached through getInstance; every method does nothing when Utils.isValid rejects the
 * context.
 */
public class ImageLoader implements SelectionColors {
    public ImageLoader() {
    }

    /**
     * Holder is initialized on first access, so INSTANCE is created lazily and only once.
     */
    public static ImageLoader getInstance() {
        return ImageLoader.Holder.INSTANCE;
    }

    @Override
    public void keyMain(Context context) {
        if (!Utils.isValid(context)) {
            return;
        }
        RequestManager.with(context).clear();
    }

    @Override
    public void init(Context context) {
        if (!Utils.isValid(context)) {
            return;
        }
        RequestManager.with(context).preload();
    }

    @Override
    public void binding(Context context, String url, ImageView target) {
        if (!Utils.isValid(context)) {
            return;
        }
        // Size is fixed at 200 by 200 whatever the target measures.
        RequestManager.with(context).load(url)
                .override(200, 200)
                .keyMain()
                .transition(LazyKt.CROSS_FADE)
                .into(target);
    }

    @Override
    public void loadSized(Context context, ImageView target, String url, int width, int height) {
        if (!Utils.isValid(context)) {
            return;
        }
        // Caller-supplied width and height replace the target's own size.
        RequestManager.with(context).load(url).override(width, height).into(target);
    }

    @Override
    public void loadRounded(Context context, String url, ImageView target) {
        if (!Utils.isValid(context)) {
            return;
        }
        // Fixed 180 by 180 request with a 0.5 thumbnail; CircleCrop is passed before AdLoader(8).
        RequestManager.with(context).keyMain().placeholder(url).override(180, 180).thumbnail(0.5f).transform(new CircleCrop(), new AdLoader(8)).transition(LazyKt.CROSS_FADE).into(target);
    }

    @Override
    public void codeTwo(Context context, String url, ImageView target) {
        if (!Utils.isValid(context)) {
            return;
        }
        RequestManager.with(context).load(url).into(target);
    }

    public static final class Holder {

        public static final ImageLoader INSTANCE = new ImageLoader();
    }
}
