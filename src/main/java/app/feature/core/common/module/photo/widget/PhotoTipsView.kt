package app.feature.core.common.module.photo.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.feature.core.common.type.PickType
import com.melvozo.picpik.aigpt.cn.R

/**
 * The photo tips laid over the picker: what photo to pick for the mode, a "got it" button and a close mark.
 * A tips overlay shown while the picker must stay (keep) can't be cancelled by back. It shrinks away into
 * the tips icon when dismissed.
 */
class PhotoTipsView(activity: Activity) : FrameLayout(activity) {

    private val tipView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
    }
    private val gotButton = Button(activity).apply { setText(R.string.pick_tip_got) }
    private val closeView = TextView(activity).apply {
        text = "\u00D7"
        textSize = 24f
        setTextColor(Color.WHITE)
    }
    private var dismissCallback: (() -> Unit)? = null

    var cancelable = true
        private set

    init {
        setBackgroundColor(0xCC000000.toInt())
        isClickable = true
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(tipView)
            addView(gotButton)
        }
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setMode(type: PickType, keep: Boolean) {
        tipView.setText(if (type == PickType.ALBUM) R.string.pick_tip_album else R.string.pick_tip_single)
        cancelable = !keep
        closeView.visibility = if (keep) View.GONE else View.VISIBLE
    }

    fun setGotClickListener(listener: (View) -> Unit) = gotButton.setOnClickListener { listener(it) }

    fun setCloseClickListener(listener: (View) -> Unit) = closeView.setOnClickListener { listener(it) }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    /** Shrinks into the window point ([x], [y]), then leaves its parent; [start] and [end] frame the animation. */
    fun dismiss(x: Int, y: Int, start: () -> Unit, end: () -> Unit) {
        val loc = IntArray(2)
        getLocationInWindow(loc)
        pivotX = (x - loc[0]).toFloat()
        pivotY = (y - loc[1]).toFloat()
        start()
        animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(300L).withEndAction {
            (parent as? android.view.ViewGroup)?.removeView(this)
            end()
            dismissCallback?.invoke()
        }.start()
    }
}
