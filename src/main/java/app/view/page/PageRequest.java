/*
 * A request type for page views that passes all six values unchanged to TokenRecord and adds no
 * state of its own.
 */
package app.view.page;

import app.ads.core.listener.TokenRecord;

public class PageRequest extends TokenRecord {

    public PageRequest(String record, String token,
                       String tag, String trayId,
                       long timestamp, Long loadingDuration) {
        super(record, token, tag, trayId, timestamp, loadingDuration);
    }
}
