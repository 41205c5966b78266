/*
 * Gson type token that carries the EquityHolder type for parsing saved holder JSON.
 */
package app.ads.ui.banner;

import com.google.gson.reflect.TypeToken;

import app.data.cache.model.EquityHolder;

public final class EquityHolderTypeToken extends TypeToken<EquityHolder> {
}
