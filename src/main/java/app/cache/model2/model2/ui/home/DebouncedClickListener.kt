/*
 * Shows a template dialog from the home fragment's context when clicked, ignoring repeat clicks
 * that come within a minimum interval of the last accepted one.
 */
package app.cache.model2.model2.ui.home

import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView

import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime

import app.common.TemplateDialog
import app.cache.model2.model2.home.notifyguide.HomeFragment

class DebouncedClickListener(
    private val targetView: View,
    private val minInterval: Long,
    private val fragment: HomeFragment
): View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The last accepted time is read from and stored on targetView, not on the clicked view;
        // with minInterval 500, a click at 1400 after one at 1000 gives 400 and is ignored.
        val lastClickTime = getLastClickTime(targetView)
        // Checkable views are never debounced
        if (currentTime - lastClickTime > minInterval || targetView is Checkable) {
            setLastClickTime(targetView, currentTime)
            targetView as AppCompatTextView
            TemplateDialog.Companion.show(fragment.context)
        }
    }
}
