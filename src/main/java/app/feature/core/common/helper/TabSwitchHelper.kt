package app.feature.core.common.helper

import androidx.fragment.app.FragmentActivity
import app.cache8.PopupManager

/** Keeps the works tip over the Mine tab in step with the tab shown. */
class TabSwitchHelper {

    private var activity: FragmentActivity? = null

    fun attach(activity: FragmentActivity) {
        this.activity = activity
    }

    /** Back on another tab: unread works show their tip again. */
    fun onOtherTabShown() {
        if (activity != null) WorkTaskManager.getInstance().remindUnread()
    }

    /** The Mine tab is open: the tip pointing at it goes. */
    fun onMineTabShown() {
        PopupManager.lazyInstance.value.dismiss()
    }
}
