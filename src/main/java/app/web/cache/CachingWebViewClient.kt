/*
 * Configures a WebView and decides how its requests are answered: from a locally supplied
 * replacement, from a file cache filled by blocking downloads, or by leaving the load to WebView.
 * configureWebView sets rendering, zoom, storage and file-access options and creates a cache
 * directory. shouldInterceptRequest reads the shared fields rawResourceId and cacheDirectory,
 * which updateCacheDirectory and setRawResourceId set, so those setters must run before the
 * requests that should get the replacement. shouldOverrideUrlLoading only classifies a URL by its
 * extension.
 */
package app.web.cache

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import app.util.codec.codec.codec.StringDecoder
import app.args.bundle.WxLog
import app.net.core.http.LazyKt
import app.cache.files.CacheDirs
import app.cache.files.MimeResolver
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8

object CachingWebViewClient {

    /**
     * Changes the passed WebView in place. Its only file-system side effect is creating the
     * directory that resolveCacheDirectory returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(context: Context, webView: WebView) {
        // A color of 0 is fully transparent ARGB, so whatever lies behind the WebView shows until
        // the page paints.
        webView.setBackgroundColor(0)
        val webSetting = webView.settings
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        //自适应屏幕
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        webSetting.javaScriptEnabled = true
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.isNestedScrollingEnabled = false
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        webSetting.displayZoomControls = false
        webSetting.textZoom = 100
        webSetting.savePassword = false
        // WebView may load files, while the two file-URL settings below stop scripts on file pages
        // from reading other files or other origins.
        webSetting.allowFileAccess = true

        webSetting.setGeolocationEnabled(false)
        // With multiple-window support turned on, scripted window.open calls go to
        // WebChromeClient.onCreateWindow instead of replacing the current page.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.setSupportMultipleWindows(true)
        webSetting.setLoadsImagesAutomatically(true)
        webSetting.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)

        webSetting.domStorageEnabled = true;
        webSetting.databaseEnabled = true;
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
        // LOAD_DEFAULT keeps WebView's own HTTP caching; the file cache in shouldInterceptRequest
        // is applied before a request reaches it.
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT;


        val path: String = resolveCacheDirectory(context)

        val file = File(path)
        // mkdirs also creates missing parent directories; its boolean result is ignored, so a
        // failed creation raises no error here.
        if (!file.exists() && !file.isDirectory) {
            file.mkdirs()
        }
    }

    fun resolveCacheDirectory(context: Context): String {
        return CacheDirs.cacheDir(context, StringDecoder.decode(byteArrayOf(), byteArrayOf(-65, 33)))
    }

    /**
     * Because && binds tighter than ||, the first branch runs when neither replacement is set
     * (rawResourceId -1 and cacheDirectory empty) or when the MIME type matches neither decoded
     * value. For example, rawResourceId 5 with a non-matching type still takes the download path.
     * A null result, returned from a WebViewClient, lets WebView fetch the resource itself.
     */
    fun shouldInterceptRequest(context: Context, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url.toString()
        val fileMime = MimeResolver.INSTANCE.getMimeType(uri)
        // Without a local replacement, or for other types, the request goes through the download cache
        if (rawResourceId == -1 && cacheDirectory.isEmpty()
            || fileMime != StringDecoder.decode(byteArrayOf(), byteArrayOf(-122, 64))
            && fileMime != StringDecoder.decode(byteArrayOf(), byteArrayOf(115, 90))
        ) {
            // The file name is a decoded prefix plus the MD5 hex of the URL's UTF-8 bytes, which
            // is 32 characters, so the same URL always maps to the same file. URLs that differ
            // only in query string get separate entries.
            val file = File(
                "${CacheDirs.cacheDir(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf(82, 51))
                )}${File.separator}${StringDecoder.decode(byteArrayOf(), byteArrayOf(-83, -43))}${uri.encodeUtf8().md5().hex()}"
            )
            // An existing file is served as it is, without a new request.
            if (!file.exists() || !file.isFile) {
                // runBlocking holds the calling thread until the download returns. WebView calls
                // shouldInterceptRequest off the UI thread.
                runBlocking {
                    try {
                        LazyKt.download(uri, request.requestHeaders, file)
                    } catch (e: Exception) {
                        WxLog.warn(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // The file is only marked for removal at JVM exit. The check below still
                        // decides whether anything on disk is served.
                        file.deleteOnExit()
                        e.printStackTrace()
                    }
                }
            }
            // A response is built only for a non-empty regular file whose type differs from the
            // decoded value; otherwise the method returns null.
            if (fileMime != StringDecoder.decode(byteArrayOf(), byteArrayOf(31, -119)) && file.exists() && file.isFile && file.length() > 0L) {
                WxLog.warn(
                    fileMime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fileMime + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    TAG
                )
                // The stream is handed to the response for WebView to read.
                val inputStream = BufferedInputStream(FileInputStream(file))
                val webResourceResponse = WebResourceResponse(fileMime, StringDecoder.decode(byteArrayOf(), byteArrayOf(-124, 120)), inputStream)
                webResourceResponse.setResponseHeaders(
                    mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                return webResourceResponse
            }
            return null
        }
        WxLog.warn(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheDirectory + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rawResourceId,
            TAG
        )
        try {
            var inputStream: InputStream? = null
            // rawResourceId takes precedence, so cacheDirectory is read only while no raw resource
            // is set. cacheDirectory is opened as a single file, not listed as a folder.
            if (rawResourceId != -1) {
                inputStream = context.resources.openRawResource(rawResourceId)
            } else if (cacheDirectory.isNotEmpty()) {
                inputStream = FileInputStream(File(cacheDirectory))
            }
            if (null != inputStream) {
                WxLog.warn(
                    fileMime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fileMime + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    TAG
                )
                val webResourceResponse = WebResourceResponse(fileMime, StringDecoder.decode(byteArrayOf(), byteArrayOf(-111, 22)), inputStream)
                webResourceResponse.setResponseHeaders(
                    mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                return webResourceResponse
            }
        } catch (e: Exception) {
            // Failures to open the raw resource or the file end here and fall through to null.
            e.printStackTrace()
            WxLog.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message, TAG)
        }
        return null
    }

    /**
     * The extension, not the MIME type, is compared with the decoded values. Any match returns
     * true, which, from a WebViewClient, keeps WebView from loading the URL itself.
     */
    fun shouldOverrideUrlLoading(request: WebResourceRequest): Boolean {
        val fileUrl = request.url.toString()
        val fileMime = MimeResolver.INSTANCE.getExtension(fileUrl)
        return if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-2, -26)) || fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-115, -41))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(37, -24))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-93, 95))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-1, 81))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(115, -49))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(16, 47))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-58, 126))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(69, -75))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-22, -3))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(30, -76))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(26, 31), byteArrayOf(112, 108))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-99, -82))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-76, -103))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-115, 84))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-121, -118))) {
            true
        } else if (fileMime == StringDecoder.decode(byteArrayOf(), byteArrayOf(-78, -39))) {
            true
        } else fileMime == StringDecoder.decode(byteArrayOf(18, -118), byteArrayOf(102, -7))
    }

    /**
     * Any value other than -1 makes shouldInterceptRequest use this resource for the MIME types it
     * accepts.
     */
    fun setRawResourceId(rawResourceId: Int) {
        CachingWebViewClient.rawResourceId = rawResourceId
    }

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf(66, -37))

    /**
     * A file path read by shouldInterceptRequest; an empty string means no file replacement.
     */
    @JvmField
    var cacheDirectory = ""

    /**
     * -1 means no raw resource replacement.
     */
    @JvmField
    var rawResourceId = -1

    fun updateCacheDirectory(cacheDirectory: String) {
        CachingWebViewClient.cacheDirectory = cacheDirectory
    }
}
