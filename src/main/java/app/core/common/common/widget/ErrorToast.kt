package app.core.common.common.widget

import android.content.Context
import android.widget.Toast
import com.melvozo.picpik.aigpt.cn.R

/** Tells why a generation failed: the main task (PRIMARY) or a follow-up (SECONDARY). */
object ErrorToast {
    enum class Scene { PRIMARY, SECONDARY }

    @JvmStatic
    fun show(context: Context, code: Int, scene: Scene) {
        val text = context.getString(if (scene == Scene.PRIMARY) R.string.h else R.string.g) + " (" + code + ")"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
