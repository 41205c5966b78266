package app.download.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file on the calling thread. The file is written under a temporary name and
 * renamed once the handler accepts it, so a broken download never stands under the target name.
 */
public final class FileDownloader {

    public interface DownloadHandler {
        /** Expected size in bytes, or 0 when not known. */
        int getExpectedLength();

        boolean accept(String url, File file);

        void onDownloaded(String url, File file);
    }

    public static boolean download(Context context, String url, File target, DownloadHandler handler) {
        File temp = new File(target.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            long total = 0;
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                }
            } finally {
                out.close();
                in.close();
            }
            int expected = handler.getExpectedLength();
            if ((expected > 0 && total != expected) || !handler.accept(url, temp) || !temp.renameTo(target)) {
                temp.delete();
                return false;
            }
            handler.onDownloaded(url, target);
            return true;
        } catch (Exception e) {
            temp.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private FileDownloader() {
    }
}
