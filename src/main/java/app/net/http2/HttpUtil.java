package app.net.http2;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The JSON requests of the VIP/equity service (equity list, goods, refund orders): posts the body the caller fills,
 * reads the answer {code, msg, data} and hands data to the caller's parser. Runs on the caller's thread. A failed
 * answer (HTTP error or code other than 200) throws HttpException (code, message).
 */
public final class HttpUtil {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    private HttpUtil() {
    }

    public static <T> T request(String url, Function1<? super JSONObject, Unit> body, Function1<Object, ? extends T> parser) {
        try {
            JSONObject json = new JSONObject();
            body.invoke(json);
            Request request = new Request.Builder().url(url).post(RequestBody.create(json.toString(), JSON)).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpException(response.code(), response.message());
                }
                JSONObject answer = new JSONObject(response.body().string());
                int code = answer.optInt("code", -1);
                if (code != 200) {
                    throw new HttpException(code, answer.optString("msg"));
                }
                return parser.invoke(answer.opt("data"));
            }
        } catch (Throwable e) {
            throw HttpUtil.<RuntimeException>sneakyThrow(e);
        }
    }

    public static <T> T requestJson(String url, Function1<? super JSONObject, Unit> body, Function1<Object, ? extends T> parser) {
        return request(url, body, parser);
    }

    // Rethrows HttpException and other checked exceptions without declaring them (the callers catch them).
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
