/*
 * A fluent holder for optional text fields plus a timestamp. Each setter stores its value and
 * returns this, so calls chain. toBundle copies only the non-null fields into a fresh Bundle under
 * the field's own name, so an unset field is absent from the bundle rather than null. build and
 * getReport both delegate to create from ReportFactory. getCode and getKey give the event id and
 * the key "args".
 */
package app.args.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Event of the web pages, equity checks and order reports: each set field goes into the bundle under its own name. */
public class ArgsBuilder extends ReportFactory {
    @Nullable
    public String id;

    @Nullable
    public String source;

    @Nullable
    public String name;

    @Nullable
    public String message;

    @Nullable
    public String kind;

    @Nullable
    public String level;

    @Nullable
    public String version;

    @Nullable
    public String body;

    @Nullable
    public String tag;

    @Nullable
    public String type;

    @Nullable
    public String title;

    @Nullable
    public String token;

    @Nullable
    public String url;

    @Nullable
    public String label;

    @Nullable
    public String equityId;

    @Nullable
    public String timesText;

    @Nullable
    public String activeText;

    /**
     * The timestamp is boxed so that null can mean unset. setTimestamp takes a primitive long, so
     * once set it cannot be cleared through the setter.
     */
    @Nullable
    public Long timestamp;

    /**
     * String setters accept null, which clears the field so that toBundle skips it.
     */
    public ArgsBuilder setId(@Nullable String id) {
        this.id = id;
        return this;
    }

    public ArgsBuilder setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    public ArgsBuilder setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public ArgsBuilder setMessage(@Nullable String message) {
        this.message = message;
        return this;
    }

    public ArgsBuilder setKind(@Nullable String kind) {
        this.kind = kind;
        return this;
    }

    public ArgsBuilder setLevel(@Nullable String level) {
        this.level = level;
        return this;
    }

    public ArgsBuilder setVersion(@Nullable String version) {
        this.version = version;
        return this;
    }

    public ArgsBuilder setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    public ArgsBuilder setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    public ArgsBuilder setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    public ArgsBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public ArgsBuilder setToken(@Nullable String token) {
        this.token = token;
        return this;
    }

    public ArgsBuilder setUrl(@Nullable String url) {
        this.url = url;
        return this;
    }

    public ArgsBuilder setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ArgsBuilder setEquityId(@Nullable String equityId) {
        this.equityId = equityId;
        return this;
    }

    public ArgsBuilder setTimesText(@Nullable String timesText) {
        this.timesText = timesText;
        return this;
    }

    public ArgsBuilder setActiveText(@Nullable String activeText) {
        this.activeText = activeText;
        return this;
    }

    public ArgsBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * build and getReport are interchangeable. Each call runs create again on the current field
     * values.
     */
    public Reporter build() {
        return create();
    }

    public Reporter getReport() {
        return create();
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // A new bundle is built on every call, so setter calls made afterwards do not change a
        // bundle already returned.
        Bundle bundle = new Bundle();
        if (id != null) {
            bundle.putString("id", id);
        }
        if (source != null) {
            bundle.putString("source", source);
        }
        if (name != null) {
            bundle.putString("name", name);
        }
        if (message != null) {
            bundle.putString("message", message);
        }
        if (kind != null) {
            bundle.putString("kind", kind);
        }
        if (level != null) {
            bundle.putString("level", level);
        }
        if (version != null) {
            bundle.putString("version", version);
        }
        if (body != null) {
            bundle.putString("body", body);
        }
        if (tag != null) {
            bundle.putString("tag", tag);
        }
        if (type != null) {
            bundle.putString("type", type);
        }
        if (title != null) {
            bundle.putString("title", title);
        }
        if (token != null) {
            bundle.putString("token", token);
        }
        if (url != null) {
            bundle.putString("url", url);
        }
        if (label != null) {
            bundle.putString("label", label);
        }
        if (equityId != null) {
            bundle.putString("equityId", equityId);
        }
        if (timesText != null) {
            bundle.putString("timesText", timesText);
        }
        if (activeText != null) {
            bundle.putString("activeText", activeText);
        }
        // The timestamp is unboxed into putLong only when set. For example, after setTimestamp(5)
        // the bundle holds timestamp=5L, and without it there is no timestamp key at all.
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
        // EventData and ParamsRequest return the same code as this class. The key is where the
        // three differ.
        return "args";
    }
}
