/*
 * Saves an HTTP response body to a file and reports the outcome to a ProgressListener. writeToFile
 * creates the target directory if needed, replaces any existing file of that name and copies the
 * body's byte stream into it. It then passes a ResultHandlerFactory to
 * ResourceDownloader.runOnMain so the listener receives the absolute path. An exception during
 * these steps goes to onFailure instead, and both streams are closed afterwards.
 */
package app.net.progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Ref;

import app.cache8.ResourceDownloader;
import app.download.file.ProgressListener;

/**
 * 输出文件
 */
public final class ResponseFileWriter {
    public static final ResponseFileWriter INSTANCE = new ResponseFileWriter();

    /**
     * 输出文件到指定路径
     * @param path 输出的目标路径
     * @param fileName 输出的文件名
     * @param body 返回结果
     * @param listener 进度监听器
     */
    public final void writeToFile(String path, String fileName, ResponseBody body, ProgressListener listener)  {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        byte[] fileReader = new byte[2048];
        // Wrapped in a Ref so the handler built at the end reads the same File; after the second
        // assignment it points at the output file itself, not the directory.
        Ref.ObjectRef<File> store = new Ref.ObjectRef<>();
        try {
            store.element = new File(path);
            if (!store.element.exists()) {
                store.element.mkdirs();
            }
            store.element = new File(path, fileName);
            // 如果文件存在，那么先删除
            if (store.element.exists()) {
                store.element.delete();
            }
            store.element.createNewFile();

            inputStream = body.byteStream();
            fileOutputStream = new FileOutputStream(store.element);
            // Copies in chunks of up to 2048 bytes; read returns -1 only at end of stream, and a
            // short read writes just the bytes returned.
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(fileReader, 0, read);
            }
            fileOutputStream.flush();

            ResourceDownloader.INSTANCE.runOnMain(new ResultHandlerFactory(listener, store));

        } catch (Exception e) {
            String message = e.getMessage();
            // A failure whose exception has no message is reported by the exception itself.
            listener.onFailure(message != null ? message : e.toString());
        } finally {
            // A close failure is rethrown without wrapping and escapes writeToFile, because the
            // catch above has already run.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // 关闭流失败时原样抛出
                throw rethrowUnchecked(e);
            }
        }
    }

    /**
     * 不声明受检异常而直接抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
