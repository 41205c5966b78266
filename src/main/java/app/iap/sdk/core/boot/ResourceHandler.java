/*
 * Answers a plugin call with one app string resource. It reads R.string.a2f through the context
 * from AppUtils and returns it in a success map under a decoded key. The activity, JSON params and
 * completion callback are ignored.
 */
package app.iap.sdk.core.boot;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.HashMap;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.cache.init.AppUtils;

import app.util.codec.codec.codec.StringDecoder;

public final class ResourceHandler extends Lambda implements Function4 {
    public static final ResourceHandler INSTANCE = new ResourceHandler();

    @Override
    public Object invoke(Object activity, Object jSONObject, Object iAPCallback, Object callback2) {
        // Uses the same casting bridge as LoginHandler. The fourth argument is cast here but
        // handle never uses it.
        handle((Activity) activity, (JSONObject) jSONObject, (IAPCommonApi.IAPCallback) iAPCallback, (Function0) callback2);
        return Unit.INSTANCE;
    }

    public final void handle(Activity mActivity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0<Unit> callback2) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The context comes from AppUtils rather than from mActivity, so a null activity does not
        // affect this lookup.
        String string = AppUtils.getContext().getResources().getString(R.string.a2f);
        hashMap.put(StringDecoder.decode(new byte[0], new byte[0]), string);
        iAPCallback.onResult(IAPResult.success(hashMap));
    }

    public ResourceHandler() {
        super(4);
    }
}
