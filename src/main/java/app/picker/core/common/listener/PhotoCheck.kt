package app.picker.core.common.listener

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.config.SelectorProviders

/**
 * The photo check of the picker: before a photo is selected, [listener] checks it; a photo that fails stays
 * unselected and its message is shown. null lets every photo through. The check answers at once (PhotoDetector);
 * a check that answers later lets the photo through.
 */
fun PictureSelectionModel.setOnPhotoCheckListener(
    listener: ((Context, String, DetectCallback?) -> Unit)?
): PictureSelectionModel {
    if (listener == null) return setSelectFilterListener(null)
    return setSelectFilterListener { media ->
        val context = com.blankj.utilcode.util.Utils.getApp()
        var blocked = false
        val path = media.realPath ?: media.path
        listener(context, path, DetectCallback { passed, message, _, _, _ ->
            blocked = !passed
            if (!passed && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
        blocked
    }
}

/** The camera tile of the picker: [listener] runs on its first click, then the picker opens its own camera (from then on directly). */
fun PictureSelectionModel.setExtraClickListener(listener: () -> Unit): PictureSelectionModel {
    val config = SelectorProviders.getInstance().selectorConfig
    return setCameraInterceptListener { fragment: Fragment, cameraMode: Int, requestCode: Int ->
        listener()
        config.onCameraInterceptListener = null
        (fragment as? com.luck.picture.lib.basic.PictureCommonFragment)?.openSelectedCamera()
    }
}
