/*
 * Downloads files over HTTP and reports to TaskListener callbacks, which are posted to the main
 * thread. download tracks one download at a time. A second call for the same URL while it runs
 * only adds its listener, so it gets the same events from AdNetworkSlot; a call for a different
 * URL fails at once. fetchAll downloads a list of URLs in sequence, then calls onFinish. Both
 * paths share the lazily built OkHttpClient and cacheDir.
 */
package app.cache8

import android.os.Build
import android.os.Environment
import app.util.codec.codec.codec.StringDecoder
import com.common.utils.appContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.threadFactory

/**
 * @Description: 资源文件下载器
 */
object ResourceDownloader {

    /**
     * Sets both OkHttp's total and per-host limits on concurrent requests.
     */
    private const val DOWNLOAD_TASK_LIMIT = 10
    /**
     * Resolved on first use. Above API 29 it is the app-specific external files dir plus a decoded
     * suffix; otherwise it is the shared external storage root plus another suffix. A null files
     * dir turns into the text null at the start of the path.
     */
    private val cacheDir by lazy {
        if (Build.VERSION.SDK_INT > 29) {
            appContext().getExternalFilesDir(null)?.absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf(43, 58))
        }
    }
    /**
     * Keys are soft references to listeners and the value is unused. A collected listener is
     * skipped when events are sent. Entries stay until clearListeners, so earlier listeners also
     * get the events of later downloads.
     */
    private val listeners = ConcurrentHashMap<SoftReference<TaskListener>, Int>()
    /**
     * download reads this on the caller's thread, while AdNetworkSlot clears it on an OkHttp
     * thread.
     */
    @Volatile
    private var isDownloading = false
    private var isFetching: Boolean = false
    private val httpClient by lazy {
        // The pool has no core threads and at most 10, with a SynchronousQueue, so each call is
        // handed straight to a thread and idle threads end after 60 s. Because maxRequests is also
        // 10, OkHttp never submits more calls than the pool has threads.
        val dispatcher = Dispatcher(
                ThreadPoolExecutor(
                        0, 10, 60L, TimeUnit.SECONDS, SynchronousQueue(),
                        threadFactory(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                )
        )
        dispatcher.maxRequests = DOWNLOAD_TASK_LIMIT
        dispatcher.maxRequestsPerHost = DOWNLOAD_TASK_LIMIT
        OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .followRedirects(true)
                .dispatcher(dispatcher)
                .retryOnConnectionFailure(true)
                .build()
    }
    /**
     * Set in download before the call is enqueued, and read by AdNetworkSlot when it builds the
     * target file.
     */
    private lateinit var filePath: String
    private var currentUrl = ""

    fun clearListeners() {
        listeners.clear()
    }

    fun download(downloadUrl: String, skipname: Boolean, listener: TaskListener) {
        // A different URL while busy fails only the new listener. A same-URL caller falls through,
        // registers its listener and joins the running download.
        if (isDownloading && downloadUrl != currentUrl) {
            runOnMain { listener.onFailure() }
            return
        }
        listeners[SoftReference(listener)] = 1
        if (isDownloading) return
        isDownloading = true
        currentUrl = downloadUrl
        // With skipname every download uses one fixed decoded name and replaces the previous file.
        // Otherwise the name comes from buildFileName.
        filePath = if (skipname) StringDecoder.decode(byteArrayOf(), byteArrayOf(-99, -111)) else buildFileName(downloadUrl)
        val request = Request.Builder().url(downloadUrl).build()
        httpClient.newCall(request).enqueue(AdNetworkSlot())
    }

    fun fetchAll(url: String, urlStr: ArrayList<String>, callback: AdSlotConfig) {
        if (isFetching) {
            callback.onBusy()
            return
        }
        isFetching = true
        // url is passed as host and is used only as the prefix of each file name; it is never
        // fetched itself.
        loadFrom(url, 0, urlStr, callback)
    }

    private fun buildFileName(downloadUrl: String): String {
        val name = StringBuffer()
        val millis = System.currentTimeMillis()
        // The name is the formatted current time followed by a hash of the URL's bytes.
        name.append(DateUtils.INSTANCE.formatMillis(millis)).append(HashUtil.hash(downloadUrl.toByteArray()))
        return name.toString()
    }

    private fun runOnIo(block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { block.invoke() }
    }

    /**
     * Each call launches in a new scope on the main dispatcher. The block runs on the main thread
     * after this call returns.
     */
    fun runOnMain(block: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { block.invoke() }
    }

    /**
     * Invokes block for every listener that is still reachable; entries whose referent has been
     * collected are skipped.
     */
    private inline fun notifyListeners(block: (TaskListener) -> Unit) {
        listeners.entries.forEach { it.key.get()?.let { l -> block.invoke(l) } }
    }


    /**
     * Unlike download, this is not gated by isDownloading and it notifies only the given listener.
     * The file is named host-hash(url), so fetching the same URL again replaces its earlier copy.
     */
    private fun downloadFile(host: String, url: String, listener: TaskListener) {
        val startTime = System.currentTimeMillis()
        val name = "${host}-${HashUtil.hash(url.toByteArray())}"
        val request = Request.Builder().url(url).build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnMain { listener.onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    runOnMain { listener.onStart() }
                    var inputStream: InputStream? = null
                    var output: FileOutputStream? = null
                    val buf = ByteArray(2048)
                    var sum = 0L
                    try {
                        val dir = File(cacheDir)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir, name)
                        // A file that already has this name is deleted and recreated, so the write
                        // starts from empty.
                        if (file.exists()) {
                            file.delete()
                        }
                        file.createNewFile()
                        val responseBody = response.body!!
                        inputStream = responseBody.byteStream()
                        val total = responseBody.contentLength()
                        output = FileOutputStream(file)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } != -1) {
                            output.write(buf, 0, len)
                            sum += len.toLong()
                            // This is the percent of contentLength, e.g. 512 of 2048 bytes gives
                            // 25. A callback is queued for every 2048-byte read, even when the
                            // percent has not changed. An unknown length of -1 makes the value
                            // negative.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            runOnMain { listener.onProgress(progress) }
                        }
                        output.flush()
                        val local = "$cacheDir/$name"
                        runOnMain { listener.onSuccess(local) }
                        // This runs on the OkHttp thread after onSuccess was queued. If it throws,
                        // the catch below queues onFailure after that success.
                        MediaSaver.INSTANCE.insertImage(appContext(), local)

                    } catch (e: Exception) {
                        runOnMain { listener.onFailure() }
                    } finally {
                        try {
                            inputStream?.close()
                            output?.close()
                        } catch (ignored: IOException) {

                        }
                    }
                } else {
                    // Any status other than 200 counts as failure; redirects have already been
                    // followed by the client.
                    runOnMain { listener.onFailure() }
                }

            }
        })

    }


    /**
     * The index moves forward from each file's onFailure or onSuccess, so one failed file does not
     * stop the list. With an empty list, or past the end, onFinish is called on the current thread
     * and isFetching is cleared first.
     */
    private fun loadFrom(host: String, index: Int, urls: ArrayList<String>, callback: AdSlotConfig) {
        if (index < urls.size) {
            downloadFile(host, urls[index], object : TaskListener {
                override fun onStart() {

                }

                override fun onProgress(progress: Int) {


                }

                override fun onFailure() {

                    loadFrom(host, index + 1, urls, callback)
                }

                override fun onSuccess(path: String) {

                    loadFrom(host, index + 1, urls, callback)
                }

            })
        } else {
            isFetching = false
            callback.onFinish()
        }

    }


    /**
     * Handles the single tracked download: streams the body to filePath under cacheDir and sends
     * each event to every registered listener.
     */
    private class AdNetworkSlot : Callback {
        val startTime = System.currentTimeMillis()
        override fun onFailure(call: Call, e: IOException) {
            isDownloading = false
            runOnMain { notifyListeners { it.onFailure() } }
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.code == 200) {
                var inputStream: InputStream? = null
                var output: FileOutputStream? = null
                val buf = ByteArray(2048)
                var sum = 0L
                try {
                    runOnMain { notifyListeners { it.onStart() } }
                    val dir = File(cacheDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val file = File(dir, filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    val responseBody = response.body!!
                    inputStream = responseBody.byteStream()
                    val total = responseBody.contentLength()
                    output = FileOutputStream(file)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } != -1) {
                        output.write(buf, 0, len)
                        sum += len.toLong()
                        val progress = (sum * 1.0f / total * 100).toInt()
                        runOnMain { notifyListeners { it.onProgress(progress) } }
                    }
                    output.flush()
                    val local = "$cacheDir/$filePath"
                    runOnMain { notifyListeners { it.onSuccess(local) } }
                    // This path calls scanMedia, while downloadFile calls insertImage.
                    MediaSaver.INSTANCE.scanMedia(appContext(), local)
                } catch (e: Exception) {
                    runOnMain { notifyListeners { it.onFailure() } }
                } finally {
                    try {
                        inputStream?.close()
                        output?.close()
                    } catch (ignored: IOException) {
                    }
                }
                // Cleared only after the streams are closed and success or failure has been
                // queued, so a new download cannot start while this file is still being written.
                isDownloading = false
            } else {
                isDownloading = false
                runOnMain { notifyListeners { it.onFailure() } }
            }

        }

    }

    /**
     * Callbacks arrive on the main thread, and onProgress may repeat the same value.
     */
    interface TaskListener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onFailure()
        fun onSuccess(path: String)
    }

    /**
     * onBusy is called on the caller's thread when fetchAll is called while a list is still
     * running. onFinish follows the last file.
     */
    interface AdSlotConfig {
        fun onFinish()
        fun onBusy()
    }
}
