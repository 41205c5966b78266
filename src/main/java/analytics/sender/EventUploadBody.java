/*
 * Builds the binary request body for uploading a batch of event records. The constructor stores
 * the SDK name, report code, token and app info, then calls compressPayload, which wraps the
 * records in a JSON envelope, deflates it and keeps the result in body. The OkHttp overrides
 * report and write exactly those stored bytes. getKey builds a tag from the app region and the SDK
 * name through DeviceIdentifier.buildTag.
 */
package analytics.sender;

import android.os.Build;
import android.text.TextUtils;

import report.event.model.EventRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.init.AppUtils;
import app.codec2.CachedKey;
import app.core.support.AppInfo;
import app.core.common.info.NetworkUtils;
import app.net.interceptor.PayloadBody;
import app.io.stream.XorOutputStream;
import app.cache.prefs.DeviceIdentifier;

public class EventUploadBody extends PayloadBody {
    /**
     * Starts empty, so if compressPayload throws an IOException (caught in the constructor),
     * getPayload, contentLength and writeTo all use a zero-length body.
     */
    public byte[] body = new byte[0];
    public String sdkName;
    public AppInfo appInfo;
    /**
     * Sent as "rc" only in the non-"mpasdk" envelope, increased by one, so 0 is sent as 1.
     */
    public int reportCode;
    public String tokenId;

    public EventUploadBody(List<EventRecord> list, String sdkName, String tokenId, int i, AppInfo appInfo) {
        try {
            this.sdkName = sdkName;
            this.appInfo = appInfo;
            this.reportCode = i;
            this.tokenId = tokenId;
            this.body = compressPayload(list);
        } catch (IOException e) {
        }
    }

    // Raw deflate (no zlib header) of the JSON payload, written through XorOutputStream.
    public final byte[] compressPayload(List<EventRecord> list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Level 9 gives the smallest output at the highest CPU cost, and nowrap=true means the
        // receiver must inflate raw deflate data.
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION,true);
        // Compressed output from the deflater goes through XorOutputStream, built with 0x7f,
        // before it reaches the byte buffer, so the buffer never holds plain deflate bytes.
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(new XorOutputStream(byteArrayOutputStream,(byte) 0x7f), deflater);
        // The sdkName chooses the envelope. "mpasdk" gets short keys plus the device manufacturer,
        // model and SDK level, while any other name gets client_id, ocid, aid, token_id, network
        // type and rc.
        if ("mpasdk".equals(this.sdkName)) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("cid", AppUtils.getClientId());
                jSONObject.put("pkg", AppUtils.getContext().getPackageName());
                jSONObject.put("sdk", Build.VERSION.SDK_INT);
                jSONObject.put("vc", AppUtils.getVersionCode());
                jSONObject.put("vn", AppUtils.getVersionName());
                jSONObject.put("ot", "1");
                jSONObject.put("ai", AppUtils.getAppId2());
                jSONObject.put("mf", Build.MANUFACTURER);
                jSONObject.put("md", Build.MODEL);
                JSONArray jSONArray = new JSONArray();
                // Each record's getData() is appended in list order, and an empty list still
                // produces an empty "data" array.
                for (int i = 0; i < list.size(); i++) {
                    jSONArray.put(list.get(i).getData());
                }
                jSONObject.put("data", jSONArray);
            } catch (JSONException e) {
            }
            // A JSONException only stops filling the object, so whatever keys were already added
            // are still compressed; getBytes uses the default charset.
            deflaterOutputStream.write(jSONObject.toString().getBytes());
            deflaterOutputStream.flush();
            // finish writes the remaining compressed data and the end of the stream, and end()
            // then frees the deflater's native memory; calling end() first would make finish fail.
            deflaterOutputStream.finish();
            deflater.end();
        } else {
            JSONObject jSONObject2 = new JSONObject();
            try {
                String clientId = AppUtils.getClientId();
                String ocid = AppUtils.getOcid();
                String aid = CachedKey.getKey();
                String packageName = AppUtils.getContext().getPackageName();
                int versionCode = AppUtils.getVersionCode();
                int networkType = NetworkUtils.getNetworkType(AppUtils.getContext());
                // Sent as rc, so a reportCode of 2 goes out as 3.
                int requestReportSw = reportCode + 1;
                String appId2 = AppUtils.getAppId2();
                jSONObject2.put("client_id", clientId);
                jSONObject2.put("ocid", ocid);
                jSONObject2.put("aid", aid);
                jSONObject2.put("pkg_name", packageName);
                jSONObject2.put("token_id", tokenId);
                jSONObject2.put("vc", versionCode);
                jSONObject2.put("nt", networkType);
                jSONObject2.put("rc", requestReportSw);
                jSONObject2.put("os_type", "1");
                jSONObject2.put("app_id", appId2);
                JSONArray jSONArray2 = new JSONArray();
                for (int i2 = 0; i2 < list.size(); i2++) {
                    jSONArray2.put(list.get(i2).getData());
                }
                jSONObject2.put("data", jSONArray2);
            } catch (JSONException jSONException) {
            }
            deflaterOutputStream.write(jSONObject2.toString().getBytes());
            deflaterOutputStream.flush();
            deflaterOutputStream.finish();
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * "eu" becomes "eu/", while "eu/" is returned unchanged.
     */
    public final String appendSlash(String str) {
        return (!str.endsWith("/")) ? new StringBuffer().append(str).append("/").toString() : str;
    }

    /**
     * Size in bytes of the compressed body, reported with the upload result.
     */
    public int getPayload() {
        return this.body.length;
    }

    @Override
    public String getChannelName() {
        return "simplify_channel";
    }

    @Override
    public String getKey() {
        // Without app info or a region there is nothing to build the tag from, so an empty key is
        // returned.
        if (appInfo == null || TextUtils.isEmpty(this.appInfo.getRegion())) {
            return "";
        }
        // A region of "eu" and an sdkName of "abc" give "eu/abc", and a null sdkName gives
        // "eu/null".
        String appendSlash = appendSlash(this.appInfo.getRegion()) + this.sdkName;
        return TextUtils.isEmpty(appendSlash) ? "" : DeviceIdentifier.buildTag(AppUtils.getContext(), appendSlash);
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // Matches the exact number of bytes writeTo sends, so the request can carry a fixed
        // Content-Length.
        return this.body.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.body);
        sink.flush();
    }
}
