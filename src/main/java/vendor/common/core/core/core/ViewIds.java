package vendor.common.core.core.core;

import com.melvozo.picpik.aigpt.cn.R;

/** Ids of the views in the video player layout (R.layout.wj). */
public final class ViewIds {
    public static final int playerView = R.id.a42;
    public static final int coverImage = R.id.pj;
    public static final int defaultCover = R.id.nz;

    private ViewIds() {
    }
}
