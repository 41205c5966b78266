/*
 * Handles a click on the home screen's VIP image by first throttling repeats, using a last-click
 * timestamp kept on the target view through getLastClickTime and setLastClickTime. A click that
 * passes shows a popup with the VIP end date when AdPreferences reports VIP. Otherwise it only
 * clears a preference flag.
 */
package app.cache.model.model.ui.home

import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.common.utils.getLastClickTime
import com.common.utils.setLastClickTime
import com.melvozo.picpik.aigpt.cn.R

import java.util.Date

import app.ads.ui.banner.AppInitializer
import app.cache.model2.AdPreferences
import app.cache8.DateUtils
import app.cache8.PopupHelper
import app.util.codec.codec.codec.StringDecoder
import app.cache.model2.model2.home.notifyguide.HomeFragment

class DebouncedClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {

        val currentTime = System.currentTimeMillis()
        // The timestamp is read from and stored on targetView, not on the clicked view v.
        val lastClickTime = getLastClickTime(targetView)

        // Repeated clicks within the interval are ignored, except on checkable views
        if (currentTime - lastClickTime > intervalMillis || targetView is Checkable) {

            // The new time is stored before any work runs. A second click 100 ms later with a 500
            // ms interval gives 100, which is not above 500, so it is dropped.
            setLastClickTime(this@DebouncedClickListener.targetView, currentTime)

            // targetView must be an ImageView, because any other view makes this cast throw.
            val imageView = targetView as ImageView

            if (AdPreferences.isVip()) {

                val equityInfoList = AppInitializer.getInstance().manager.equity

                // The layout is inflated with no parent, so the popup alone decides where it
                // appears.
                val vipPopup = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.ui, null)
                vipPopup.findViewById<TextView>(R.id.a80).also {
                    it.text = DateUtils.format(
                        Date(equityInfoList.endTimeMillis),
                        DateUtils.defaultFormatter
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                // The popup is anchored to the VIP icon of the home screen
                PopupHelper.Builder(fragment.requireContext()).apply {
                    setContentView(vipPopup)
                }.build().show(fragment.binding.imgVip.ivVip)
            } else {

                // The non-VIP path shows nothing and only sets the flag to false.
                AdPreferences.setBoolean(AdPreferences.Callback2.FLAG_KEY, false)
            }
        }

    }

}
