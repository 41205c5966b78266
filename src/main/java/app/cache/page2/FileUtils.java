/*
 * Static file helpers that read a whole file into a string using a charset name decoded at
 * runtime, write a string to a file, and list plain file names in a directory, filtered by a
 * decoded substring. Read and write failures are swallowed: reading returns an empty string and
 * writing returns false. Listing returns null for an empty, missing or null path.
 */
package app.cache.page2;

import android.text.TextUtils;

import app.util.codec.codec.codec.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    public static String readFile(String filePath) {
        FileInputStream f = null;
        try {
            f = new FileInputStream(filePath);
            byte[] bytes = new byte[f.available()];
            f.read(bytes);
            String s = null;
            byte[] charsetKey = new byte[]{};
            byte[] charsetData = new byte[]{-58, -120};
            // The charset name comes from StringDecoder. An unsupported name throws and falls
            // through to the empty-string return.
            s = new String(bytes, StringDecoder.decode(charsetKey, charsetData));
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != f) {
                    f.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening, reading or decoding threw.
        return "";
    }

    public static List<String> listFilesInPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            if (f.exists()) {
                if (f.isDirectory()) {
                    return listFileNames(f);
                } else {
                    // For a path to a file, its parent directory is listed instead, so "dir/a.txt"
                    // yields the names of the files beside a.txt.
                    File tmp = f.getParentFile();
                    return listFileNames(tmp);
                }
            }
        }
        return null;
    }

    /**
     * Synchronized on the class, so concurrent calls are serialized. The stream opens without
     * append, so any existing content is replaced.
     */
    public static synchronized boolean writeFile(String filePath, String content) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(filePath));
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
            bufferedWriter.write(content);
            // Closing flushes the buffered text. An exception at any step returns false.
            bufferedWriter.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    public static List<String> listFileNames(File parent) {
        if (parent == null) {
            return null;
        }
        List<String> ret = new ArrayList<>();
        File[] listFiles = parent.listFiles();
        for (int i = 0; i < listFiles.length; i++) {

            byte[] filterKey = new byte[]{};
            byte[] filterData = new byte[]{};

            // Keeps only regular files whose lowercased name does not contain the decoded filter
            // string. Directories are skipped.
            if (listFiles[i].isFile() && !listFiles[i].getName().toLowerCase().contains(StringDecoder.decode(filterKey ,filterData))) {
                ret.add(listFiles[i].getName());
            }
        }
        return ret;
    }
}
