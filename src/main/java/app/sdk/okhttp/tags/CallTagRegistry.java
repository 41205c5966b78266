package app.sdk.okhttp.tags;

import okhttp3.Call;

/** The url a call was first requested with, as its request's String tag (null when untagged). */
public final class CallTagRegistry {
    private CallTagRegistry() {}

    public static String findUrl(Call call) {
        return call.request().tag(String.class);
    }
}
