package app.login;

import android.content.Context;

import app.account.data.AccountStore;
import app.http.cookie.RemoteConfig;
import app.net.request.core.Call2;
import app.net.request.core.RequestCallback;
import app.net.request.core.Converter;
import app.network.request.CallFactory;
import app.util.codec.codec.codec.StringDecoder;
import okhttp3.FormBody;

/**
 * Client of the account server's sign-in requests (by secret key, by token/code, by id): each is a POST through the
 * request framework (app.network.request) to the account host of res/values/store3.xml, its answer read by the
 * account converter (app.config.json.AccountResponseConverter) and handed to the callback. The request's path and field names (KEY)
 * are a decoder call written for this build that no first-commit line holds: a guess, not a hidden value. The
 * framework itself stops at a hidden value as it is made (its charset name): then nothing is sent and the callback
 * gets CODE_NO_SERVER with that failure's message.
 */
public final class Launcher {

    public static final int CODE_NO_SERVER = -100;

    /** The account request's path and field names (a guess: written for this build, not a hidden value). */
    static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final Context context;

    public Launcher(Context context) {
        this.context = context;
    }

    public <T> void queryData(String secretKey, String type, RequestCallback<T> callback) {
        post(context, new app.config.json.AccountResponseConverter(context, 0), callback, secretKey, type);
    }

    public <T> void fetchPage(String token, int type, RequestCallback<T> callback) {
        post(context, new app.config.json.AccountResponseConverter(context, type), callback, token, String.valueOf(type));
    }

    public <T> void load(String id, String type, RequestCallback<T> callback) {
        post(context, new app.config.json.AccountResponseConverter(context, 0), callback, id, type);
    }

    /** Posts the values (null ones left out) to the account host; the converter reads the answer. */
    public static void post(Context context, Converter<?> converter, RequestCallback<?> callback, String... values) {
        Call2 call;
        try {
            call = CallFactory.create(context);
        } catch (IllegalArgumentException e) {
            callback.onStart();
            callback.onFailure(CODE_NO_SERVER, e.getMessage());
            callback.onFinish();
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (String value : values) {
            if (value != null) {
                body.add(KEY, value);
            }
        }
        call.builder()
                .setUrl(RemoteConfig.getInstance(context).getHost() + KEY)
                .setRequest(body.build())
                .setTimeout(17)
                .setConverter(converter)
                .setCodec(new app.config.json.RequestSignCodec(context, AccountStore.load(context)))
                .setCallback(callback)
                .build()
                .execute();
    }
}
