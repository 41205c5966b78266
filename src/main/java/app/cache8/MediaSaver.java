/*
 * Registers a media file at a path with the system media store. Below API 29 it sends a broadcast
 * carrying the file's URI; from 29 on it inserts a video row under the public Movies directory and
 * copies the file's bytes into it. Two helpers build ContentValues from the file name, the current
 * time, the absolute path and the size. Exceptions are caught and dropped throughout, so callers
 * get no signal of failure.
 */
package app.cache8;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

import okio.BufferedSink;
import okio.Okio;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import app.util.codec.codec.codec.StringDecoder;

/**
 * 将媒体文件登记到系统媒体库
 */
public final class MediaSaver {

    /**
     * Shared instance, and no method reads or writes fields.
     */
    public static final MediaSaver INSTANCE = new MediaSaver();

    public final void scanMedia(Context context, String str) {
        // Below API 29 the broadcast is the only registration done, and the method returns without
        // touching the content resolver.
        if (Build.VERSION.SDK_INT < 29) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-60, 44}));
            // The intent's data is a file URI built straight from the given path.
            intent.setData(Uri.fromFile(new File(str)));
            context.sendBroadcast(intent);
            return;
        }
        // An exception in any step skips the remaining steps silently.
        try {
            insertVideo(context, str);
            pathValues(str);
            context.getContentResolver();
        } catch (Exception unused) {
        }
    }

    public final ContentValues fileValues(File file) {
        // The timestamp is taken once, in milliseconds, before the values are filled.
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        // The file name goes in under two keys, followed by a constant value, the timestamp, the
        // absolute path and the length in bytes.
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(currentTimeMillis));
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
        // File.length returns 0 for a file that does not exist, so a missing file still yields
        // values.
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(file.length()));
        return contentValues;
    }

    public final void insertImage(Context context, String str) {
        File file = new File(str);
        try {
            // Passes the path to the MediaStore image insert with the file name as title and an
            // empty description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), str, file.getName(), "");
        } catch (Exception unused) {
        }
    }

    public final void insertVideo(Context context, String str) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            File file = new File(str);
            // The row describes a file of the same name in the public Movies directory rather than
            // the source path, so its size reads 0 unless such a file already exists there.
            File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            ContentValues fileValues = fileValues(new File(moviesDir.getAbsolutePath(), file.getName()));
            // A null URI means the provider created no row, so nothing is written.
            Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileValues);
            if (insert == null) {
                return;
            }
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            // 输出流为空时跳过写入，仍然更新记录
            if (openOutputStream != null) {
                try {
                    // Okio copies the whole source file into the row's stream, and the flush
                    // pushes buffered bytes out before the stream is closed.
                    BufferedSink buffer = Okio.buffer(Okio.sink(openOutputStream));
                    buffer.writeAll(Okio.buffer(Okio.source(file)));
                    buffer.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // On failure the stream is closed, the partly written row is deleted and the
                    // error is rethrown; exceptions are then dropped by the outer catch.
                    CloseableKt.closeFinally(openOutputStream, th);
                    contentResolver.delete(insert, null, null);
                    throw th;
                }
                CloseableKt.closeFinally(openOutputStream, null);
            }
            // Writes the same values again after the copy, and this also runs when no stream could
            // be opened.
            contentResolver.update(insert, fileValues, null, null);
        } catch (Exception unused) {
        }
    }

    /**
     * Same keys and order as fileValues, but built from the given path, so the size and path
     * describe the source file itself.
     */
    public final ContentValues pathValues(String str) {
        File file = new File(str);
        long currentTimeMillis = System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(currentTimeMillis));
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(file.length()));
        return contentValues;
    }
}
