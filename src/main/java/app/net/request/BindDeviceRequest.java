/*
 * Sends a device binding. The constructor stores the registration id, app id, channel string,
 * platform and client id, and puts the registration id and channel into the request bundle.
 * getBody packs these fields, a timestamp and device extras into JSON. It encrypts the JSON with a
 * key from the device signature, encodes the result and URL-encodes it as the body. The shorter
 * constructors fill in the app id, the platform "android" and the binddevice path under the
 * configured push host.
 */
package app.net.request;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import push.callback.ResponseCallback;
import app.callback.ErrorCallback;
import app.callback.ResponseData;
import app.net.http.QueryBuilder;
import app.cache.init.AppUtils;
import app.codec2.DesCipher;
import app.codec2.TextCodec;
import push.sdk.cache.config.PushGlobalConfig;
import push.sdk.cache.config.PushAppId;
import app.push.cache.PushConfig;
import app.push.cache.PushOptions;

public class BindDeviceRequest extends BaseRequest {
	public String registrationId = null;
	public int appId = 0;
	public String sp = null;
	public String clientId = null;
	public String platform = null;
	public BindDeviceRequest(Context context, String clientId, String registrationId, int appId, String sp, String platform, String url, ResponseCallback<ResponseData> listener, ErrorCallback errorListener) {
		super(context, 1, url, listener, errorListener);
		this.registrationId = registrationId;
		this.appId = appId;
		this.clientId = clientId;
		this.sp = sp;
		this.platform = platform;
		// Copies of the registration id and channel are kept in the request bundle under these
		// keys, next to the fields.
		getBundle().putString("status_key_conn", this.registrationId);
		getBundle().putString("status_key_sp", this.sp);
	}
	@Override
	public byte[] getBody() {
	    JSONObject json = new JSONObject();
	    PushOptions opt =  PushGlobalConfig.getPushOptions();
        try {
            json.put("registrationId",
                    registrationId);
            json.put("appId",
                    String.valueOf(appId));
            json.put("sp", sp);
            json.put("platform", platform);
            // putOpt skips the entry when clientId is null, so a missing client id leaves the key
            // out instead of writing a JSON null.
            json.putOpt("clientId", clientId);
            // getTimestamp fixes the time on its first use, so building the body again sends the
            // same timestamp.
            json.put("timestamp", getTimestamp());
            json.put("ext", QueryBuilder.build(AppUtils.getContext(), String.valueOf(opt.getTimeout())));
        } catch (JSONException e) {
        }
        // Three steps in order: the JSON text is encrypted with the device signature as key, the
        // cipher output goes through DesCipher.encode, and that text is URL-encoded in UTF-8.
        final String token = DesCipher.encrypt(json.toString(), TextCodec.getDeviceSignature());
        String data = DesCipher.encode(token);
        String param = null;
        try {
            param = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            param = "";
        }
        byte[] bin = null;
        try {
            bin = param.getBytes(getCharset());
        } catch (Exception e) {
        }
        // If the charset conversion fails, bin stays null and the literal {} bytes in the platform
        // default charset are sent instead.
        return bin == null ? "{}".getBytes() : bin;
	}
	public BindDeviceRequest(Context context, String clientId, String registrationId, ResponseCallback<ResponseData> listener, ErrorCallback errorListener) {
		this(context, clientId, registrationId, PushAppId.getAppId(), "umeng", "android", PushConfig.getPushHost() + "api/binddevice", listener, errorListener);
	}
	public BindDeviceRequest(Context context, String clientId, String registrationId, ResponseCallback<ResponseData> listener, ErrorCallback errorListener, boolean enableJPush) {
		this(context, clientId, registrationId, PushAppId.getAppId(), getChannel(enableJPush), "android", PushConfig.getPushHost() + "api/binddevice", listener, errorListener);
	}
	/**
	 * true selects the first channel string and false the second. The five-argument constructor
	 * always uses the second.
	 */
	public static String getChannel(boolean enableJPush) {
		return enableJPush ? "jpush" : "umeng";
	}
	@Override
	public String getContentEncoding() {
		return "gzip";
	}
}
