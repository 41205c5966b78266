/*
 * Gson type token for a list of Equity subtypes, used when parsing a saved equity list.
 */
package app.ads.ui.banner;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class EquityListTypeToken extends TypeToken<List<? extends Equity>> {
}
