/*
 * Provides file helpers that read a stream or file into a string, delete files and directories
 * recursively, and list storage volume paths. Deletion is mutually recursive: deleteAny sends
 * directories to deleteTree, which empties them through deleteContents, which calls deleteAny on
 * each entry. This way each directory is emptied before it is removed. The read helpers and
 * getStoragePaths swallow exceptions and signal failure with a null or partial result, while the
 * deletion helpers throw.
 */
package app.codec2;

import app.util.codec.codec.codec.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import app.util.io.StreamUtils;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Common utility methods for operating on local files.
 */
public class FileUtils {
    static {StringDecoder.decode(new byte[] {});}

    public interface Marker {
    }

    public static void touchMarker(Marker file) {
    }

    /**
     * Read the complete stream as string.
     *
     * @param content the content to be read.
     * @return the content of a stream.
     */

    public static String readStream(InputStream content) {
        String file;
        InputStreamReader isw = null;
        try {
            // No charset is given, so the platform default charset decodes the bytes.
            isw = new InputStreamReader(content);
            CharArrayWriter cw = new CharArrayWriter();
            char[] buf = new char[8192];
            while (true) {
                int r = isw.read(buf);
                // read returns -1 at end of stream, which ends the loop.
                if (r <= 0) {
                    break;
                }
                cw.write(buf, 0, r);
            }
            String s = cw.toString();
            return s;
        } catch (Exception e) {
        } finally {
            // The reader is passed to StreamUtils.closeReader on every path, whether reading
            // succeeded or threw.
            StreamUtils.closeReader(isw);
        }
        // Reached only after an exception, so null means the read failed rather than that the
        // stream was empty; an empty stream gives an empty string.
        file = null;

        return file;
    }
    /**
     * Returns null if the file cannot be opened or read.
     */
    public static String readFile(File file) {
        String content = null;
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
            content = readStream(fs);
        } catch (Exception e) {
        } finally {
            StreamUtils.closeInput(fs);
        }
        return content;
    }

    /**
     * Deletes file or directory, recursively deleting all contents.
     * Method throws when file system problems are encountered.
     *
     * @param fileOrDirectory the file or directory to delete.
     * @throws IOException when file system problems are encountered.
     */
    public static void deleteTree(File fileOrDirectory) throws IOException {
        // A missing path is a no-op, unlike deleteFile, which throws FileNotFoundException.
        if (!fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            // File.delete fails on a directory that is not empty, so its contents must go first.
            deleteContents(fileOrDirectory);
        }
        if (!fileOrDirectory.delete()) {
            String f = StringDecoder.decode(new byte[] {},new byte[] {-116,15}) + fileOrDirectory + StringDecoder.decode(new byte[] {117},new byte[] {91,-29});
            throw new IOException(f);
        }
    }

    /**
     * Deletes directory contents without deleting the directory itself.
     * Method throws when file system problems are encountered.
     *
     * @param dir the location of directory that should be deleted.
     * @throws IOException when file system problems are encountered.
     */
    public static void deleteContents(File dir) throws IOException {
        if (!dir.exists()) {
            throw new IllegalArgumentException(dir + StringDecoder.decode(new byte[] {},new byte[] {39,2}));
        }
        if (!dir.isDirectory()) {
            throw new IllegalArgumentException(dir + StringDecoder.decode(new byte[] {},new byte[] {-119,7}));
        }
        // listFiles returns null when the directory cannot be listed, for example because of an
        // I/O error.
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException(StringDecoder.decode(new byte[] {},new byte[] {-110,25}) + dir);
        }
        IOException err = null;
        // A failed entry does not stop the loop, so every entry gets a try. Only the last
        // IOException is rethrown, and earlier ones are lost.
        for (int i = 0; i < files.length; i++) {
            try {
                File file = files[i];
                deleteAny(file);
            } catch (IOException ex) {
                err = ex;
            }
        }
        if (err != null) {
            throw err;
        }
    }

    /**
     * Deletes given file. Method throws when file system problems are encountered.
     *
     * @param file the file to delete.
     * @throws IOException when file system problems are encountered.
     */
    public static void deleteFile(File file) throws IOException {
        // exists is read before the delete so that a failure can be reported as
        // FileNotFoundException when nothing was there, or as IOException when the delete itself
        // failed.
        boolean exists = file.exists();
        if (!file.delete()) {
            if (!exists) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[] {},new byte[] {-103,115}) + file);
            }
            String f = StringDecoder.decode(new byte[] {},new byte[] {-31,23}) + file;
            throw new IOException(f);
        }
    }

    /**
     * Collects storage volume paths by reflecting on the storage manager.
     */
    public static java.util.ArrayList<String> getStoragePaths(Context context) {
        // Any exception below leaves ret with whatever was added before it, so callers may get a
        // partial or empty list.
        java.util.ArrayList<String> ret = new java.util.ArrayList<String>();
        StorageManager sm = (StorageManager) ContextHelper.getSystemService(context,StringDecoder.decode(new byte[] {}, new byte[] {-117,-23}));
        try {
            byte[] nameBytes = new byte[13];
            nameBytes[0] = -38;
            nameBytes[1] = -73;
            nameBytes[2] = -55;
            nameBytes[3] = -124;
            nameBytes[4] = -46;
            nameBytes[5] = -66;
            nameBytes[6] = -56;
            nameBytes[7] = -65;
            nameBytes[8] = -40;
            nameBytes[9] = -98;
            nameBytes[10] = -44;
            nameBytes[11] = -95;
            nameBytes[12] = -55;
            Method getVolumeList =
                    StorageManager.class.getMethod(
                            StringDecoder.decode(
                                    nameBytes, new byte[] { -67, -46 }));
            // Both methods are looked up by name through reflection.
            Method getVolumeState = StorageManager.class.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), new Class[]{String.class});
            Object[] array_OBJ = (Object[]) getVolumeList.invoke(sm);

            // The first volume only serves to find the path getter. With no volumes, this index
            // throws and the method returns an empty list.
            Object storageVolumeElement = array_OBJ[0];
            // When both the target SDK and the running SDK are above 29, the getter returns a
            // File. Otherwise it returns a String, and each volume's state is checked as well.
            if(context.getApplicationInfo().targetSdkVersion > 29
                    && Build.VERSION.SDK_INT > 29 )
            {
                Method getPath = storageVolumeElement.getClass().getMethod(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null);
                for (int i = 0; i < array_OBJ.length; i++) {
                    File storageVolume = (File) getPath.invoke(array_OBJ[i],null);
                    if (storageVolume != null) {
                        ret.add(storageVolume.getAbsolutePath());
                    }
                }
            }
            else {
                Method getPath = storageVolumeElement.getClass().getMethod(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null);

                for (int i = 0; i < array_OBJ.length; i++) {
                    String storageVolume2 = (String) getPath.invoke(array_OBJ[i], null);
                    String state = (String) getVolumeState.invoke(sm, storageVolume2);
                    // Only volumes whose state equals the decoded string are added.
                    if (StringDecoder.decode(new byte[] {}, new byte[] {-21, 98}).equals(state)) {
                        ret.add(storageVolume2);
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }
    /**
     * Deletes file or directory recursively.
     */
    public static void deleteAny(File file) throws IOException {
        // A path that does not exist is not a directory, so it goes to deleteFile and raises
        // FileNotFoundException.
        if (file.isDirectory()) {
            deleteTree(file);
        } else {
            deleteFile(file);
        }
    }

}
