package app.feature.core.common.module.photo.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import app.feature.core.common.module.photo.model.ActionData
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * State of the photo picker: whether it returns the picked list (the mode its intent asks for),
 * the photos picked, and what its pages ask of the screen: a photo to hand back, a tab to show.
 */
class PageLoaderViewModel : ViewModel() {

    private var listMode = false

    val pickedPhoto = MutableLiveData<ActionData?>()
    val selectedTab = MutableLiveData<Int>()

    var photos: List<Parcelable> = emptyList()
        private set

    fun setKeepOpen(value: Boolean) {
        listMode = value
    }

    fun isLogged(): Boolean = listMode

    fun setPhotos(list: List<Parcelable>) {
        photos = ArrayList(list)
    }

    /** The tab strip follows the pager. */
    fun bindIndicator(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }
        })
    }
}
