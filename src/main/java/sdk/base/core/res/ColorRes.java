package sdk.base.core.res;

import com.melvozo.picpik.aigpt.cn.R;

/** Colours of the About Us page: the title, and the links. */
public final class ColorRes {
    public static final int TITLE = R.color.p4_title;
    public static final int HIGHLIGHT = R.color.p4_link;

    private ColorRes() {
    }
}
