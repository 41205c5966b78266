package app.storage2

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.image.ImageLoader.LoadCallback
import app.codec2.TextCodec
import app.util.io.StreamUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads one pending file on the thread that calls run(), retrying up to three attempts, then
 * verifies the result and moves it into place before reporting through the callback.
 */
class DownloadTask(
    val pendingFile: PendingFile,
    val callback: LoadCallback?
) : Comparable<DownloadTask>, Runnable {

    /**
     * Atomic so that another thread can set STATE_CANCEL while run() is reading; the read loop and
     * the retry loop both poll it.
     */
    val state = AtomicInteger(STATE_PENDING)
    var httpsOnly = false
    var httpsFallback = false

    /**
     * Returns early on an unchanged state, so callbacks fire once per transition; the status codes
     * 64 and 128 equal STATE_COMPLETE and STATE_FAILED.
     */
    fun setState(value: Int) {
        if (value == state.get()) return
        state.set(value)
        when (value) {
            STATE_COMPLETE -> {
                pendingFile.source.status = 64
                val file = pendingFile.source.getFile()
                pendingFile.source.fileFullName = file.absolutePath
                callback?.onSuccess()
            }
            STATE_FAILED -> {
                pendingFile.source.status = 128
                callback?.onFailure()
            }
        }
    }

    /**
     * Reversed ordering: a task whose source has a higher downloadStatus compares as smaller, so
     * in an ascending priority queue a status of 5 runs before 2.
     */
    override fun compareTo(other: DownloadTask): Int = when {
        pendingFile.source.downloadStatus < other.pendingFile.source.downloadStatus -> 1
        pendingFile.source.downloadStatus > other.pendingFile.source.downloadStatus -> -1
        else -> 0
    }

    override fun run() {
        val file = pendingFile.file
        var count = 0
        val time = SystemClock.elapsedRealtime()
        var success = false

        while (true) {
            if (state.get() == STATE_CANCEL) {
                break
            }
            setState(STATE_DOWNLOAD)
            if (file.exists()) {
                file.delete()
            } else {
                // A file with no parent directory leaves the loop at once with success still
                // false.
                val parent = file.parentFile ?: break
                parent.mkdirs()
            }
            val url = pendingFile.source.downloadUrl
            // Switch the scheme according to what the previous attempt ran into
            val source = when {
                httpsOnly && url.contains("http://") -> {
                    url.replace("http://", "https://")
                }
                httpsFallback && url.contains("https://") -> {
                    httpsFallback = false
                    url.replace("https://", "http://")
                }
                else -> url
            }
            var input: InputStream? = null
            var output: FileOutputStream? = null

            try {
                val urlConnection = URL(source).openConnection().apply {
                    connectTimeout = 10000
                    readTimeout = 20000
                    connect()
                }
                input = urlConnection.getInputStream()
                output = FileOutputStream(file)
                val chunk = ByteArray(1024)
                var count = input.read(chunk)
                // Stops at end of stream or once a cancel is seen mid-transfer.
                while (count > 0 && state.get() != STATE_CANCEL) {
                    output.write(chunk, 0, count)
                    count = input.read(chunk)
                }
                // Becomes true only if the state is still STATE_DOWNLOAD, so a cancelled transfer
                // never counts as a success.
                success = state.get() == STATE_DOWNLOAD
            } catch (ex: Exception) {
                // A cleartext-refused error switches later attempts to https; any other failure
                // over https allows the next attempt to try plain http.
                if (ex.message?.contains("Cleartext HTTP traffic") == true
                    && ex.message?.contains("not permitted") == true) {
                    httpsOnly = true
                } else if (!httpsOnly && source.contains("https://")) {
                    httpsFallback = true
                }
            } finally {
                StreamUtils.closeInput(input)
                StreamUtils.closeOutput(output)
            }

            if (!success) {
                // This is the outer attempt counter, since the byte count inside the try is a
                // separate variable. The first two failures each wait 5 s, and the third marks the
                // task failed.
                if (++count >= 3) {
                    setState(STATE_FAILED)
                    break
                }
                SystemClock.sleep(5000)
                continue
            }
            break
        }

        val text = pendingFile.source.fileName
        val id = pendingFile.source.downloadMime
        val duration = SystemClock.elapsedRealtime() - time

        // Logged on every exit path, with the number of failed attempts and the elapsed
        // milliseconds.
        EventLogger.send(Bundle().apply {
            putString("action_s", "FD")
            putString("name_s", text)
            putInt("number_l", if (success) 1 else 0)
            putString("id_s", id)
            putInt("count_l", count)
            putLong("duration_l", duration)
        }, true)

        if (success) {
            val checksum = TextCodec.checksum(file)
            // Only a file whose checksum equals downloadMime replaces the file at getFile(); a
            // mismatch marks the task failed.
            if (TextUtils.equals(pendingFile.source.downloadMime, checksum)) {
                val localFile = pendingFile.source.getFile()
                if (localFile.exists()) {
                    localFile.delete()
                }
                file.renameTo(localFile)
                setState(STATE_COMPLETE)
            } else {
                setState(STATE_FAILED)
            }
        }
        // After a successful rename nothing remains at this path, so this only removes leftovers
        // from failed or cancelled runs.
        file.delete()

        val loader = DownloadQueue.getInstance()
        // The entry is dropped from the queue's map under the shared lock, whatever the outcome.
        synchronized(DownloadQueue.lock) {
            loader.pages.remove(pendingFile.source.fileName)
        }
    }

    companion object {
        const val STATE_PENDING = 1
        const val STATE_DOWNLOAD = 2
        const val STATE_FAILED = 0x80
        const val STATE_COMPLETE = 0x40
        const val STATE_CANCEL = 0x10
    }

}
