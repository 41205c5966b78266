package app.picker.core.common.style

import com.luck.picture.lib.style.BottomNavBarStyle

/**
 * The picker's bottom bar style as the photo screen sets it; each setter goes to the matching BottomNavBarStyle
 * setting. Preview visibility/icon and the select button's backgrounds are kept here for the screen that reads them.
 */
class BottomNavStyle : BottomNavBarStyle() {
    var isPreviewVisible = true
        private set
    var previewIconRes = 0
        private set
    var selectedBackgroundRes = 0
        private set
    var unselectedBackgroundRes = 0
        private set

    fun setBarBackgroundColor(color: Int) = setBottomNarBarBackgroundColor(color)
    fun setPreviewVisible(visible: Boolean) { isPreviewVisible = visible }
    fun setTextSize(size: Int) = setBottomPreviewNormalTextSize(size)
    fun setPreviewText(text: String) = setBottomPreviewNormalText(text)
    fun setPreviewIconRes(res: Int) { previewIconRes = res }
    fun setSelectedTextColor(color: Int) = setBottomPreviewSelectTextColor(color)
    fun setUnselectedTextColor(color: Int) = setBottomPreviewNormalTextColor(color)
    fun setSelectText(text: String) = setBottomPreviewSelectText(text)
    fun setSelectedText(text: String) = setBottomPreviewSelectText(text)
    fun setCountTextColor(color: Int) = setBottomSelectNumTextColor(color)
    fun setSelectedBackgroundRes(res: Int) { selectedBackgroundRes = res }
    fun setUnselectedBackgroundRes(res: Int) { unselectedBackgroundRes = res }
}
