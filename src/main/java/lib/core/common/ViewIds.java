package lib.core.common;

import com.melvozo.picpik.aigpt.cn.R;

/** View ids of the VIP purchase screen. */
public final class ViewIds {

    /** The view shared with the screen that opened it (the shared-element transition's target). */
    public static final int baseView = R.id.fragment_container;

    public static final int fragmentContainer = R.id.fragment_container;
}
