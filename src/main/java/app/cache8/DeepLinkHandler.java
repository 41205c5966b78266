/*
 * Routes the launching intent's URI to a callback: the URI path is mapped to a BridgeKey, and the
 * callback runs only when both the URI and a matching key exist; otherwise nothing happens.
 */
package app.cache8;

import android.net.Uri;

import app.feature.core.common.bridge.BridgeKey;
import com.vallarel.photo.ai.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.codec.codec.codec.StringDecoder;

public final class DeepLinkHandler {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{72, -27});
    }

    public static final void handle(MainActivity mainActivity, Function2<? super BridgeKey, ? super Uri, Unit> function2) {
        Uri data = mainActivity.getIntent().getData();
        if (data != null) {
            BridgeKey factory = BridgeKey.Companion.fromPath(data.getPath());
            if (factory != null) {
                function2.invoke(factory, data);
            }
        }
    }
}
