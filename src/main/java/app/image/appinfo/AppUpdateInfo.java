/*
 * Holds one app update offer and classifies how it should be delivered. An instance is built from
 * a saved DownloadInfo, from a JSONObject, or from explicit values, paired with the installed
 * PackageInfo. Bit tests on flags and prefix tests on deepLink drive the is* queries and the URL
 * builders. toJson and attachTo write the record into an Intent as a JSON string plus a
 * PackageInfo extra, and fromIntent reads such extras back. getInstallStatus and isBlocked also
 * consult the shared UpdateReceiver singleton.
 */
package app.image.appinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import app.util.codec.codec.codec.StringDecoder;
import app.jobs.lifecycle.UpdateReceiver;
import app.download.helper.DownloadInfo;
import app.download.helper.PrefsHelper;

/**
 * App update information.
 */
public class AppUpdateInfo {

    /**
     * Decoded once when the class initializes; the prefix tests below compare deepLink against
     * these.
     */
    public static final String DEEP_LINK_PREFIX = StringDecoder.decode(new byte[]{});
    public static final String DOMAIN_APPS = StringDecoder.decode(new byte[]{});
    public static final String GOOGLE_PLAY_DOMAIN = StringDecoder.decode(new byte[]{});
    public static final String GOOGLE_PLAY_MARKET_DOMAIN = StringDecoder.decode(new byte[]{});
    public static final String DOMAIN_SERVER = StringDecoder.decode(new byte[]{});

    /**
     * Final fields are fixed at construction; only flags, timestamp and the prompt fields below
     * can change afterwards.
     */
    public final String name;
    public final String packageName;
    public final int versionCode;
    public final String description;
    public final String fallbackUrl;
    public final String changelog;
    public final int sdkVersion;
    public final String downloadUrl;
    public final String webUrl;
    public final String marketUrl;
    public final String linkUrl;
    public final String storeUrl;
    public final String marketLink;
    public final String deepLink;
    public final String imageUrl;
    public final String summary;
    public final String hash;
    public final String extra;
    public final String signature;
    public final PackageInfo packageInfo;
    /** Prompt fields that no record of the update holds; they keep their defaults until set. */
    public String channel;
    public String positiveLabel;
    public boolean alert;
    public boolean backable;
    public boolean minimizable;

    /**
     * Bitmask read through hasFlag: bit 1 isSecure, 8 isCached, 16 isDirectFlow, 32
     * isSilentDownload, 64 isRetryEnabled, 128 isInternalDownload, 256 isMandatoryDownload, 512
     * isOptionalDownload.
     */
    public int flags;
    public long timestamp;

    /**
     * Maps the stored download record onto this shape. Several sources differ from the target
     * names: name comes from PrefsHelper.checksum, versionCode from priority, flags from retries,
     * hash from md5 and timestamp from savedAt. The prompt fields keep their defaults.
     */
    public AppUpdateInfo(DownloadInfo downloadInfo, PackageInfo packageInfo) {
        this.name = PrefsHelper.checksum(downloadInfo);
        this.packageName = downloadInfo.name;
        this.versionCode = downloadInfo.priority;
        this.description = downloadInfo.description;
        this.flags = downloadInfo.retries;
        this.fallbackUrl = downloadInfo.fallbackUrl;
        this.changelog = downloadInfo.changelog;
        this.sdkVersion = downloadInfo.version;
        this.downloadUrl = downloadInfo.url;
        this.webUrl = downloadInfo.webUrl;
        this.marketUrl = downloadInfo.marketUrl;
        this.linkUrl = downloadInfo.linkUrl;
        this.storeUrl = downloadInfo.storeUrl;
        this.marketLink = downloadInfo.marketLink;
        this.deepLink = downloadInfo.deepLink;
        this.imageUrl = downloadInfo.imageUrl;
        this.summary = downloadInfo.summary;
        this.hash = downloadInfo.md5;
        this.extra = downloadInfo.extra;
        this.signature = downloadInfo.signature;
        this.timestamp = downloadInfo.savedAt;
        this.packageInfo = packageInfo;
    }

    /**
     * Uses the opt* getters, so a missing key yields an empty string for text fields and 0 for
     * numbers instead of throwing. A record with no flags key therefore has every flag test false.
     */
    public AppUpdateInfo(JSONObject json, PackageInfo packageInfo) {
        this.name = json.optString(StringDecoder.decode(new byte[]{3}, new byte[]{}));
        this.packageName = json.optString(StringDecoder.decode(new byte[]{31}, new byte[]{}));
        this.versionCode = json.optInt(StringDecoder.decode(new byte[]{-75}, new byte[]{-122, -13}));
        this.description = json.optString(StringDecoder.decode(new byte[]{-84}, new byte[]{-104, 96}));
        this.flags = json.optInt(StringDecoder.decode(new byte[]{-28}, new byte[]{}));
        this.fallbackUrl = json.optString(StringDecoder.decode(new byte[]{-21}, new byte[]{}));
        this.changelog = json.optString(StringDecoder.decode(new byte[]{29}, new byte[]{}));
        this.sdkVersion = json.optInt(StringDecoder.decode(new byte[]{1}, new byte[]{57, 101}));
        this.downloadUrl = json.optString(StringDecoder.decode(new byte[]{-125}, new byte[]{}));
        this.webUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.marketUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.linkUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.storeUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.marketLink = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.deepLink = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.imageUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.summary = json.optString(StringDecoder.decode(new byte[]{-100, 119}, new byte[]{-83, 64}));
        this.hash = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.extra = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.signature = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.timestamp = json.optLong(StringDecoder.decode(new byte[]{-2, 74}, new byte[]{-52, 123}));
        this.packageInfo = packageInfo;
    }

    /**
     * Copies every argument unchanged; nothing is validated and nulls are stored as given.
     */
    public AppUpdateInfo(String name, String packageName, int versionCode, String description, int flags,
                         String fallbackUrl, String changelog, int sdkVersion, String downloadUrl, String webUrl,
                         String marketUrl, String linkUrl, String storeUrl, String marketLink, String deepLink,
                         String imageUrl, String summary, String hash, String extra, String signature,
                         long timestamp, PackageInfo packageInfo) {
        this.name = name;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.description = description;
        this.flags = flags;
        this.fallbackUrl = fallbackUrl;
        this.changelog = changelog;
        this.sdkVersion = sdkVersion;
        this.downloadUrl = downloadUrl;
        this.webUrl = webUrl;
        this.marketUrl = marketUrl;
        this.linkUrl = linkUrl;
        this.storeUrl = storeUrl;
        this.marketLink = marketLink;
        this.deepLink = deepLink;
        this.imageUrl = imageUrl;
        this.summary = summary;
        this.hash = hash;
        this.extra = extra;
        this.signature = signature;
        this.timestamp = timestamp;
        this.packageInfo = packageInfo;
    }

    @Nullable
    public static AppUpdateInfo fromIntent(Intent intent) {
        // An absent or empty extra returns null right away, so callers must handle a null result.
        String json = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject = null;
        // Malformed JSON is swallowed and leaves jsonObject null, which also ends in a null
        // return.
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException ignored) {
        }
        if (jsonObject != null) {
            // The PackageInfo extra may be absent, in which case the instance has a null
            // packageInfo and isNewerThanInstalled reports false.
            PackageInfo packageInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new AppUpdateInfo(jsonObject, packageInfo);
        }
        return null;
    }

    /**
     * True only when every bit of flag is set. For flags 9, which is 8 plus 1, hasFlag(9, 8) gives
     * 9 & 8 = 8, so true, while hasFlag(9, 16) gives 0, so false. A flag of 0 always matches.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public boolean isSecure() {
        return hasFlag(flags, 1);
    }

    public boolean isDirectFlow() {
        return hasFlag(flags, 16);
    }

    public boolean isRetryEnabled() {
        return hasFlag(flags, 64);
    }

    /**
     * Matches when deepLink starts with either of the two Play domain constants; null or empty
     * deepLink is never a market URL.
     */
    public boolean isMarketUrl() {
        return !TextUtils.isEmpty(deepLink)
                && (deepLink.startsWith(GOOGLE_PLAY_DOMAIN)
                || deepLink.startsWith(GOOGLE_PLAY_MARKET_DOMAIN));
    }

    public boolean isStoreUrl() {
        return !TextUtils.isEmpty(deepLink)
                && deepLink.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isWebLink() {
        return !TextUtils.isEmpty(deepLink)
                && deepLink.startsWith(DOMAIN_SERVER);
    }

    public boolean isLinkUrl() {
        return !TextUtils.isEmpty(deepLink)
                && deepLink.startsWith(DOMAIN_APPS);
    }

    public boolean isInternalDownload() {
        return hasFlag(flags, 128);
    }

    /**
     * Also true when deepLink is null or empty, since neither prefix test can match then.
     */
    public boolean isExternalDownload() {
        return !isWebLink() && !isMarketUrl();
    }

    /**
     * Non-link records get the package-based default URL. For a link, String.replace removes every
     * occurrence of DOMAIN_APPS, not only the leading one. For example, DOMAIN_APPS + "x" becomes
     * "x".
     */
    public String getWebUrlWithoutPrefix() {
        if (!isLinkUrl()) {
            return getDefaultUrl();
        }
        try {
            if (!TextUtils.isEmpty(deepLink)) {
                return deepLink.replace(DOMAIN_APPS, "");
            } else {
                return fallbackUrl;
            }
        } catch (Exception e) {
            // On an exception the fallback URL is used when present, otherwise the default URL.
            return TextUtils.isEmpty(fallbackUrl) ? getDefaultUrl() : fallbackUrl;
        }
    }

    /**
     * Locale.US keeps the formatting of packageName from depending on the device locale.
     */
    public final String getDefaultUrl() {
        return String.format(Locale.US,
                StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
    }

    public boolean isOptionalDownload() {
        return hasFlag(flags, 512);
    }

    /**
     * Without a prefixed deepLink the default URL is returned. A deepLink equal to the bare prefix
     * becomes baseUrl, a decoded segment and packageName. Otherwise the text after the prefix is
     * appended: prefix + "abc" gives baseUrl + "abc".
     */
    public String buildDeepLink() {
        if (!hasDeepLink()) {
            return getDefaultUrl();
        }
        try {
            String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{-46, -7});
            return DEEP_LINK_PREFIX.equals(deepLink) ? (baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{-104, 126}) + packageName) :
                    (baseUrl + deepLink.substring(DEEP_LINK_PREFIX.length()));
        } catch (Exception ignored) {
        }
        // Reached only when building the link threw.
        return getDefaultUrl();
    }

    /**
     * Only null is ruled out here, whereas isDeepLink also rejects an empty deepLink.
     */
    public boolean hasDeepLink() {
        return deepLink != null && deepLink.startsWith(DEEP_LINK_PREFIX);
    }

    public boolean isMandatoryDownload() {
        return hasFlag(flags, 256);
    }

    public boolean isSilentDownload() {
        return hasFlag(flags, 32);
    }

    @Override
    public String toString() {
        // Returns the default Object identity string, not the field values.
        return super.toString();
    }

    /**
     * Checks whether this update is newer than the installed package, unless it points to a market URL.
     */
    public boolean isNewerThanInstalled() {
        // Installed code 11 against versionCode 12 gives true, while equal codes give false.
        // Market URLs and a null packageInfo both give false. Uses the int versionCode field of
        // PackageInfo.
        return !isMarketUrl() && packageInfo != null && versionCode > packageInfo.versionCode;
    }

    public String toJson() {
        // JSONObject.put with a null value removes the key, so null fields are left out of the
        // output.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{101}, new byte[]{84, 95}), name);
            json.put(StringDecoder.decode(new byte[]{-2}, new byte[]{-52, -9}), packageName);
            json.put(StringDecoder.decode(new byte[]{48}, new byte[]{3, 112}), versionCode);
            json.put(StringDecoder.decode(new byte[]{63}, new byte[]{11, 118}), description);
            json.put(StringDecoder.decode(new byte[]{102}, new byte[]{}), flags);
            json.put(StringDecoder.decode(new byte[]{102}, new byte[]{}), fallbackUrl);
            json.put(StringDecoder.decode(new byte[]{-41}, new byte[]{-32, 1}), changelog);
            json.put(StringDecoder.decode(new byte[]{-7}, new byte[]{-63, 84}), sdkVersion);
            json.put(StringDecoder.decode(new byte[]{-26}, new byte[]{-33, 15}), downloadUrl);
            json.put(StringDecoder.decode(new byte[]{-76, -13}, new byte[]{-123, -61}), webUrl);
            json.put(StringDecoder.decode(new byte[]{-44, -39}, new byte[]{-27, -24}), marketUrl);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
            json.put(StringDecoder.decode(new byte[]{4, 88}, new byte[]{53, 107}), storeUrl);
            json.put(StringDecoder.decode(new byte[]{4, 7}, new byte[]{}), marketLink);
            json.put(StringDecoder.decode(new byte[]{41, 66}, new byte[]{24, 119}), deepLink);
            json.put(StringDecoder.decode(new byte[]{-63, -49}, new byte[]{-16, -7}), imageUrl);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), summary);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{-69, -66}), hash);
            json.put(StringDecoder.decode(new byte[]{-27, 36}, new byte[]{-44, 29}), extra);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public boolean isDeepLink() {
        return !TextUtils.isEmpty(deepLink)
                && deepLink.startsWith(DEEP_LINK_PREFIX);
    }

    /**
     * Stores the JSON from toJson and the PackageInfo as two extras, so the receiving side needs
     * both to rebuild the full record.
     */
    public void attachTo(Intent intent) {
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), toJson());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo);
    }

    /**
     * Returns 1 when the permission is granted, 2 when cached and the store is available, otherwise 0.
     */
    public int getInstallStatus(Context context) {
        String installPermission = StringDecoder.decode(new byte[]{});
        boolean isDownloaded = isCached();
        // All three checks run before any branch, so the singleton's store is queried even when
        // the permission result alone decides.
        boolean hasInstalled = ContextCompat.checkSelfPermission(context, installPermission) == PackageManager.PERMISSION_GRANTED;
        boolean hasStore = UpdateReceiver.getInstance().getStore().isAvailable(context);
        // A granted permission wins over the cache and store state. Otherwise, cached flag 8 with
        // an available store gives 2, and a cached update with no store gives 0.
        if (hasInstalled) {
            return 1;
        }
        return isDownloaded && hasStore ? 2 : 0;
    }

    /** Shown as a plain alert (SimpleAlertDialog) instead of the banner dialog. */
    public boolean isAlert() {
        return alert;
    }

    /** Its dialog offers to move the app to the background instead of closing. */
    public boolean isBackable() {
        return backable;
    }

    /** A forced update whose dialog may still send the app to the background. */
    public boolean isMinimizable() {
        return minimizable;
    }

    public boolean isCached() {
        return hasFlag(flags, 8);
    }

    /** The installed app is already at this update's version or past it. */
    public boolean isExpired() {
        // Simply the negation, so a market URL or a missing packageInfo also counts as expired,
        // whatever the versions.
        return !isNewerThanInstalled();
    }

    /** Update prompts are switched off in the app's settings. */
    public boolean isBlocked() {
        // Depends on the UpdateReceiver singleton; the config is asked with the receiver's
        // application context, not a caller's context.
        UpdateReceiver receiver = UpdateReceiver.getInstance();
        return !receiver.getConfig().isAllowed(receiver.getAppContext());
    }
}
