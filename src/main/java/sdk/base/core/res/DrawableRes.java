package sdk.base.core.res;

import com.melvozo.picpik.aigpt.cn.R;

/** Images of the About Us page. */
public final class DrawableRes {
    public static final int BACK_ICON = R.drawable.back;

    private DrawableRes() {
    }
}
