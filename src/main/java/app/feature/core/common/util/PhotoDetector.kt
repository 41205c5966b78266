package app.feature.core.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.os.Bundle
import com.melvozo.picpik.aigpt.cn.R

/**
 * Checks a picked photo for faces before it is used: the photo must decode, and hold a face (exactly one
 * when [detect]'s strict flag is set). Where the platform has no face detector, a photo that decodes passes.
 */
object PhotoDetector {

    const val KEY_FACES = "faces"
    private const val MAX_FACES = 5
    private const val MAX_SIDE = 1024

    class Result(
        val isPassed: Boolean,
        val message: String?,
        val outputPath: String?,
        /** Faces found; -1 where the platform couldn't look. */
        val faceState: Int,
        val extras: Bundle,
        val config: ConfigStore?
    )

    @JvmStatic
    fun detect(context: Context, path: String, bitmap: Bitmap?, tag: String, strict: Boolean, callback: (Result) -> Unit) {
        val image = bitmap ?: decode(path)
        if (image == null) {
            callback(Result(false, context.getString(R.string.detect_unreadable), null, 0, Bundle(), null))
            return
        }
        val faces = countFaces(image)
        val passed = when {
            faces < 0 -> true
            strict -> faces == 1
            else -> faces >= 1
        }
        val message = when {
            passed -> null
            faces == 0 -> context.getString(R.string.detect_no_face)
            else -> context.getString(R.string.detect_many_faces)
        }
        val extras = Bundle().apply { putInt(KEY_FACES, faces); putString("tag", tag) }
        callback(Result(passed, message, path, faces, extras, if (passed) ConfigStore() else null))
    }

    private fun decode(path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.RGB_565
        })
    }

    /** Faces on [image] by the platform's FaceDetector (RGB_565, even width); -1 where it can't run. */
    private fun countFaces(image: Bitmap): Int = try {
        val width = image.width and 1.inv()
        val copy = if (image.config == Bitmap.Config.RGB_565 && width == image.width) image
        else Bitmap.createBitmap(image, 0, 0, width, image.height).copy(Bitmap.Config.RGB_565, false)
        FaceDetector(copy.width, copy.height, MAX_FACES).findFaces(copy, arrayOfNulls(MAX_FACES))
    } catch (e: Throwable) {
        -1
    }
}
