/*
 * Builds the EntryData records that stand for each kind of cache entry, through factory methods on
 * the shared INSTANCE; every factory sets title, subtitle, summary, content, the EntryType value
 * and the EntryStyle resolved for that same kind. Some summaries are read from the LocalStore and
 * EntryCache singletons when the factory runs. The two list-based factories join per-item names
 * into the content, shortened through truncate. Separately, an Entry carries mutable key, path,
 * owner, value, size and tag fields with accessors and a toString; none of the factories reads or
 * writes them.
 */
package app.cache.pages.store.model;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.List;

import app.cache.pages.store.data.AdItem;
import app.model2.TemplateVideoInfo;
import app.cache.pages.store.model.EntryCache;
import app.cache.pages.store.model.EntryData;
import app.cache.pages.store.model.EntryType;
import app.cache.pages.store.model.local.LocalStore;
import app.cache.pages.store.style.EntryStyle;
import app.util.codec.codec.codec.StringDecoder;

public class Entry {
    /**
     * Shared instance through which callers reach the factories; the list factories also call
     * truncate through it rather than through this.
     */
    public static final Entry INSTANCE = new Entry();

    public final EntryData fromFlag(boolean enabled) {
        // The enabled flag only chooses the leading piece of the content; the two pieces appended
        // after it are the same in both branches.
        StringBuilder stringBuilder =
                enabled
                        ? new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{-113, -94}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{61, 75}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The summary is read from LocalStore on each call, so the entry reflects the store at
        // build time; it fills both subtitle and summary, as in fromSize.
        String summary = LocalStore.Companion.getInstance().getSummary();
        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle(summary);
        entry.setSummary(summary);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.FLAG.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.FLAG));
        return entry;
    }

    public final EntryData fromAdLoaders(List<AdItem> adLoaders) {
        // Title is the item count followed by a string resource, so three items give "3" plus that
        // text; an empty list gives "0" plus it, and a null list throws here.
        String adCountStr =
                adLoaders.size() +
                        U.getApplicationContext().getString(R.string.a1n);

        StringBuilder stringBuilder = new StringBuilder();
        // Content opens with a resource string before any per-item pieces, so it is never built
        // from items alone.
        stringBuilder.append(U.getApplicationContext().getString(R.string.a1m));
        int i = 0;
        for (AdItem adLoader : adLoaders) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(INSTANCE.truncate(adLoader.getTitle()));
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the last item takes the else branch: with three items, i = 0 and 1 append the
            // first piece and i = 2 appends the second.
            if (i < adLoaders.size() - 1) {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            i++;
        }

        String subtitle = "";
        // With no items the subtitle stays "", and get(0) is never reached.
        if (!adLoaders.isEmpty()) {
            AdItem adLoader = adLoaders.get(0);
            subtitle = adLoader.getDescription();
            // Falls back to the first item's subtitle when its description is null or empty; only
            // the first item is consulted.
            if (subtitle == null || subtitle.length() == 0) {
                subtitle = adLoader.getSubtitle();
            }
        }

        EntryData entry = new EntryData();
        entry.setTitle(adCountStr);
        entry.setSubtitle(subtitle);
        entry.setSummary(subtitle);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.ADS.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.ADS));
        return entry;
    }

    public final EntryData fromLambdas(List<TemplateVideoInfo> videos) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        // Same loop shape as fromAdLoaders, with video names instead of ad titles and no leading
        // resource string, so an empty list leaves the content empty.
        for (TemplateVideoInfo video : videos) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(INSTANCE.truncate(video.getName()));
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i < videos.size() - 1) {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            i++;
        }

        String subtitle = "";
        // Subtitle is the first video's author when the list has one; the title stays "" because
        // no count is shown for videos.
        if (!videos.isEmpty()) {
            subtitle = videos.get(0).getAuthor();
        }

        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle(subtitle);
        entry.setSummary(subtitle);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.VIDEOS.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.VIDEOS));
        return entry;
    }

    public final EntryData empty() {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The same decoded text serves as subtitle and summary, so an empty entry needs no store
        // lookups.
        String empty = StringDecoder.decode(new byte[]{}, new byte[]{-107, 75});
        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle(empty);
        entry.setSummary(empty);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.EMPTY.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.EMPTY));
        return entry;
    }

    public final EntryData fromValue() {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Label comes from the EntryCache singleton at call time and fills both subtitle and
        // summary.
        String empty = EntryCache.Companion.getInstance().getLabel();
        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle(empty);
        entry.setSummary(empty);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.VALUE.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.VALUE));
        return entry;
    }

    public final EntryData fromOwner() {
        // Every text field but content is blank, so the owner entry is identified only by its type
        // and style.
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle("");
        entry.setSummary("");
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.OWNER.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.OWNER));
        return entry;
    }

    public final EntryData fromSize() {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{-27, 57}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the same LocalStore summary as fromFlag, so these two entries show identical
        // subtitles whenever both are built from an unchanged store.
        String empty = LocalStore.Companion.getInstance().getSummary();
        EntryData entry = new EntryData();
        entry.setTitle("");
        entry.setSubtitle(empty);
        entry.setSummary(empty);
        entry.setContent(stringBuilder.toString());
        entry.setType(EntryType.SIZE.getValue());
        entry.setStyle(EntryStyle.Companion.resolve(EntryStyle.SIZE));
        return entry;
    }

    // Names longer than 14 characters are cut to 12 and given a suffix.
    public final String truncate(String raw) {
        // The input must not be null, since length() is called on it. A 20-character name becomes
        // its first 12 characters plus the suffix, while a name of exactly 14 characters is
        // returned unchanged.
        String title = raw;
        if (title.length() > 14) {
            String substring = title.substring(0, 12);
            title = substring + StringDecoder.decode(new byte[]{}, new byte[]{32, -77});
        }
        return title;
    }


    /**
     * The record fields are public and also have accessors, so they may be set either way; strings
     * start as null and size as 0.
     */
    public String key = null;

    public String path = null;

    public String owner = null;

    public String value = null;

    public int size = 0;

    public String tag = null;

    /**
     * Prints key, path, owner and value, each followed by a quote, then size and a closing brace;
     * tag is left out, and null fields appear as "null".
     */
    @Override
    public String toString() {

        return app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {0x28, 0x7F})
                + key
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {0x22, (byte) 0xA9})
                + path
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {(byte) 0x8A, 0x1B})
                + owner
                + '\''
                + app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {(byte) 0x82, 0x5D})
                + value
                + '\''
                + app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {0x10, 0x7F})
                + size
                + '}';
    }

    public String getTag() {
        return tag;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Any int is stored as given; no range check is applied.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    public String getOwner() {
        return owner;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getSize() {
        return size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
