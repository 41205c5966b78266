package lib.ui.common.transition.share.common;

import android.transition.ChangeBounds;

/** The shared-element transition of the VIP purchase screen: the shared view moves and resizes into place. */
public class ShareTransition extends ChangeBounds {
}
