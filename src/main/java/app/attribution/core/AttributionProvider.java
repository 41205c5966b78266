/*
 * Supplies the attribution info for a given Android context.
 */
package app.attribution.core;

import android.content.Context;

public interface AttributionProvider {
    AttributionInfo getAttribution(Context context);
}
