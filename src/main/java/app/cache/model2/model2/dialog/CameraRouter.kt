package app.cache.model2.model2.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import app.cache.model2.model2.config.Constants
import com.vallarel.photo.ai.func.pickphoto.CameraActivity

/** Opens the camera screen from the home tab. */
object CameraRouter {

    /** Called when a home screen is built; the router holds nothing between screens. */
    @JvmStatic
    fun refresh() {
    }

    @JvmStatic
    fun show(context: Context?, fragment: Fragment, onShown: () -> Unit) {
        if (context == null || !fragment.isAdded) return
        fragment.startActivity(CameraActivity.newIntent(context, Constants.FROM_HOME))
        onShown()
    }
}
