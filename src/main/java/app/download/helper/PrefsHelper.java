/*
 * Persists and restores download records, one per preferences store whose name buildKey derives
 * from an id. save packs a DownloadInfo into a Bundle with a checksum and a timestamp, then hands
 * it to RemotePrefs in one write. load reads the whole store back and rebuilds a DownloadInfo,
 * with a default for each missing entry. The single-value getters and touch read or write one
 * entry of the same store. clear and load fall back to the app's own SharedPreferences of the same
 * name when the RemotePrefs call throws.
 */
package app.download.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.codec2.Digests;
import app.codec2.HexUtils;
import app.cache.ipc.RemotePrefs;
import app.util.codec.codec.codec.StringDecoder;

@SuppressLint("LongLogTag")
public class PrefsHelper {

    /**
     * Returns null when the entry is absent, so callers must handle null, unlike load, which
     * substitutes an empty string.
     */
    public static String getString(Context context, String id) {
        return RemotePrefs.getString(context, buildKey(id), StringDecoder.decode(new byte[]{}, new byte[]{119, -50}), null);
    }

    public static int getInt(Context context, String id) {
        // Yields -1 when the entry is absent, so a stored -1 cannot be told apart from a missing
        // one.
        return RemotePrefs.getInt(context, buildKey(id), StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
    }

    public static void clear(Context context, String id) {
        String key = buildKey(id);

        // If the RemotePrefs clear throws, the exception is swallowed and the same-named local
        // store is cleared instead; apply writes to disk asynchronously.
        try {
            RemotePrefs.clear(context, key);
        } catch (Exception e) {
            context.getSharedPreferences(key, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
        }
    }

    public static void save(Context context, DownloadInfo info) {
        // The store is named from info.name, while load names it from its id argument, so a saved
        // record is found again only when that id equals the name.
        String key = buildKey(info.name);

        Bundle b = new Bundle();

        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.name);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.description);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.url);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.path);
        b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), info.status);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.mimeType);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.cookie);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.headers);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.userAgent);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.referer);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.fileName);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.etag);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.md5);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.folder);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.token);
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info.extra);
        // The checksum is computed from the same field values put into this Bundle, so the stored
        // record and its checksum agree at write time.
        b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), checksum(info));

        b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), info.priority);
        b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), info.version);
        b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), info.retries);

        // Stamps the write time in epoch milliseconds.
        b.putLong(StringDecoder.decode(new byte[]{-80, -11}, new byte[]{}), System.currentTimeMillis());

        // All entries go out in a single putBundle call rather than one put per field.
        RemotePrefs.putBundle(context, key, b);
    }

    // Name of the preferences store that holds one download's record
    public static String buildKey(String id) {
        // Appends a fixed decoded suffix to the id; a null id yields the text null followed by
        // that suffix.
        return id + StringDecoder.decode(new byte[]{}, new byte[]{-24, 109});
    }

    // Hex-encoded HMAC over the stored fields of a download
    public static String checksum(DownloadInfo i) {

        // Concatenates fields in this fixed order with no separators; ints appear as decimal text
        // and null fields as the text null. Name, cookie, userAgent and version are left out, so
        // changing only them keeps the same checksum. Reordering the terms changes every checksum,
        // so values stored earlier would no longer match.
        String raw = i.description
                + i.priority
                + i.retries
                + i.url
                + i.path
                + i.status
                + i.mimeType
                + i.headers
                + i.referer
                + i.fileName
                + i.etag
                + i.md5
                + i.folder
                + i.token
                + i.extra;

        // getBytes uses the platform default charset, and the HMAC bytes are returned as hex text.
        return HexUtils.toHex(
                Digests.hmac(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        raw.getBytes()));
    }

    public static long getLong(Context context, String id) {
        // Returns -1 when the entry is absent.
        return RemotePrefs.getLong(context,
                buildKey(id),
                StringDecoder.decode(new byte[]{-92, 82}, new byte[]{-51, 38}),
                -1L);
    }

    public static void touch(Context context, String id) {
        // Rewrites only this one long entry with the current time, leaving the rest of the record
        // untouched.
        RemotePrefs.putLong(context,
                buildKey(id),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis());
    }

    public static int getIntOrDefault(Context context,
                                      String id) {
        // Unlike getInt, absence yields Integer.MIN_VALUE, the same sentinel load uses for
        // priority.
        return RemotePrefs.getInt(context,
                buildKey(id),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Integer.MIN_VALUE);
    }

    public static DownloadInfo load(Context context, String id) {
        String sharedPrefsName = buildKey(id);
        Map<String, ?> all;
        try {
            // Any exception from RemotePrefs falls back to reading the local store of the same
            // name.
            all = RemotePrefs.getAll(context, sharedPrefsName);
        } catch (Exception e) {
            all = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getAll();
        }
        // A null map is replaced by an empty one, so every lookup below simply yields null.
        if (all == null) {
            all = new HashMap<>();
        }

        // Each cast throws ClassCastException if an entry holds a different type than expected.
        // Missing strings become empty, status and retries become -1, priority becomes
        // Integer.MIN_VALUE and the long entry becomes 0. For example, an empty store gives a
        // record with all strings empty and those numbers.
        Integer priority = (Integer) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int priority1 = (priority != null) ? priority : Integer.MIN_VALUE;
        String name = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name1 = (name != null) ? name : "";
        Integer status = (Integer) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int status1 = (status != null) ? status : -1;
        String mimeType = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mimeType1 = (mimeType != null) ? mimeType : "";
        String url = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url1 = (url != null) ? url : "";
        Integer integer = (Integer) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int retries = (integer != null) ? integer : -1;
        String path = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String path1 = (path != null) ? path : "";
        String description = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String description1 = (description != null) ? description : "";
        String fileName = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String fileName1 = (fileName != null) ? fileName : "";
        String headers = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String headers1 = (headers != null) ? headers : "";
        String extra = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extra1 = (extra != null) ? extra : "";
        String cookie = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cookie1 = (cookie != null) ? cookie : "";
        String referer = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String referer1 = (referer != null) ? referer : "";
        String userAgent = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String userAgent1 = (userAgent != null) ? userAgent : "";
        String md5 = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String md51 = (md5 != null) ? md5 : "";
        String etag = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String etag1 = (etag != null) ? etag : "";
        String token = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String token1 = (token != null) ? token : "";
        String folder = (String) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String folder1 = (folder != null) ? folder : "";
        Long aLong = (Long) all.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id argument is passed separately from the stored name, and no version value is read
        // back.
        return new DownloadInfo(id, name1, priority1, description1,
                                status1, url1, path1,
                                mimeType1, cookie1, headers1, userAgent1,
                                referer1, fileName1, etag1, md51,
                                folder1, token1, extra1, retries,
                                aLong != null ? aLong : 0L);
    }


}
