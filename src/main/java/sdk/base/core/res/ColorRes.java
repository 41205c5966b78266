package sdk.base.core.res;

import com.melvozo.picpik.aigpt.cn.R;

/** Colours of the About Us page: the title, and the links. */
public final class ColorRes {
    public static final int TITLE = R.color.title_text;
    public static final int HIGHLIGHT = R.color.link_text;

    private ColorRes() {
    }
}
