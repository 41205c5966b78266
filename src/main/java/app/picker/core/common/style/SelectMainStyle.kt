package app.picker.core.common.style

import com.luck.picture.lib.style.SelectMainStyle as PickerMainStyle

/** The picker's main list style as the photo screen sets it, on PictureSelector's SelectMainStyle. */
class SelectMainStyle : PickerMainStyle() {
    var labelText: String? = null
        private set
    var headerHeight = 0
        private set

    fun setMainBackgroundColor(color: Int) = setPreviewBackgroundColor(color)
    fun setListBackgroundColor(color: Int) = setMainListBackgroundColor(color)
    fun setDarkStatusBar(dark: Boolean) = setDarkStatusBarBlack(dark)
    fun setLabelText(text: String) { labelText = text }
    fun setLabelTextColor(color: Int) = setAdapterTagTextColor(color)
    fun setHeaderHeight(height: Int) { headerHeight = height }
}
