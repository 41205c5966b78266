/*
 * Shows a CommonDialogFragment carrying a CaptureConfig, tagged with that class's simple name, in
 * either a fragment's child manager or an activity's support manager. Both methods return the
 * dialog so callers can keep working with it.
 */
package app.cache8;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;

public final class DialogFragmentHelper {

    /**
     * No lookup is done here, so each call creates and shows a new dialog.
     */
    public static final CommonDialogFragment showInFragment(Fragment fragment, CaptureConfig captureConfig) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.setCaptureConfig(captureConfig);
        U.showDialog(commonDialogFragment, fragment.getChildFragmentManager(), CommonDialogFragment.class.getSimpleName());
        return commonDialogFragment;
    }

    public static final CommonDialogFragment showInActivity(FragmentActivity fragmentActivity, CaptureConfig captureConfig) {
        // The lookup uses the same tag as the show call below, so a dialog already added to this
        // activity is found.
        Fragment findFragmentByTag = fragmentActivity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName());
        CommonDialogFragment commonDialogFragment = null;
        if (findFragmentByTag instanceof CommonDialogFragment) {
            commonDialogFragment = (CommonDialogFragment) findFragmentByTag;
        }
        // 已显示过则直接复用
        if (commonDialogFragment != null) {
            return commonDialogFragment;
        }

        CommonDialogFragment newFragment = new CommonDialogFragment();
        newFragment.setCaptureConfig(captureConfig);
        U.showDialog(newFragment, fragmentActivity.getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        return newFragment;
    }
}
