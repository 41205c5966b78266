/*
 * Keeps lists of serialized EventLog and EventRecord objects in files under the app's files
 * directory and merges many such files into one. Each save reads whatever the named file already
 * holds, adds the new items and writes the whole array back as one object. Reading a file also
 * deletes it, so a file's contents exist only once, either on disk or in the returned list. The
 * merge methods pick files by a name marker and pass them through the read and save methods into a
 * single file named from ProcessUtils.getPrefix().
 */
package app.cache4;

import app.util.codec.codec.codec.StringDecoder;
import lib.runtime.context.AppContext;
import app.codec2.ProcessUtils;
import app.channel.stats.EventLogger;
import event.log.model.EventLog;
import report.event.model.EventRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheFileStore {

    // Reads the entries stored in the given file and deletes it; files over 2 MB are dropped unread.
    public static List<EventLog> readEntries(String fileName) {
        // Stays empty if the file is missing, too big or unreadable, so callers always get a list
        // and never null.
        List arrayList = new ArrayList();
        ObjectInputStream objectInputStream = null;
        try {
            // The size is taken from a path built as the files directory, a decoded string and the
            // name. A missing file measures 0 here, passes the check, and then fails in
            // openFileInput with FileNotFoundException, giving an empty list.
            if (fileSize(new File(AppContext.getContext().getFilesDir() + StringDecoder.decode(new byte[]{122}, new byte[0]) + fileName)) > 2097152L) {
                EventLogger.logIntValue(31);
                AppContext.getContext().deleteFile(fileName);
            } else {
                objectInputStream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                // Arrays.asList gives a fixed-size view of the array, so callers should copy it,
                // as the save and merge methods do with addAll, rather than add to it.
                arrayList = Arrays.asList((EventLog[]) objectInputStream.readObject());
                // Reached only after readObject succeeds, so a file that fails to deserialize
                // stays on disk. A ClassCastException from the cast is not among the caught types
                // and leaves the method once the stream is closed.
                AppContext.getContext().deleteFile(fileName);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return arrayList;
    }

    /**
     * Gives 0 both for a path that does not exist and for a directory, so the 2 MB check lets both
     * through.
     */
    public static long fileSize(File file) {
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return 0;
    }

    // Reads the records stored in the given file and deletes it; files over 2 MB are dropped unread.
    public static List<EventRecord> readRecords(String fileName) {
        List arrayList = new ArrayList();
        ObjectInputStream objectInputStream = null;
        try {
            if (fileSize(new File(AppContext.getContext().getFilesDir() + StringDecoder.decode(new byte[]{50}, new byte[0]) + fileName)) > 2097152L) {
                EventLogger.logIntValue(30);
                AppContext.getContext().deleteFile(fileName);
            } else {
                // Unlike readEntries, the catch below takes every Exception, so a bad cast here
                // also ends in an empty list.
                objectInputStream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                arrayList = Arrays.asList((EventRecord[]) objectInputStream.readObject());
                AppContext.getContext().deleteFile(fileName);
            }
        } catch (Exception e) {
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    // True when some name contains the marker but is not the merged file (prefix + marker) itself.
    public static boolean containsOtherEntry(String[] names, String marker) {
        boolean found = false;
        if (names != null) {
            int i = 0;
            while (true) {
                // Reset on every pass so the result is true only when the loop leaves through the
                // match branch.
                found = false;
                if (i < names.length) {
                    // With prefix "p" and marker "m", the names {"pm"} give false, but {"pm",
                    // "xm"} give true at "xm".
                    if (names[i].contains(marker) && !names[i].equals(ProcessUtils.getPrefix() + marker)) {
                        found = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return found;
    }

    // Appends the given records to those already in the file and writes them all back.
    public static boolean saveRecords(List<EventRecord> list, String fileName) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        // Reading the existing file deletes it; if it was over 2 MB it is dropped and the file
        // restarts with only the new records.
        arrayList.addAll(readRecords(fileName));
        arrayList.addAll(list);
        ObjectOutputStream objectOutputStream = null;
        try {
            // Mode 0 opens the file to replace its content, which is why the old records were read
            // in first.
            objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, 0)));
            EventRecord[] records = new EventRecord[arrayList.size()];
            arrayList.toArray(records);
            objectOutputStream.writeObject(records);
            // The buffered bytes reach the file when the finally block closes the stream, and any
            // error from that close is ignored, so true is returned either way.
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // Appends the given entries to those already in the file and writes them all back.
    public static boolean saveEntries(List<EventLog> list, String fileName) {
        if (list == null) {
            return false;
        }
        ObjectOutputStream objectOutputStream = null;
        try {
            // An empty list returns before the existing file is read, so that file is left
            // untouched and not deleted.
            if (list.size() <= 0) {
                return false;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(readEntries(fileName));
            arrayList.addAll(list);
            objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, 0)));
            EventLog[] entries = new EventLog[arrayList.size()];
            arrayList.toArray(entries);
            objectOutputStream.writeObject(entries);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // Collects all entry files into the single merged entry file.
    public static void mergeEntryCache() {
        File file = new File("" + AppContext.getContext().getFilesDir());
        List arrayList = new ArrayList();
        // The listing can be null, and containsOtherEntry then returns false, so the loop never
        // runs on a null array.
        String[] list = file.list();
        // Merging happens only when some file other than the merged file has the marker in its
        // name.
        if (containsOtherEntry(list, StringDecoder.decode(new byte[0], new byte[0]))) {
            for (int i = 0; i < list.length; i++) {
                // The merged file also contains the marker, so it is read and deleted here too,
                // and its old entries go into the new merged file.
                if (list[i] != null && list[i].contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                    arrayList.addAll(readEntries(list[i]));
                }
            }
            // If every read fails the list is empty and saveEntries writes nothing, but the source
            // files that were read are already deleted.
            saveEntries(arrayList, ProcessUtils.getPrefix() + StringDecoder.decode(new byte[0], new byte[0]) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs the same steps as mergeEntryCache with the same decoded arguments.
     */
    public static void mergeEntryCacheB() {
        File file = new File("" + AppContext.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (containsOtherEntry(list, StringDecoder.decode(new byte[0], new byte[0]))) {
            for (int i = 0; i < list.length; i++) {
                if (list[i] != null && list[i].contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                    arrayList.addAll(readEntries(list[i]));
                }
            }
            saveEntries(arrayList, ProcessUtils.getPrefix() + StringDecoder.decode(new byte[0], new byte[0]) + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    // Collects all record files into the single merged record file.
    public static void mergeRecordCacheA() {
        File file = new File("" + AppContext.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (containsOtherEntry(list, StringDecoder.decode(new byte[0], new byte[0]))) {
            for (int i = 0; i < list.length; i++) {
                if (list[i] != null && list[i].contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                    arrayList.addAll(readRecords(list[i]));
                }
            }
            // Unlike the entry merge, the target name is built from decoded strings with non-empty
            // second arguments, so it is not assumed here to equal prefix plus the marker that
            // containsOtherEntry excludes.
            saveRecords(arrayList, ProcessUtils.getPrefix() + StringDecoder.decode(new byte[]{53}, new byte[]{106, 56}) + StringDecoder.decode(new byte[0], new byte[]{-28, -84}));
        }
    }

    /**
     * Runs the same steps as mergeRecordCacheA but saves to a name built from different decoded
     * arguments.
     */
    public static void mergeRecordCacheB() {
        File file = new File("" + AppContext.getContext().getFilesDir());
        List arrayList = new ArrayList();
        String[] list = file.list();
        if (containsOtherEntry(list, StringDecoder.decode(new byte[0], new byte[0]))) {
            for (int i = 0; i < list.length; i++) {
                if (list[i] != null && list[i].contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                    arrayList.addAll(readRecords(list[i]));
                }
            }
            saveRecords(arrayList, ProcessUtils.getPrefix() + StringDecoder.decode(new byte[]{11}, new byte[]{84, -118}) + StringDecoder.decode(new byte[0], new byte[]{-74, -117}));
        }
    }
}
