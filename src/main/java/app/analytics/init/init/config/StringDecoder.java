/*
 * Reads typed settings from the remote config source held by ResponseHandler.INSTANCE and turns
 * them into flags, counts, string lists, timestamps and JSON-parsed bundles, each with a built-in
 * fallback. Each key is a field filled by a codec call when an instance is built, and every
 * accessor passes its matching field to the shared helpers getString, getInt and getLongValue.
 * getString turns a null or empty value into the caller's default, while the int and long reads
 * pass the source's answer through unchanged. A single shared instance is created lazily and
 * reached through Companion.getInstance. initAdSdk sets a timeout and a listener on the same
 * source.
 */
package app.analytics.init.init.config;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.bridge.trace.ResponseHandler;
import app.analytics.init.init.ExposureTracker;
import app.cache.model2.IdeaBundle;
import app.cache.model2.ItemList;
import app.cache.model2.TemplateEntry;
import app.data.store.PreferenceStore;

/**
 * Typed accessors for remote config values; each field holds the encoded key of one value.
 */
public final class StringDecoder {

    /**
     * Set in the static block before lazyInstance; its getInstance is the usual entry point to the
     * shared instance.
     */
    public static final Companion Companion;
    /**
     * SYNCHRONIZED mode means callers racing on first access still see exactly one constructed
     * instance.
     */
    public static final Lazy<StringDecoder> lazyInstance;

    static {
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-128, 41});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{66, 80});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-59, -38});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-57, 68});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-70, -85});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{7, -26});
        // Built through the marker constructor, which only delegates to the no-argument one.
        Companion = new Companion(null);
        // The lambda runs only on the first getValue call, not when the class loads.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new StringDecoder());
    }

    {
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-34, 105});
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{61, 67});
    }

    /**
     * Field initializers and the instance blocks run in textual order on every construction, so
     * each key string is produced once per instance rather than on every read.
     */
    public final String keyOne = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-95, 18});
    public final String codeTwo = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{124, 122});
    public final String keyMain = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{88, 51});
    public final String keyThree = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{94, 26});
    public final String binding = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-24, 77});
    public final String exposureKey = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-38, -78});
    public final String ideaKey = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-66, 89});
    public final String titleKey = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-66, -103});
    public final String keyIntA = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-54, 53});
    public final String keyIntB = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-52, -55});
    public final String keyFour = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{13, -124});
    public final String keyCountStr = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-98, -26});
    public final String keyDefaultStrings = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{107, 26});
    public final String keyDefaultEntries = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{48, 91});
    public final String keyFlagD = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{18, -120});
    public final String keyThreeInt = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-71, 23});
    public final String keyLong = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-73, -89});
    public final String keySeven = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-118, -39});

    {
        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-78, -78});
    }

    public final String keyMaxCount = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-10, -54});
    public final String keyFive = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-43, -73});
    public final String keySix = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-31, 24});
    public final String keySplit = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-93, 38});
    public final String keyLongB = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-91, 106});
    public final String keyTen = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-74, 43});
    public final String keyIdea2 = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{50, 2});
    public final String keyCount10 = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-21, 122});
    public final String keyLast = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{122, -91});

    /**
     * Public, so extra instances can exist beside the shared one; all of them read the same
     * ResponseHandler.INSTANCE source.
     */
    public StringDecoder() { }

    public static final Lazy<StringDecoder> getLazyInstance() {
        return lazyInstance;
    }

    /**
     * True only when the stored int is exactly 1; a missing key yields the default 1, so the flag
     * is on unless config sets another value such as 0 or 2.
     */
    public final boolean getFlagA() {
        return getInt(keyFour, 1) == 1;
    }

    /**
     * getString is given an empty default here, so an absent or empty value leaves csv empty and
     * the built-in fallback string below is split instead.
     */
    public final ArrayList<String> getSplitA() {
        CharSequence csv = getString(keySplit, "");
        CharSequence source = (csv == null || csv.length() == 0)
                ? app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-69, 7}) : csv;
        ArrayList<String> out = new ArrayList<>();
        // If the fallback is also empty, the method returns an empty list rather than a list
        // holding one empty string.
        if (source.length() > 0) {
            try {
                // Kotlin split with ignoreCase false and limit 0 keeps empty tokens, so a value of
                // the form a, separator, b, separator gives three parts, the last one empty.
                for (String part : StringsKt.split(source,
                        new String[]{app.util.codec.codec.codec.StringDecoder.decode(new byte[]{96}, new byte[]{28, 57})},
                        false, 0)) {
                    out.add(part);
                }
            } catch (Exception e) {
                // keep whatever was collected
            }
        }
        return out;
    }

    /**
     * The long is narrowed by a plain cast, so values outside int range wrap; for example
     * 4294967297 becomes 1.
     */
    public final int getMaxCount() {
        return (int) getLongValue(keySeven, 1620L);
    }

    /**
     * Mutates the caller's list in place and touches it only when it is empty, so a populated list
     * is never changed.
     */
    public final void addDefaultIfEmpty(ArrayList<ExposureTracker> list) {
        if (list.isEmpty()) {
            list.add(new ExposureTracker(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 10034289));
        }
    }

    /**
     * Parses the stored JSON as an ItemList and keeps only entries with a non-zero id and a
     * non-empty name. The method returns at least one entry: when nothing qualifies, one default
     * tracker is added.
     */
    public final ArrayList<ExposureTracker> getInList() {
        String blob = getString(keySix, "");
        ArrayList<ExposureTracker> res = new ArrayList<>();
        if (blob.length() > 0) {
            try {
                ItemList itemList = new Gson().fromJson(blob, ItemList.class);
                if (itemList != null) {
                    for (ExposureTracker entry : itemList.getItems()) {
                        if (entry.getId() != 0 && entry.getName().length() > 0) {
                            res.add(entry);
                        }
                    }
                }
            } catch (Exception e) {
                // malformed JSON: fall back to the default entry below
            }
        }
        if (res.isEmpty()) {
            addDefaultIfEmpty(res);
        }
        return res;
    }

    /**
     * A missing, empty or unparsable blob yields a bundle built from both default lists. A parsed
     * bundle then has its templates and ideas checked separately, so JSON holding templates but no
     * ideas keeps its templates and gets the default ideas.
     */
    public final IdeaBundle loadIdeaBundle() {
        String blob = getString(ideaKey, "");
        IdeaBundle bundle;
        if (blob.length() > 0) {
            try {
                bundle = new Gson().fromJson(blob, IdeaBundle.class);
            } catch (Exception e) {
                bundle = null;
            }
        } else {
            bundle = null;
        }
        // Gson returns null for JSON that parses to nothing, which also lands on the default
        // bundle here.
        IdeaBundle res = bundle == null ? new IdeaBundle(getDefaultEntries(), getDefaultStrings()) : bundle;
        Collection<?> templates = res.getTemplates();
        if (templates == null || templates.isEmpty()) {
            res.setTemplates(getDefaultEntries());
        }
        Collection<?> ideas = res.getIdeas();
        if (ideas == null || ideas.isEmpty()) {
            res.setIdeas(getDefaultStrings());
        }
        return res;
    }

    /**
     * Plain alias of getString with no extra handling; readString below behaves identically.
     */
    public final String getValue(String key, String def) {
        return getString(key, def);
    }

    public final boolean getFlagB() {
        return getInt(keyCountStr, 1) == 1;
    }

    public final int getIntA() {
        return getInt(keyIntB, 0);
    }

    public final String readString(String key, String def) {
        return getString(key, def);
    }

    /**
     * A null or empty answer from the source is replaced by def. The result can therefore be empty
     * only when def itself is empty, and null only when def is null.
     */
    public final String getString(String key, String def) {
        String value = ResponseHandler.INSTANCE.getString(key, def);
        if (value == null) {
            value = def;
        }
        return (value != null && value.length() != 0) ? value : def;
    }

    public final int getIntC() {
        return getInt(keyCount10, 10);
    }

    /**
     * Defaults to 120 when the key is absent; no unit conversion happens here.
     */
    public final long getLongA() {
        return getLongValue(keyLong, 120L);
    }

    public final String getTitleValue() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-72, 105});
        return getString(keyThree, def);
    }

    /**
     * Compares milliseconds since a timestamp kept in PreferenceStore against a window set in
     * hours by config, 12 by default. With 12 the window is 43,200,000 ms. A never-saved timestamp
     * reads as 0, so the check reports expired.
     */
    public final boolean isAdExpired() {
        long lastSaveTime = PreferenceStore.INSTANCE.getLong(
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - lastSaveTime > hoursToMillis(getInt(keyDefaultEntries, 12));
    }

    public final boolean getFlagC() {
        return getInt(keyLast, 1) == 1;
    }

    /**
     * Uses the split result only when it has at least two parts. Kotlin split never returns an
     * empty list, so in practice a value with no separator gives one part and is replaced by the
     * two fixed entries.
     */
    public final List<String> getBindingValues() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{2, -50});
        String blob = getString(binding, def);
        ArrayList<String> res = new ArrayList<>();
        List<String> parts = splitByComma(blob);
        int size = parts.size();
        if (size != 0 && size != 1) {
            res.addAll(parts);
        } else {
            res.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            res.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Unlike the other flags this one defaults to 0, so it is off unless config stores exactly 1.
     */
    public final boolean getFlagD() {
        return getInt(keyFlagD, 0) == 1;
    }

    /**
     * Both the key and the default come from codec calls given empty input, so nothing here
     * depends on a key field.
     */
    public final String getMainRaw() {
        return getString(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same flow as getSplitA but with its own key, fallback string and separator.
     */
    public final ArrayList<String> getSplitB() {
        CharSequence csv = getString(keyLongB, "");
        CharSequence source = (csv == null || csv.length() == 0)
                ? app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{61, 29}) : csv;
        ArrayList<String> out = new ArrayList<>();
        if (source.length() > 0) {
            try {
                for (String part : StringsKt.split(source,
                        new String[]{app.util.codec.codec.codec.StringDecoder.decode(new byte[]{58}, new byte[]{70, 36})},
                        false, 0)) {
                    out.add(part);
                }
            } catch (Exception e) {
                // keep whatever was collected
            }
        }
        return out;
    }

    public final String getMainIdea() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-65, -47});
        return getString(keyMain, def);
    }

    /**
     * Passes the source's long straight through; unlike getString there is no check that swaps in
     * the default.
     */
    public final long getLongValue(String key, long def) {
        return ResponseHandler.INSTANCE.getLong(key, def);
    }

    /**
     * Separator comes from the codec call; with limit 0 every token is kept, including empty ones,
     * and an input with no separator comes back as a single-element list.
     */
    public final List<String> splitByComma(String src) {
        return StringsKt.split(src,
                new String[]{app.util.codec.codec.codec.StringDecoder.decode(new byte[]{44}, new byte[]{0, 124})},
                false, 0);
    }

    /**
     * Sets a 10,000 ms timeout and a listener whose onResult does nothing, so results delivered
     * through the listener are not acted on here.
     */
    public final void initAdSdk(Activity activity) {
        ResponseHandler.INSTANCE.setTimeout(10000L);
        ResponseHandler.INSTANCE.setListener(new ResponseHandler.Listener() {
            @Override
            public void onResult(String s, Map<String, String> map) {}
        });
    }

    public final String getCodeValue() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{107, 79});
        return getString(codeTwo, def);
    }

    public final String getTitleLabel() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{3, -105});
        return getString(keyOne, def);
    }

    /**
     * Every token must be a decimal long: Long.parseLong throws NumberFormatException for an empty
     * or non-numeric token, and nothing here catches it, so the exception reaches the caller.
     */
    public final List<Long> loadSplitConfig() {
        List<String> tokens = StringsKt.split(getString(keyTen,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                new String[]{app.util.codec.codec.codec.StringDecoder.decode(new byte[]{44}, new byte[]{0, 59})},
                false, 0);
        // collectionSizeOrDefault returns the list's own size, which is used only as the initial
        // capacity.
        ArrayList<Long> longs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        for (String tok : tokens) {
            longs.add(Long.parseLong(tok));
        }
        return longs;
    }

    public final int getIntB() {
        return getInt(keyIntA, 0);
    }

    /**
     * Same two-or-more-parts rule as getBindingValues, read from exposureKey with its own default.
     */
    public final ArrayList<String> getSplitC() {
        String def = app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{63, 78});
        String blob = getString(exposureKey, def);
        ArrayList<String> res = new ArrayList<>();
        List<String> parts = splitByComma(blob);
        int size = parts.size();
        if (size != 0 && size != 1) {
            res.addAll(parts);
        } else {
            res.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            res.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public final int getIntE() {
        return getInt(keyMaxCount, 5);
    }

    /**
     * Passes the source's int straight through with the given default.
     */
    public final int getInt(String key, int def) {
        return ResponseHandler.INSTANCE.getInt(key, def);
    }

    public final boolean getFlagE() {
        return getInt(keyDefaultStrings, 0) == 1;
    }

    public final int getIntD() {
        return getInt(keyFive, 5);
    }

    public final int getIntF() {
        return getInt(keyIdea2, 0);
    }

    /**
     * Builds a fresh list on each call, so callers may mutate it. The five ids are stored in
     * insertion order 1494, 1496, 1495, 1498, 1500, not sorted.
     */
    public final ArrayList<TemplateEntry> getDefaultEntries() {
        ArrayList<TemplateEntry> list = new ArrayList<>();
        list.add(new TemplateEntry(1494L,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-115, -6})));
        list.add(new TemplateEntry(1496L,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new TemplateEntry(1495L,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-104, 127})));
        list.add(new TemplateEntry(1498L,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new TemplateEntry(1500L,
                app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-1, 80})));
        return list;
    }

    /**
     * Returns a new ten-element list on every call, used as the idea fallback by loadIdeaBundle.
     */
    public final ArrayList<String> getDefaultStrings() {
        ArrayList<String> list = new ArrayList<>();
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        list.add(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return list;
    }

    /**
     * Non-positive config values are replaced by 3, so -1 or 0 gives "3" while 7 gives "7".
     */
    public final String getCountString() {
        int count = getInt(keyThreeInt, 3);
        return String.valueOf(count > 0 ? count : 3);
    }

    /**
     * Returns the key field itself, not the config value stored under it.
     */
    public final String getSplitKey() {
        return titleKey;
    }

    /**
     * h * 60 * 60 is computed in int and only then widened by multiplying with 1000L; for example
     * 12 gives 43,200 and then 43,200,000 ms.
     */
    public final long hoursToMillis(int h) {
        return h * 60 * 60 * 1000L;
    }

    public static final class Companion {
        public Companion() { }

        /**
         * The first call runs the lazy initializer, and later calls return the same instance.
         */
        public final StringDecoder getInstance() {
            return StringDecoder.getLazyInstance().getValue();
        }

        /**
         * Takes the marker only to tell this overload apart and ignores it, delegating to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
