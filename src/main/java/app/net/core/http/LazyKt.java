/*
 * Performs HTTP work over OkHttp and a shared HttpManager. download streams a GET response into a
 * file, and requestJson posts a JSON body and unwraps an enveloped JSON reply. requestJson reads
 * two shared static hooks: codeTwo supplies common parameters, and keyMain turns the body digest
 * into a header value, so callers set or clear them before making requests. Most failures in
 * requestJson surface as an ApiException whose negative code identifies the failing step, while
 * download only logs its failures. totalElapsed is static state that download adds to across
 * calls.
 */
package app.net.core.http;

import android.util.ArrayMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.codec.codec.codec.StringDecoder;
import com.melvozo.picpik.aigpt.cn.R;
import app.codec.hash.HexDigest;
import app.codec.hash.JsonUtils;
import app.args.bundle.WxLog;
import app.cache.init.AppUtils;
import app.core.common.info.NetworkUtils;
import app.util.io.StreamUtils;
import app.net.http2.HttpManager;

public final class LazyKt {
    public static final String TAG = StringDecoder.decode(new byte[0], new byte[]{-45, -39});
    /**
     * Running sum, in milliseconds, of the time successful downloads took, measured from before
     * execute to after the file is flushed. Nothing here resets it.
     */
    public static long totalElapsed;
    // Supplies the common parameters that are added to every request body.
    public static Function0<? extends JSONObject> codeTwo = () -> {
        JSONObject object = new JSONObject();
        try {
            CommonParams.INSTANCE.fill(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    };
    /**
     * Optional hook that turns a prefixed body digest into a header value. When the hook is null,
     * or it returns null, requestJson sends no extra header.
     */
    public static Function1<? super String, String> keyMain;

    static {
        // The results of these calls are not kept.
        StringDecoder.decode(new byte[0], new byte[]{8, 25});
        new HashMap<>();
    }

    /**
     * Fetches the URL with a blocking GET, sends each map entry as a header, and writes the body
     * to file. An invalid URL fails while the request is being built, before the try block, so
     * that exception reaches the caller.
     */
    public static final void download(String str, Map<String, String> map, File file) {
        Request.Builder builder = new Request.Builder();
        if (!map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // A new client is built on each call, with a 15 second connect timeout and 30 second read
        // and write timeouts.
        Call newCall = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build().newCall(builder.url(str).get().build());
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Response execute = newCall.execute();
            // A non-2xx response skips the copy, leaves the file untouched and only logs the
            // status code.
            if (execute.isSuccessful()) {
                try {
                    ResponseBody body = execute.body();
                    inputStream = body.byteStream();
                    ResponseBody body2 = execute.body();
                    body2.contentLength();
                    // Copies in chunks of at most 2048 bytes until read returns -1. For example, a
                    // 5000-byte body read with full reads arrives as 2048, 2048 and 904 bytes.
                    byte[] bArr = new byte[2048];
                    fileOutputStream = new FileOutputStream(file);
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]) + execute, StringDecoder.decode(new byte[0], new byte[0]));
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]) + currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    // For example, a 1200 ms download with totalElapsed at 800 leaves it at 2000.
                    totalElapsed = totalElapsed + currentTimeMillis2;
                    WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]) + totalElapsed + StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                } catch (Exception unused) {
                    WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    // Any failure while copying deletes the file, so a partial download is not
                    // left behind.
                    file.delete();
                } finally {
                    // Runs after both success and failure, so the close helpers receive null for a
                    // stream that was never opened.
                    StreamUtils.closeInput(inputStream);
                    StreamUtils.closeOutput(fileOutputStream);
                }
                return;
            }
            WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]) + execute.code(), StringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception e) {
            // Failures from executing the call are logged rather than thrown, so the caller can
            // only tell success from failure through the file.
            WxLog.debug(StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage(), StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Builds the request body, posts it, and returns the caller's mapping of the reply's payload.
     * bundleKeys fills the body after the common parameters are added, so it can overwrite them.
     * bundleKeys2 maps the payload and must not return null.
     */
    public static final <T> T requestJson(String str, Function1<? super JSONObject, Unit> bundleKeys, Function1<Object, ? extends T> bundleKeys2) {
        // Fails fast with code -992 and a localized message when no network is reported, before
        // any hook runs.
        if (!NetworkUtils.isNetworkConnected(AppUtils.getContext())) {
            String string = AppUtils.getContext().getString(R.string.network_unavailable);
            ApiException adNetworkSlot = new ApiException(-992, string);
            throw adNetworkSlot;
        }
        JSONObject jSONObject = new JSONObject();
        Function0<? extends JSONObject> provider = codeTwo;
        // Common parameters are nested under a single key rather than merged into the body. A null
        // provider or a null result leaves them out.
        if (provider != null) {
            JSONObject jSONObject2 = provider.invoke();
            if (jSONObject2 != null) {
                WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + jSONObject2, TAG);
                try {
                    jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), jSONObject2);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        bundleKeys.invoke(jSONObject);
        WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + jSONObject, TAG);
        String jSONObject3 = jSONObject.toString();
        byte[] bytes = jSONObject3.getBytes(Charsets.UTF_8);
        // The digest is taken over the serialized body that is also posted below, so the URL
        // suffix and the header both match the content that is sent.
        String digestHex = HexDigest.digestHex(bytes);
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        Function1<? super String, String> bundleKeys3 = keyMain;
        String str3 = bundleKeys3 != null ? bundleKeys3.invoke(StringDecoder.decode(new byte[0], new byte[0]) + digestHex) : null;
        if (str3 != null) {
            WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + str3, TAG);
            arrayMap.put(StringDecoder.decode(new byte[0], new byte[0]), str3);
        }
        // The digest is appended to the URL after a separator string.
        String str4 = str + StringDecoder.decode(new byte[0], new byte[]{26, -30}) + digestHex;
        WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + str4, TAG);
        HttpManager.HttpResult launcher = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String jSONObject4 = jSONObject.toString();
            byte[] bytes2 = jSONObject4.getBytes(Charsets.UTF_8);
            // Posts through the shared HttpManager with the header map. A null result becomes
            // -996, and an IllegalArgumentException from this block becomes -998 with its message
            // appended.
            HttpManager.HttpResult execute = HttpManager.getInstance().enqueue(str4, bytes2, 1, arrayMap);
            if (execute != null) {
                launcher = execute;
                WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + (System.currentTimeMillis() - currentTimeMillis), TAG);
            } else {
                ApiException adNetworkSlot2 = new ApiException(-996, StringDecoder.decode(new byte[0], new byte[]{29, -15}));
                throw adNetworkSlot2;
            }
        } catch (IllegalArgumentException e) {
            ApiException adNetworkSlot3 = new ApiException(-998, StringDecoder.decode(new byte[0], new byte[]{-66, 80}) + e.getMessage());
            throw adNetworkSlot3;
        }
        WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + launcher.statusCode, TAG);
        // Any status other than 200 fails with -993, and the message carries the status code and
        // the error message.
        if (launcher.statusCode != 200) {
            ApiException adNetworkSlot4 = new ApiException(-993, launcher.statusCode + StringDecoder.decode(new byte[0], new byte[]{-118, 55}) + launcher.errorMessage);
            throw adNetworkSlot4;
        }
        try {
            // Decoding with a Charset never throws; this keeps the encoding fallback below compilable.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + launcher.body, TAG);
            byte[] bArr = launcher.body;
            // A missing body fails with -997.
            if (bArr == null) {
                ApiException adNetworkSlot5 = new ApiException(-997, StringDecoder.decode(new byte[0], new byte[]{-85, 25}));
                throw adNetworkSlot5;
            }
            String str5 = new String(bArr, Charsets.UTF_8);
            try {
                JSONObject jSONObject5 = new JSONObject(str5);
                int optInt = jSONObject5.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                String optString = jSONObject5.optString(StringDecoder.decode(new byte[0], new byte[0]));
                WxLog.debugOptional(str + StringDecoder.decode(new byte[0], new byte[0]) + jSONObject5.toString(2), null, 2, null);
                WxLog.info(StringDecoder.decode(new byte[0], new byte[0]) + optInt + StringDecoder.decode(new byte[0], new byte[0]) + optString + StringDecoder.decode(new byte[0], new byte[0]) + str5 + ']', TAG);
                // The reply's integer code decides the outcome. 1 means success; any other value,
                // including a missing code that optInt reads as 0, is thrown as an ApiException
                // carrying that code and the reply's message.
                switch (optInt) {
                    case 1:
                        Object opt = jSONObject5.opt(StringDecoder.decode(new byte[0], new byte[0]));
                        if (opt != null) {
                            // A JSONObject payload gets the reply message copied into it before
                            // mapping; other payload types are passed on as they are.
                            if (opt instanceof JSONObject) {
                                ((JSONObject) opt).put(StringDecoder.decode(new byte[0], new byte[0]), optString);
                            }
                            T invoke = bundleKeys2.invoke(opt);
                            if (invoke != null) {
                                return invoke;
                            }
                            // A null mapping result and a missing payload both fail with -994,
                            // each with a different message.
                            ApiException adNetworkSlot6 = new ApiException(-994, StringDecoder.decode(new byte[0], new byte[]{-89, -18}));
                            throw adNetworkSlot6;
                        }
                        ApiException adNetworkSlot7 = new ApiException(-994, StringDecoder.decode(new byte[0], new byte[]{-120, 54}));
                        throw adNetworkSlot7;
                    case 44007:
                        // Code 44007 also posts true to LoginExpiredEvent.loginExpired, then falls
                        // through to the same ApiException as the other failure codes.
                        LoginExpiredEvent.loginExpired.postValue(Boolean.valueOf(true));
                        break;
                }
                String optString2 = jSONObject5.optString(StringDecoder.decode(new byte[0], new byte[0]));
                ApiException adNetworkSlot8 = new ApiException(optInt, optString2);
                throw adNetworkSlot8;
            } catch (JSONException unused2) {
                // Unparsable JSON, or a JSONException while reading or editing the reply, maps to
                // -995.
                ApiException adNetworkSlot9 = new ApiException(-995, StringDecoder.decode(new byte[0], new byte[]{-89, 70}));
                throw adNetworkSlot9;
            }
        } catch (UnsupportedEncodingException unused3) {
            ApiException adNetworkSlot10 = new ApiException(-995, StringDecoder.decode(new byte[0], new byte[]{-112, -10}));
            throw adNetworkSlot10;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The declared return type lets callers write throw sneakyThrow(e), so the compiler sees
        // that path end there. The cast is erased at runtime, so the original exception propagates
        // unchanged.
        throw (E) throwable;
    }
}
