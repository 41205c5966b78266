package StringDecoder2.images.Callback2.request.config;

import com.melvozo.picpik.aigpt.cn.R;

/** Preset load options of the image helper (ImageLoadHelper): the placeholder shown while an image loads. */
public final class LoadOption {
    public static final int PRESET = R.drawable.image_placeholder;

    private LoadOption() {
    }
}
