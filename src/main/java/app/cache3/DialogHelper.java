/*
 * Builds an in-memory zip archive from the files in a cache directory and from an in-memory store
 * of named byte blobs and key/value properties. Content already cached in SharedPreferences under
 * a name prefix's CacheMode is not zipped again; a property holding the cached value is recorded
 * in its place. The archive starts with an entry whose comment carries a digest of the error's
 * stack frames and ends with the serialized property block. unzip later writes cache records keyed
 * by that digest and by content text saved during buildArchive, so it relies on buildArchive
 * having run first on the same instance. The instance goes into a Parcel by path only, with the
 * object itself serialized to dataFile.
 */
package app.cache3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.crash.util.FileUtils;
import app.util.codec.codec.codec.StringDecoder;
import app.util.io.StreamUtils;
import app.monitor.support.CrashReport;
import app.crash.handler2.CrashHandler;
import app.crash.handler2.MemoryInfoCrashHandler;

/**
 * Parcelable via a side file: the parcel carries only dataFile's path, and the object is read back
 * with Java serialization.
 */
public class DialogHelper implements Parcelable, CrashReport {
    /**
     * Static helpers for the per-prefix SharedPreferences cache and for the stack digest used as a
     * cache key.
     */
    @VisibleForTesting
    public static class PrefsHelper {

        /**
         * Maximum age of a cache record: 2592000000 ms is 30 × 24 × 3600 × 1000, which is 30 days.
         */
        public static long expiryMs = 2592000000L;

        /**
         * Each prefix gets its own preferences file: a fixed decoded prefix followed by the
         * caller's name.
         */
        public static String prefsName(@NonNull String str) {
            return StringDecoder.decode(new byte[]{}, new byte[]{21, -60}) + str;
        }

        @VisibleForTesting
        public static String decodeBytes(byte[] bytes) {
            return FileUtils.decodeString(bytes);
        }

        @VisibleForTesting
        public static String readFile(File file) {
            return FileUtils.readText(file);
        }

        /**
         * Plain pass-through to lookupCache, with the same key and mode rules.
         */
        public static String readCache(@NonNull Context context, @NonNull String key, @Nullable String another, @Nullable String crd, @Nullable CacheMode cacheMode) {
            return lookupCache(context, key, another, crd, cacheMode);
        }

        /**
         * Stores str under keys chosen by cacheMode, using the same key layout that lookupCache
         * reads; a null mode writes nothing.
         */
        @VisibleForTesting
        @SuppressLint({"ApplySharedPref"})
        public static void writeCache(@NonNull Context context, @NonNull String name, @Nullable String use, @Nullable String useCrd, @Nullable CacheMode cacheMode, @NonNull String str) {
            if (cacheMode == null) {
                return;
            }
            switch (cacheMode) {
                // LABEL_SOME keys only on use, moved into the useCrd slot; an empty use leaves no
                // key, so nothing is stored.
                case LABEL_SOME:
                    if (TextUtils.isEmpty(use)) {
                        useCrd = null;
                    } else {
                        useCrd = use;
                    }
                    use = null;
                    break;
                // LABEL_BOTH stores under both keys, skipping whichever is empty.
                case LABEL_BOTH:
                    if (TextUtils.isEmpty(useCrd)) {
                        useCrd = null;
                    }
                    if (TextUtils.isEmpty(use)) {
                        use = null;
                        break;
                    }
                    break;
                // LABEL_ALT keys only on useCrd.
                case LABEL_ALT:
                    if (TextUtils.isEmpty(useCrd)) {
                        useCrd = null;
                    }
                    use = null;
                    break;
                // launcher keys on the concatenation, needing both parts: use "x" and useCrd "y"
                // store under "xy", and if either is empty nothing is stored.
                case launcher:
                    if (TextUtils.isEmpty(useCrd) || TextUtils.isEmpty(use)) {
                        useCrd = null;
                    } else {
                        useCrd = use + useCrd;
                    }
                    use = null;
                    break;
                default:
                    useCrd = null;
                    use = null;
                    break;
            }
            // Both int checks below read the stored values before any edit, and on commit an
            // Editor applies clear() before its puts, so the new entry survives a reset in the
            // same call.
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName(name), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();

            // stored entries are dropped whenever the app version changes
            int stockVersion = FileUtils.getVersionCode(context);
            int cacheVersion = sharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (cacheVersion != stockVersion) {
                edit.clear();
                edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), stockVersion);
            }

            // A second stored int is compared with the fixed value 1; if it differs or is absent
            // with another value, every entry is cleared and 1 is stored.
            int i2 = 1;
            int cacheMode2 = sharedPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            if (cacheMode2 != i2) {
                edit.clear();
                edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i2);
            }
            if (useCrd != null) {
                edit.putString(useCrd, str);
            }
            if (use != null) {
                edit.putString(use, str);
            }
            // commit writes synchronously, so a following lookupCache sees the entry at once.
            edit.commit();
        }

        /**
         * Returns a cached string newer than expiryMs, trying keys in the same layout writeCache
         * uses; expired records are deleted as they are found.
         */
        @SuppressLint({"ApplySharedPref"})
        public static String lookupCache(@NonNull Context context, @NonNull String name,
                                         @Nullable String use,
                                         @Nullable String useCrd,
                                         @Nullable CacheMode cacheMode) {
            if (cacheMode == null) {
                return null;
            }
            // Cutoff instant: a record is fresh only if its embedded timestamp is later than now
            // minus 30 days.
            long currentTimeMillis = System.currentTimeMillis() - expiryMs;
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName(name), Context.MODE_PRIVATE);
            // Maps the two key parts onto the lookup order: use is tried first, then useCrd;
            // LABEL_BOTH tries both, and an unlisted mode tries neither and returns null.
            switch (cacheMode) {
                case LABEL_SOME:
                    useCrd = null;
                    break;
                case LABEL_ALT:
                    use = useCrd;
                    useCrd = null;
                    break;
                case launcher:
                    use = use + useCrd;
                    useCrd = null;
                    break;
                case LABEL_BOTH:
                    break;
                default:
                    use = null;
                    useCrd = null;
                    break;
            }
            for (String current : new String[]{use, useCrd}) {
                if (current != null) {
                    String string = sharedPreferences.getString(current, null);
                    if (string != null) {
                        // The timestamp comes from the stored value itself, so a value without a
                        // parsable suffix yields 0 and always counts as expired.
                        if (timestampOf(string) > currentTimeMillis) {
                            return string;
                        }
                        // An expired record is removed and the loop goes on to the next key, so a
                        // stale first key does not hide a fresh second one.
                        sharedPreferences.edit().remove(current).commit();
                    }
                }
            }
            return null;
        }

        /**
         * Digest of frames 0, 2 and 3 of the stack trace; frame 1 is never included. Traces of one
         * or two frames use only frame 0, and three frames use 0 and 2. Null or an empty trace
         * gives null.
         */
        @VisibleForTesting
        public static String stackSignature(@Nullable Throwable throwable) {
            if (throwable == null) {
                return null;
            }
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace.length == 0) {
                return null;
            }
            StringBuilder str = new StringBuilder(frameToString(stackTrace[0]));
            if (stackTrace.length >= 3) {
                str.append(frameToString(stackTrace[2]));
            }
            if (stackTrace.length >= 4) {
                str.append(frameToString(stackTrace[3]));
            }
            return FileUtils.digest(str.toString());
        }

        /**
         * Formats one frame as class name, separator, method name and a tail: a native marker, the
         * file name wrapped in delimiters, or a fallback when the file name is null.
         */
        public static String frameToString(StackTraceElement stackTraceElement) {
            return new StringBuilder().append(stackTraceElement.getClassName()).
                    append(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    append(stackTraceElement.getMethodName()).
                    append(stackTraceElement.isNativeMethod() ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            stackTraceElement.getFileName() != null ?
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + stackTraceElement.getFileName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                    StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        }

        /**
         * Reads the seconds value after the last underscore (char 95) and returns it in
         * milliseconds, or 0 when the record is null, shorter than 15 characters or not parsable.
         */
        public static long timestampOf(String cacheRecord) {
            int indexOf;
            String substring;
            long j = 0;
            if (cacheRecord != null && cacheRecord.length() >= 15) {
                try {
                    // With no underscore, lastIndexOf gives -1, so the substring starts at 0 and
                    // the whole record is parsed.
                    indexOf = cacheRecord.lastIndexOf(95);
                    // When the record ends with a fixed suffix, its last four characters are cut
                    // off before parsing.
                    if (cacheRecord.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        substring = cacheRecord.substring(indexOf + 1, cacheRecord.length() - 4);
                    } else {
                        substring = cacheRecord.substring(indexOf + 1);
                    }
                    // Example: "entry_1700000000" is 16 characters, so it parses 1700000000 and
                    // returns 1700000000000.
                    j = Long.parseLong(substring) * 1000;
                } catch (Throwable e) {
                    // Bad numbers and out-of-range substrings fall through to return 0; any other
                    // throwable propagates.
                    if (!(e instanceof NumberFormatException)) {
                        if (!(e instanceof IndexOutOfBoundsException)) {
                            throw e;
                        }
                    }
                }
            }
            return j;
        }
    }

    /**
     * Inner class, so names resolve against the enclosing instance's cacheDir; putFile copies the
     * source into that directory under the given name.
     */
    public class DirectoryAccess implements Directory {
        @Override
        public File getFile(@NonNull String name) {
            return new File(cacheDir, name);
        }

        @Override
        public void putFile(@NonNull String name, @NonNull File file) throws IOException {
            FileUtils.copyFile(file, new File(cacheDir, name));
        }
    }

    /**
     * In-memory store: files holds named byte blobs that become archive entries, and props holds
     * key/value pairs that serialize() turns into a single text block.
     */
    @VisibleForTesting
    public class MemoryStore implements Store {
        public Map<String, byte[]> files = new HashMap();
        /**
         * A LinkedHashMap keeps insertion order, and serialize() emits the ordinary properties in
         * that order.
         */
        public Map<String, String> props = new LinkedHashMap();

        public static Map<String, byte[]> filesOf(MemoryStore memoryStore) {
            return memoryStore.getFiles();
        }

        public static Map<String, byte[]> snapshotOf(MemoryStore memoryStore) throws IOException {
            return memoryStore.snapshot();
        }

        /**
         * Encodes the text with a charset named by a decoded string, then applies putBytes' null
         * and size rules.
         */
        @Override
        public void putString(String str, String str2) {
            putBytes(str, str2.getBytes(Charset.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }

        @Override
        public byte[] getBytes2(String str) {
            return files.get(str);
        }

        @Override
        public void putFile(String str, File file) throws FileNotFoundException {
            putStream(str, new FileInputStream(file));
        }

        /**
         * Sanitizes a property before storing it: null names are ignored, and names and values are
         * rewritten so that the separators serialize() uses do not appear inside them.
         */
        @Override
        public void putValue(String propName, String propValue) {
            if (propName == null) {
                return;
            }
            String CharsToBytes;
            // When the name contains a marker string, its commas become semicolons; a second
            // marker triggers replacing '=' with '-'.
            if (propName.contains(StringDecoder.decode(new byte[]{-19}, new byte[]{-63, 105}))) {
                propName = propName.replace(',', ';');
            }
            if (propName.contains(StringDecoder.decode(new byte[]{116}, new byte[]{73, 73}))) {
                propName = propName.replace('=', '-');
            }
            // A non-null value containing a marker has its commas turned into semicolons.
            if (!(propValue == null || !propValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                propValue = propValue.replace(',', ';');
            }
            // True for every name except two reserved ones; only those two keep values longer than
            // 500 characters.
            boolean isSpecialPropName = !StringDecoder.decode(new byte[]{}, new byte[]{-11, 52}).equals(propName) && !StringDecoder.decode(new byte[]{}, new byte[]{37, -58}).equals(propName);
            // Example: a 750-character value under an ordinary name keeps its first 500
            // characters.
            if (!(propValue == null || !isSpecialPropName || propValue.length() <= 500)) {
                propValue = propValue.substring(0, 500);
            }
            // A null value is stored as a fixed placeholder, so props never holds null values from
            // this method.
            if (propValue == null) {
                CharsToBytes = StringDecoder.decode(new byte[]{}, new byte[]{15, -5});
            } else {
                CharsToBytes = propValue;
            }
            props.put(propName, CharsToBytes);
        }

        /**
         * Serializes props into one block: an opening prefix, three reserved properties wrapped in
         * delimiters, every other property as key=value in insertion order, then one last reserved
         * property followed by a newline.
         */
        @VisibleForTesting(otherwise = 3)
        public byte[] serialize() {
            StringBuilder str = new StringBuilder(StringDecoder.decode(new byte[]{15}, new byte[]{}));
            String propValue = props.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (propValue != null) {
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str.append(propValue);
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            propValue = props.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (propValue != null) {
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str.append(propValue);
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            propValue = props.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (propValue != null) {
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str.append(propValue);
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Four reserved keys are skipped here because they are written in fixed positions
            // before and after this loop.
            for (String str2 : props.keySet()) {
                propValue = props.get(str2);
                if (str2.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || str2.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || str2.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || str2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                } else {
                    str.append(str2);
                    str.append('=');
                    str.append(propValue);
                    // A value ending in a newline loses it before the separator is appended.
                    if (str.charAt(str.length() - 1) == '\n') {
                        str.deleteCharAt(str.length() - 1);
                    }
                    // The separator depends on length: null or values under 15 characters get one
                    // separator, longer values get another.
                    if (propValue == null || propValue.length() < 15) {
                        str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            propValue = props.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (propValue != null) {
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str.append(propValue);
                str.append("\n");
            }
            // trim trailing separators before closing the block
            while (true) {
                // Removes any run of trailing commas and newlines before appending '}', so
                // "a=1,\n" closes as "a=1}".
                int length = str.length() - 1;
                if (length <= 0 || str.charAt(length) != ',') {
                    if (str.charAt(length) != '\n') {
                        return str.append('}').toString().getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                str.deleteCharAt(length);
            }
        }

        /**
         * Buffers the whole stream in memory, then stores it through putBytes.
         */
        @Override
        public void putStream(String str, @NonNull InputStream inputStream) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            FileUtils.copyStream(inputStream, byteArrayOutputStream);
            putBytes(str, byteArrayOutputStream.toByteArray());
        }

        public final Map<String, byte[]> getFiles() {
            return files;
        }

        public String getValue(String str) {
            return props.get(str);
        }

        /**
         * Under the store's lock, returns a copy of files that includes the serialized props under
         * a reserved name, and also stores that same blob into the live files map.
         */
        public final Map<String, byte[]> snapshot() throws IOException {
            HashMap hashMap;
            synchronized (this) {
                hashMap = new HashMap(files);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serialize());
                putBytes(StringDecoder.decode(new byte[]{}, new byte[]{}), serialize());
            }
            return hashMap;
        }

        /**
         * Null blobs are ignored; a blob longer than 3072000 bytes (3000 × 1024) is replaced by
         * the encoded bytes of a fixed placeholder string.
         */
        public void putBytes(String str, @Nullable byte[] bArr) {
            if (bArr == null) {
                return;
            }
            byte[] bArr2 = bArr.length > 3072000
                    ? StringDecoder.decode(new byte[]{}, new byte[]{-124, 76}).getBytes(Charset.forName(
                            StringDecoder.decode(new byte[]{}, new byte[]{})))
                    : bArr;
            files.put(str, bArr2);
        }
    }

    /**
     * Reads the path written by writeToParcel and deserializes the object from that file; any IO
     * or class error returns null.
     */
    public static final Creator<DialogHelper> CREATOR = new Creator<DialogHelper>() {
        @Override // android.os.Parcelable.Creator
        public DialogHelper[] newArray(int i) {
            return new DialogHelper[i];
        }

        @Override // android.os.Parcelable.Creator
        public DialogHelper createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            ObjectInputStream objectInputStream = null;
            try {
                try {
                    objectInputStream = new ObjectInputStream(new FileInputStream(readString));
                    return (DialogHelper) objectInputStream.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
            } finally {
                StreamUtils.closeInput(objectInputStream);
            }
        }
    };
    /**
     * Directory scanned by buildArchive; created in the constructor if it does not exist.
     */
    public final File cacheDir;
    @NonNull
    public final File dataFile;
    @Nullable
    public final Throwable error;
    public final DirectoryAccess directory = new DirectoryAccess();
    public final MemoryStore store = new MemoryStore();
    /**
     * Name prefix to CacheMode; a file or blob name starting with a prefix is checked against that
     * prefix's preferences cache.
     */
    public Map<String, CacheMode> cacheModes = new HashMap();
    /**
     * Filled with content text by entry name in resolveCache and with the stack digest under a
     * reserved key in buildArchive; unzip reads both back.
     */
    public Map<String, String> signatures = new HashMap();

    /**
     * Creates the cache directory at once, so DirectoryAccess and buildArchive can use it without
     * checking.
     */
    public DialogHelper(@NonNull File cache2, @NonNull File savedReport, @Nullable Throwable error) {
        this.dataFile = savedReport;
        cacheDir = cache2;
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the path before the object file, so a reader gets the path even if serialization
     * fails; a failure is only logged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        String absolutePath = dataFile.getAbsolutePath();
        parcel.writeString(absolutePath);
        ObjectOutputStream objectOutputStream = null;
        try {
            File file = new File(absolutePath);
            // Parent directories are created first so the FileOutputStream can open the file.
            file.getParentFile().mkdirs();
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        } finally {
            StreamUtils.closeOutput(objectOutputStream);
        }
    }

    public File getCacheDirectory() {
        return this.cacheDir;
    }

    /**
     * Passes false, so files in the cache directory are left out and only the in-memory store is
     * archived.
     */
    public BytePair archive(Context context) throws IOException {
        return buildArchive(context, false);
    }

    /**
     * Deletes the whole cache directory; an IOException is ignored and leaves whatever was not
     * deleted.
     */
    public void clearCache() {
        try {
            FileUtils.deleteRecursively(cacheDir);
        } catch (IOException unused) {
        }
    }

    /**
     * Walks the entry names of a zip held in memory and, for each name matching a configured
     * prefix, records str in that prefix's cache. Entry contents are never read. A path escape or
     * IO error stops the walk silently, and records already written remain.
     */
    public void unzip(@NonNull Context context, byte[] bArr, @NonNull String str) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);
        try {
            String canonicalPath = context.getFilesDir().getCanonicalPath();
            // The stack digest stored by buildArchive; it is null if buildArchive has not run or
            // the error had no frames.
            String crd = signatures.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    // reject entries whose path resolves outside the files directory
                    if (!new File(canonicalPath, nextEntry.getName()).getCanonicalPath().startsWith(canonicalPath)) {
                        throw new SecurityException(StringDecoder.decode(new byte[]{}, new byte[]{}) + nextEntry.getName());
                    }
                    // Content text saved by resolveCache for this name, used as the second cache
                    // key; null when none was recorded.
                    String baseName = baseName(nextEntry.getName());
                    String crd3 = signatures.get(baseName);
                    // Every matching prefix gets a record, not only the first, and each record
                    // goes into that prefix's own preferences file.
                    for (String str2 : cacheModes.keySet()) {
                        if (baseName.startsWith(str2)) {
                            CacheMode cacheMode = cacheModes.get(str2);
                            Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseName);
                            PrefsHelper.writeCache(context, str2, crd, crd3, cacheMode, str);
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (IOException | SecurityException unused) {
        } finally {
            FileUtils.closeQuietly(zipInputStream);
            FileUtils.closeQuietly(byteArrayInputStream);
        }
    }

    /**
     * Maps a stored name to its archive entry name by adding a fixed prefix; null passes through.
     */
    public final String toEntryName(String str) {
        if (str == null) {
            return null;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{55, 52}) + str;
    }

    /**
     * Returns the text after the last '/' (char 47): "a/b/c.txt" gives "c.txt", a name with no
     * slash is returned whole, and "dir/" gives toEntryName("").
     */
    public final String baseName(String str) {
        if (str == null) {
            return null;
        }
        try {
            int lastIndexOf = str.lastIndexOf(47) + 1;
            if (lastIndexOf == str.length()) {
                return toEntryName("");
            }
            return str.substring(lastIndexOf);
        } catch (IndexOutOfBoundsException unused) {
            return null;
        }
    }

    /**
     * Builds the archive in memory. When z is true, non-empty files from the cache directory come
     * first, then blobs from the store, then the serialized properties as the last entry. Any file
     * or blob whose content is already cached for its prefix becomes a property instead of an
     * entry. Returns the zip bytes together with the properties blob.
     */
    public BytePair buildArchive(Context context, boolean z) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
        // The first entry carries no data; its comment holds the stack digest, which is also saved
        // in signatures for unzip.
        ZipEntry zipEntry = new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stackSignature = PrefsHelper.stackSignature(error);
        if (stackSignature != null) {
            zipEntry.setComment(StringDecoder.decode(new byte[]{}, new byte[]{}) + stackSignature);
            signatures.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stackSignature);
        }
        zipOutputStream.putNextEntry(zipEntry);
        int i = 0;
        boolean z3 = false;
        File[] listFiles;
        // File scanning runs only when z is true; a null listing, such as an unreadable directory,
        // is skipped.
        if (z && (listFiles = cacheDir.listFiles()) != null) {
            for (File file : listFiles) {
                if (file.length() > 0L) {
                    String name = file.getName();
                    if (MemoryInfoCrashHandler.isLogFile(name)) {
                        z3 = true;
                    }
                    if (CrashHandler.startsWithPrefix(name)) {
                        i = 1;
                    }
                    // The two flags set above only pick the values of properties written further
                    // down; they do not change how this file is added.
                    Pair<String, String> cache = resolveCache(context, name, file, stackSignature);
                    if (cache != null) {
                        store.putValue(cache.first, cache.second);
                    } else {
                        zipOutputStream.putNextEntry(new ZipEntry(toEntryName(name)));
                        FileUtils.copyStream(new FileInputStream(file), zipOutputStream);
                        zipOutputStream.closeEntry();
                    }
                }
            }
        }
        // The properties below are added only when this reserved property is already present in
        // the store.
        String value = store.getValue(StringDecoder.decode(new byte[]{}, new byte[]{47, -127}));
        if (value != null) {
            MemoryStore store2 = store;
            String decode = StringDecoder.decode(new byte[]{-41}, new byte[]{-25, -9});
            if (i != 0) {
                decode = StringDecoder.decode(new byte[]{-31}, new byte[]{-48, 13});
            }
            store2.putValue(StringDecoder.decode(new byte[]{}, new byte[]{23, 78}), decode);
            MemoryStore store3 = store;
            String decode2 = StringDecoder.decode(new byte[]{-77}, new byte[]{-125, 65});
            if (z3) {
                decode2 = StringDecoder.decode(new byte[]{32}, new byte[]{17, 43});
            }
            store3.putValue(StringDecoder.decode(new byte[]{}, new byte[]{24, 66}), decode2);
            if (value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                store.putValue(StringDecoder.decode(new byte[]{}, new byte[]{51, -70}),
                        StringDecoder.decode(new byte[]{-104}, new byte[]{-87, 108}));
            } else {
                store.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-53, -52}),
                        StringDecoder.decode(new byte[]{35}, new byte[]{19, 1}));
            }
        }
        // This is the live files map, so blobs added during this call, including the snapshot
        // below, are visible through it.
        Map<String, byte[]> files = MemoryStore.filesOf(store);
        for (String str : files.keySet()) {
            byte[] bArr = files.get(str);
            if (!(bArr == null || bArr.length == 0)) {
                Pair<String, String> cache2 = resolveCache(context, str, bArr, stackSignature);
                if (cache2 != null) {
                    store.putValue(cache2.first, cache2.second);
                } else {
                    zipOutputStream.putNextEntry(new ZipEntry(toEntryName(str)));
                    zipOutputStream.write(bArr);
                    zipOutputStream.closeEntry();
                }
            }
        }
        // Stores the serialized properties into files; this has to come after both loops so that
        // properties added for cached content are included.
        MemoryStore.snapshotOf(store);
        byte[] bArr2 = files.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        zipOutputStream.putNextEntry(new ZipEntry(toEntryName(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        zipOutputStream.write(bArr2);
        zipOutputStream.closeEntry();
        zipOutputStream.flush();
        zipOutputStream.close();
        // The second element is the properties blob, which putBytes may have replaced with its
        // placeholder if it exceeded the size limit.
        return new BytePair(byteArrayOutputStream.toByteArray(), bArr2);
    }

    /**
     * Looks up cached values for a name across every prefix it starts with, stopping at the first
     * hit; HashMap order decides which matching prefix is tried first. A hit returns a property
     * whose name is a fixed prefix plus the matched name prefix, and whose value is the cached
     * text. A miss returns null.
     */
    public final Pair<String, String> resolveCache(Context context, String str, Object obj, String str2) {
        String str4 = null;
        String hash = null;
        String matchedPrefix = null;
        CacheMode resolvedMode = null;
        for (String str3 : cacheModes.keySet()) {
            if (!str.startsWith(str3)) {
                continue;
            }
            CacheMode cacheMode = cacheModes.get(str3);
            if (cacheMode != null) {
                // LABEL_SOME needs only the stack digest, so the content is not read for it.
                if (cacheMode == CacheMode.LABEL_SOME) {
                    str4 = PrefsHelper.readCache(context, str3, str2, null, cacheMode);
                } else {
                    // Content is read at most once per call, from a File or from a byte array, and
                    // reused for every later prefix.
                    if (hash == null) {
                        if (obj instanceof File) {
                            hash = PrefsHelper.readFile((File) obj);
                        } else {
                            hash = PrefsHelper.decodeBytes((byte[]) obj);
                        }
                    }
                    str4 = PrefsHelper.readCache(context, str3, str2, hash, cacheMode);
                }
                resolvedMode = cacheMode;
            }
            matchedPrefix = str3;
            if (str4 != null) {
                break;
            }
        }
        if (str4 != null) {
            return Pair.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + matchedPrefix, str4);
        }
        // On a miss, the content text is kept under the name so unzip can use it as a cache key;
        // this happens only when a mode other than LABEL_SOME was tried.
        if (resolvedMode != null && hash != null) {
            signatures.put(str, hash);
        }
        return null;
    }

    @Override
    public Store getStore() {
        return store;
    }

    @Override
    public Directory getDirectory() {
        return directory;
    }

    /**
     * A null mode removes the prefix, so files with that name prefix are always zipped.
     */
    @Override
    public void setCacheMode(String str, CacheMode cacheMode) {
        if (cacheMode == null) {
            cacheModes.remove(str);
        } else {
            cacheModes.put(str, cacheMode);
        }
    }

    public static File cacheDirOf(DialogHelper helpers) {
        return helpers.cacheDir;
    }
}
