/*
 * Copies every header that HeaderProvider returns for the context onto a request builder.
 */
package app.net;

import android.content.Context;

import java.util.Map;

import app.sdk.base.HeaderProvider;
import okhttp3.Request;

public class HeaderUtils {
    public static void addHeaders(Context context, Request.Builder builder){
        Map<String, String> headers = HeaderProvider.getHeaders(context);
        // addHeader appends rather than replaces, so a name already on the builder ends up with
        // several values.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }


}
