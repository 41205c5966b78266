/*
 * Follows the same pattern as ArgsBuilder, with a smaller field set that adds category and page.
 * Setters chain, toBundle writes only the non-null fields into a new Bundle under their own names,
 * and build hands off to ReportFactory's create. It shares ArgsBuilder's event code and is sent
 * under the key "event".
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Event of the app's reports (kind, level, message, version...) and of the refund page. Each set field goes into the bundle under its own name. */
public class EventData extends ReportFactory {
    @Nullable
    public String category;

    @Nullable
    public String kind;

    @Nullable
    public String source;

    @Nullable
    public String name;

    @Nullable
    public String level;

    @Nullable
    public String message;

    @Nullable
    public String version;

    @Nullable
    public String body;

    @Nullable
    public String page;

    /**
     * The timestamp is boxed so that null means unset. toBundle unboxes it with putLong only when
     * it is present.
     */
    @Nullable
    public Long timestamp;

    public EventData setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public EventData setKind(@Nullable String kind) {
        this.kind = kind;
        return this;
    }

    public EventData setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public EventData setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public EventData setLevel(@Nullable String level) {
        this.level = level;
        return this;
    }

    public EventData setMessage(@Nullable String message) {
        this.message = message;
        return this;
    }

    public EventData setVersion(@Nullable String version) {
        this.version = version;
        return this;
    }

    public EventData setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    public EventData setPage(@Nullable String page) {
        this.page = page;
        return this;
    }

    public EventData setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Unlike ArgsBuilder, this class has no getReport alias, so build is its only route to a
     * Reporter.
     */
    public Reporter build() {
        return create();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // For example, setCategory("a").setPage("p") yields a bundle with exactly two keys,
        // category and page.
        Bundle bundle = new Bundle();
        if (category != null) {
            bundle.putString("category", category);
        }
        if (kind != null) {
            bundle.putString("kind", kind);
        }
        if (source != null) {
            bundle.putString("source", source);
        }
        if (name != null) {
            bundle.putString("name", name);
        }
        if (level != null) {
            bundle.putString("level", level);
        }
        if (message != null) {
            bundle.putString("message", message);
        }
        if (version != null) {
            bundle.putString("version", version);
        }
        if (body != null) {
            bundle.putString("body", body);
        }
        if (page != null) {
            bundle.putString("page", page);
        }
        if (timestamp != null) {
            bundle.putLong("timestamp", timestamp);
        }
        return bundle;
    }

    /** The generic event id the app's loggers send under (AnalyticsLogger.dispatch). */
    @Override
    public int getCode() {
        return 67247477;
    }

    @NonNull
    @Override
    public String getKey() {
        // This key separates these events from ArgsBuilder's "args" and ParamsRequest's "params",
        // which are sent under the same code.
        return "event";
    }
}
