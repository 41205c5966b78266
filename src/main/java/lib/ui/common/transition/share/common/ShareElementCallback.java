package lib.ui.common.transition.share.common;

import android.app.SharedElementCallback;

/** The shared-element callback of the VIP purchase screen (the platform's default mapping). */
public class ShareElementCallback extends SharedElementCallback {
}
