/*
 * Checks the face quality of a user photo on a server. fetch gets a local copy through the image
 * loader, rejects small images when asked to, and either reuses the file or re-encodes it as PNG
 * in the cache. It then uploads the file to the configured address and maps the server reply or
 * failure code to a FaceCheckResult handed to callback. Work runs on one shared background scope.
 * Only the early-exit and exception paths post callback to the main dispatcher; the other paths
 * call it from inside the loader's and upload client's own callbacks.
 */
package app.cache.model2.app.cache8

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import app.codec.zlib.util.text.ApiClient2
import app.analytics.log.AnalyticsLogger
import app.cache.files.CacheDirs
import app.cache.model2.app.api.config.ApiConfig
import app.cache8.FaceAttributes
import app.cache8.QualityResult
import app.util.codec.codec.codec.StringDecoder
import com.toolkit.main.main.toast.ToastUtils
import com.common.utils.getString
import com.melvozo.picpik.aigpt.cn.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pageloader.model2.app.ImageSaveListener
import pageloader.model2.app.ImageSaver

object FaceQualityChecker {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and its other launches;
     * Dispatchers.Default runs the work on the shared background pool.
     */
    val codeTwo = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun fetch(context: Context, imagePath: String?, imageUri: Uri? = null, originPath: String = "", forceFilter: Boolean = false, callback: (FaceCheckResult) -> Unit) {
        // A source is needed: either a Uri, or a non-empty path. With neither, a failed result
        // goes out on the main thread and nothing is loaded.
        if (imageUri == null && TextUtils.isEmpty(imagePath)) {
            codeTwo.launch(Dispatchers.Main) {
                callback(FaceCheckResult(false))
            }
            return
        }
        codeTwo.launch {
            // An exception raised while the load is being started is turned into a failed result
            // on the main thread.
            try {
                downloadImage(context,imagePath,imageUri){path->
                    if(path.isNullOrEmpty()){
                        callback(FaceCheckResult(false))
                    }else{
                        val options = BitmapFactory.Options()
                        // inJustDecodeBounds fills only the size and MIME type into options
                        // without allocating pixels, so decodeFile returns null here by design.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        // Only when forceFilter is set: an image under 128 px on either side fails
                        // with the R.string.iw message. For example, 120x800 fails and 128x128
                        // passes. An undecodable file reports -1 for both sides, so it fails too.
                        if(forceFilter&&(options.outWidth<128||options.outHeight<128)){
                            callback(FaceCheckResult(false, getString(R.string.iw), path, 0))
                            return@downloadImage
                        }
                        // The loaded file is reused as-is only when its MIME type equals one of
                        // two decoded values and its path contains one of three decoded
                        // substrings; otherwise saveToCache re-encodes it.
                        var mimeMatches = options.outMimeType == StringDecoder.decode(
                            byteArrayOf(), byteArrayOf(23, 41)
                        )
                        if (!mimeMatches) mimeMatches =
                            options.outMimeType == StringDecoder.decode(byteArrayOf(), byteArrayOf(-103, -12))
                        val pathMatches = path.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        ) || path.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        ) || path.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                        var srcFile: File? = if (mimeMatches && pathMatches) {
                            File(path)
                        } else {
                            saveToCache(context, path)
                        }
                        // A null file means the re-encode could not decode or write the image; the
                        // failed result still carries the loaded path.
                        if (srcFile == null) {
                            callback(FaceCheckResult(false, imagePath = path))
                            return@downloadImage
                        }
                        // Uploads the file with an empty parameter map, and the reply body is
                        // parsed as QualityResult.
                        ApiClient2.INSTANCE.doUpload(ApiConfig.getBaseUrl(),
                            srcFile,
                            HashMap(),
                            QualityResult::class.java, object :
                                ApiClient2.Launcher<QualityResult> {
                                override fun onSuccess(response: QualityResult) {
                                    AnalyticsLogger.logWithInt(StringDecoder.decode(byteArrayOf(), byteArrayOf(51, 24)), originPath, null,null,response.score)
                                    val faceAttributesInfo: FaceAttributes? = response.getFaceAttributesInfo()
                                    // Missing attributes fall into the same status branch as a
                                    // non-zero attribute code.
                                    val infoStatus = if (faceAttributesInfo != null && faceAttributesInfo.getCode() == 0) {
                                        StringDecoder.decode(
                                            byteArrayOf(),
                                            byteArrayOf(120, -120)
                                        )
                                    } else {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf(33, -83))
                                    }
                                    AnalyticsLogger.logWithInt(StringDecoder.decode(byteArrayOf(), byteArrayOf(66, -44)), originPath, infoStatus, null, null)
                                    // Missing attributes are logged as -1.
                                    val mainCode = faceAttributesInfo?.value ?: -1
                                    AnalyticsLogger.logWithInt(StringDecoder.decode(byteArrayOf(), byteArrayOf(-47, 99)), originPath, null,null,mainCode)
                                    // The reply's brightness value is the bar the score must
                                    // reach. Score 60 against brightness 70 fails, with
                                    // qualityLabel as the message and the score as code; score 70
                                    // against 70 passes.
                                    if (response.score < response.brightness) {
                                        callback(
                                            FaceCheckResult(
                                                false,
                                                response.qualityLabel,
                                                srcFile.absolutePath,response.score,response.getFaceAttributesInfo()))
                                    } else {
                                        callback(
                                            FaceCheckResult(
                                                true,
                                                imagePath = srcFile.absolutePath,
                                                faceAttributesInfo = response.getFaceAttributesInfo()))
                                    }
                                }

                                override fun onFail(statusCode: Int, message: String?) {
                                    // Every failure is logged with its status code as text and the
                                    // server message before the code is mapped.
                                    AnalyticsLogger.logWithInt(StringDecoder.decode(byteArrayOf(),  byteArrayOf(127, 47)), originPath,statusCode.toString(),message, null)
                                    // 50003 shows the R.string.h2 toast and sets faceBlock; codes
                                    // 1, 2 and 3 are treated as a pass; every other code is a
                                    // plain failure.
                                    if (statusCode == 50003) {
                                        ToastUtils.showRes(context, R.string.h2)
                                        callback(FaceCheckResult(false, null, srcFile.absolutePath, 0, faceBlock = true))
                                    } else if (statusCode == 1 || statusCode == 2 || statusCode == 3) {
                                        callback(FaceCheckResult(true, imagePath = srcFile.absolutePath))
                                    } else {
                                        callback(FaceCheckResult(false, null, srcFile.absolutePath, 0))
                                    }
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                codeTwo.launch(Dispatchers.Main) { callback(FaceCheckResult(false)) }
            }
        }
    }

    /**
     * Loads the image from uri when one is given, otherwise from urlPath, into a cache subfolder
     * at quality 100, and reports the saved path. The size limit is 3 × 1024 × 1024 = 3,145,728
     * bytes. A file at or over that limit, or one that no longer exists, gets a second pass with
     * isReload false; if that pass fails the same test, the result is null.
     */
    private fun downloadImage(context: Context, urlPath: String?, uri: Uri? = null, isReload: Boolean = true, callback: (String?) -> Unit) {
        val actionData = ImageSaver.getConfig(context)
        val dir = File(CacheDirs.cacheDir(context, StringDecoder.decode(byteArrayOf(), byteArrayOf(-8, 72))))
        actionData.setPath(dir?.absolutePath)
        actionData.setQuality(100)
        actionData.setCallback(object : ImageSaveListener {
            override fun onStart() {}
            override fun onSuccess(url: String?, outputFile: File?) {
                outputFile?.let {
                    // Files of 3 MB or more get one more pass through the loader
                    if (outputFile.exists()&&(outputFile.length() < 3 * 1024 * 1024)) {
                        callback(it.absolutePath)
                    } else {
                        if(isReload){
                            // The reload passes the first pass's output path as urlPath and no
                            // uri, so the second pass loads from that saved file.
                            downloadImage(context,it.absolutePath,null,false, callback)
                        }else{
                            callback(null)
                        }
                    }
                }
            }

            override fun onFail(url: String?, error: Throwable?) {
                callback(null)
            }
        })
        // uri takes priority over urlPath when both are given.
        if(uri!=null){
            actionData.setUri(uri)
        }else{
            actionData.setUrl(urlPath)
        }
        actionData.execute()
    }

    /**
     * Re-encodes the image as a PNG named by the current millisecond time in the app's cache
     * directory. It returns null for a null context or an undecodable image; an exception inside
     * runCatching is caught and also ends in null.
     */
    private fun saveToCache(context: Context?, imagePath: String?): File? {
        if (context == null) return null
        runCatching {
            val bitmap = BitmapFactory.decodeFile(imagePath) ?: return null
            val fileName = context.cacheDir.toString() + File.separator + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cacheFile = File(fileName)
            val fos = BufferedOutputStream(FileOutputStream(cacheFile))
            // Quality 100 has no effect for PNG, which is lossless.
            val isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            if (isSuccess) fos.flush()
            fos.close()
            // recycle frees the bitmap's pixel memory now, not when garbage collection runs.
            bitmap.recycle()
            return cacheFile
        }
        return null
    }
}
