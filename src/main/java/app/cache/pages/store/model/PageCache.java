/*
 * Holds cache state and decides whether loading or saving is allowed, exposed as one lazily
 * created shared instance. Most values live in PreferenceStore.holder under keys returned by
 * StringDecoder.decode. canLoad and canSave each combine checkAccess, which consults AccessPolicy
 * and ConfigStore, with hasSize from UsageTracker and hasEntries from the stored count.
 * saveTemplate and enable are the only writers here.
 */
package app.cache.pages.store.model;

import app.model2.TemplateVideoInfo;
import app.cache.pages.store.ConfigStore;
import app.ItemAdapter.OnItemClickListener.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageCache {

    public static final InstanceHolder holder = new InstanceHolder(null);
    /**
     * SYNCHRONIZED mode runs PageCache$1.keyMain under a lock on the first getValue, so concurrent
     * first callers all get the same instance.
     */
    public static final Lazy<PageCache> codeTwo = LazyKt
            .lazy(LazyThreadSafetyMode.SYNCHRONIZED, PageCache$1.keyMain);

    public static final class InstanceHolder {

        public final PageCache getInstance() {
            // The first call here triggers creation; later calls return the cached object.
            return PageCache.getInstance().getValue();
        }
        public InstanceHolder() {}
        public InstanceHolder(DefaultConstructorMarker marker) {
		this();
	}
    }

    public static final Lazy<PageCache> getInstance() {
        return codeTwo;
    }

    public final String saveKey() {
        return PreferenceStore.holder
                .getString(app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {(byte) 0xC7, 0x41}), "");
    }

    /**
     * The total comes from UsageTracker, not preferences; zero or a negative total counts as no
     * size.
     */
    public final boolean hasSize() {
        return app.cache.pages.store.model.usage.UsageTracker.holder
                .getInstance().getTotal()
                > 0L;
    }

    /**
     * Stores the template's id, name and author as three separate writes: the id via putString,
     * the others via putValue.
     */
    public final void saveTemplate(TemplateVideoInfo info) {
        PreferenceStore.holder
                .putString(app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {(byte) 0xD5, 0x58}), info.getTemplateId());

        PreferenceStore.holder.putValue(
                app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {}),
                info.getName());
        PreferenceStore.holder.putValue(
                app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {}),
                info.getAuthor());
    }

    public final boolean canLoad() {
        // All three must hold; for example, a usage total of 0 gives false whatever the stored
        // count.
        return checkAccess(CacheMode.LOAD) && hasSize() && hasEntries();
    }

    public final boolean canSave() {
        // True when SAVE access passes and either the size or the entry check fails; with total 5
        // and count 0 this is true.
        return checkAccess(CacheMode.SAVE) && (!hasSize() || !hasEntries());
    }

    public final boolean checkAccess(CacheMode mode) {
        // A blocked policy rejects every mode before any mode-specific rule runs.
        if (AccessPolicy.holder.isBlocked()) return false;

        // ACTIVE requires the config store to be active; every other mode requires it inactive and the cache not enabled
        switch (mode) {
            case ACTIVE:
                if (!ConfigStore.holder.isActive()) return false;
                break;
            // Any mode other than ACTIVE, such as LOAD or SAVE, ends up here.
            default:
                if (isEnabled()) return false;
                if (ConfigStore.holder.isActive()) return false;
        }

        // Exclusion is checked only after the mode rules pass.
        if (AccessPolicy.holder.isExcluded(mode)) return false;

        // Even after every earlier check passes, the result still depends on isAllowed(8).
        return AccessPolicy.holder.isAllowed(8);
    }

    public final boolean isEnabled() {
        return PreferenceStore.holder.getBoolean(
                app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {0x60, 0x5A}), false);
    }

    public final boolean hasEntries() {
        // A count of zero, or a negative one, means no entries.
        return getCount() > 0;
    }

    public final int getCount() {
        // Returns 0 when nothing is stored, so hasEntries is then false.
        return PreferenceStore.holder.getInt(
                app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {}),
                0);
    }

    public final String getKey() {
        // Returns an empty string when the key is unset.
        return PreferenceStore.holder.getString(
                app.util.codec.codec.codec.StringDecoder
                        .decode(new byte[] {}, new byte[] {(byte) 0xE3, (byte) 0x88}),
                "");
    }

    public final void enable() {
        // Nothing in this class writes false back to this key.
        PreferenceStore.holder
                .putBoolean(app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {0x32, (byte) 0xC9}), true);
    }
}
