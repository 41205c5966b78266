/*
 * Loads and saves recent photos through RecentPhotoDatabase's DAO, publishing the list in codeTwo
 * and its size in photoCount. The binding flag chooses both the query loadRecentPhotos runs and
 * the flag stored on new rows, so saved rows match the list that is loaded. saveRecentPhotos
 * filters against whatever codeTwo currently holds. Before any load, that is empty and nothing is
 * filtered out.
 */
package app.cache.model2.NotifyGuideDialog.recent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.cache.model2.NotifyGuideDialog.recent.entity.AdSlotConfig
import app.cache.model2.NotifyGuideDialog.recent.entity.Callback2
import app.cache.model2.model2.base.AppSettings
import app.common.ext.launchJob
import com.luck.picture.lib.entity.LocalMedia as MediaItem
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator

class RecentPhotoViewModel : ViewModel() {
    private val recentPhotoDao = RecentPhotoDatabase.getInstance(
        AppSettings.getContext()
    ).recentPhotoDao()

    // Selects which recent list is loaded and how new entries are flagged
    var binding: Boolean = false

    val codeTwo = MutableLiveData<List<Callback2>>()

    val keyMain = MutableLiveData<AdSlotConfig>()
    val photoCount = MutableLiveData<Int>()

    fun bindIndicator(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }

        })
    }

    fun saveRecentPhotos(files: ArrayList<MediaItem>?) {
        viewModelScope.launch {
            // Only photos whose path is not yet in the recent list are stored
            val existing = files?.filterNot { file1 ->
                codeTwo.value.orEmpty().any { file2 -> file2.path() == file1.filePath() }
            } ?: return@launch
            // Saving does not update codeTwo or photoCount; loadRecentPhotos must run again to
            // publish the new rows.
            existing.forEach { photo ->
                recentPhotoDao.insert(
                    Callback2(
                        path = photo.filePath(),
                        previewPath = photo.previewPath() ?: photo.filePath(),
                        addedTime = System.currentTimeMillis(),
                        flag = if (binding) 1 else 0,
                    )
                )
            }
        }
    }

    fun loadRecentPhotos() {
        viewModelScope.launchJob(Dispatchers.IO) {
            // runCatching turns any query failure into an empty list, so observers get an empty
            // list and a count of 0 instead of an error.
            val recentPhotos = runCatching {
                if (binding) recentPhotoDao.queryFlagged() else recentPhotoDao.queryUnflagged()
            }.getOrDefault(arrayListOf())
            // postValue can be called from any thread, which fits the Dispatchers.IO block.
            codeTwo.postValue(recentPhotos)
            photoCount.postValue(recentPhotos.size)
        }
    }
}
