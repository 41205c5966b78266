package lib.core.common;

/** Enter and exit animations of the VIP purchase panel. */
public final class AnimIds {

    public static final int enterAnim = android.R.anim.fade_in;

    public static final int exitAnim = android.R.anim.fade_out;
}
