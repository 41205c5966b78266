package app.ads.ui.banner;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import app.json.internal.reflect.JsonTypeHolder;

public final class EquityListTypeToken extends JsonTypeHolder<List<? extends Equity>> {
}
