/*
 * Serializes objects to JSON through three Gson converters: compact without nulls, compact with
 * nulls, and pretty-printed. Each is built on first use by its Lazy holder and then reused. toJson
 * always uses the pretty one. toJson2 picks between the compact two through gsonFor, and
 * toJson2$default supplies true when the caller omitted the flag.
 */
package app.codec.hash;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class JsonUtils {

    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(JsonUtils$1.keyMain);

    public static final Lazy<Gson> nullSerializingGsonLazy = LazyKt.lazy(JsonUtils$3.keyMain);

    public static final Lazy<Gson> prettyGsonLazy = LazyKt.lazy(JsonUtils$2.keyMain);

    public static final Gson gson() {
        return gsonLazy.getValue();
    }

    // Default-argument bridge: bit 0 of mask set means nullFlag was omitted
    public static String toJson2$default(Object obj, boolean nullFlag, int mask, Object marker) {
        return toJson2(obj, (mask & 1) != 0 ? true : nullFlag);
    }

    public static final Gson gsonFor(boolean nullFlag) {
        Gson gson;
        // A true flag selects the default Gson, which drops null fields. False selects the
        // converter that keeps them.
        if (nullFlag) {
            gson = gson();
        } else {
            gson = nullSerializingGson();
        }
        return gson;
    }

    public static final Gson prettyGson() {
        return prettyGsonLazy.getValue();
    }

    public static final Gson nullSerializingGson() {
        return nullSerializingGsonLazy.getValue();
    }

    public static final String toJson(Object obj) {
        String json = prettyGson().toJson(obj);
        return json;
    }

    /**
     * 返回json
     * nullFlag == true  不返回null字段
     */
    public static final String toJson2(Object obj, boolean nullFlag) {
        String json = gsonFor(nullFlag).toJson(obj);
        return json;
    }
}
