package app.codec.zlib.util.text.strings;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/** Request settings of the network layer, shipped with the app (res/values/network.xml). */
public final class StringTable {
    private StringTable() {
    }

    /** The URL whose reply stream is read into memory before it is decoded (AdSlotConfig.wrapIfNeeded); empty: none. */
    public static String getBufferedKey() {
        return AppUtils.getContext().getString(R.string.buffered_url);
    }
}
