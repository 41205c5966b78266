package app.picker.core.common.listener

import android.os.Bundle

/** Outcome of checking a picked photo: passed or not, the message to show, the photo to use, the face state. */
fun interface DetectCallback {
    fun onDetected(passed: Boolean, message: String?, outputPath: String?, faceState: Int, extras: Bundle?)
}
