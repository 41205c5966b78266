/*
 * Request record for loaders that passes all six fields unchanged to the TokenRecord constructor.
 */
package app.loader;

import app.ads.core.listener.TokenRecord;

public class LoadRequest extends TokenRecord {
    public LoadRequest(String token, String value, String signature, String key, long timestamp, Long extra) {
        super(token, value, signature, key, timestamp, extra);
    }
}
