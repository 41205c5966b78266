/*
 * Builds an EquityHolder from a list of Equity beans through one callback method.
 */
package app.equity.callback;

import app.data.cache.model.EquityHolder;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

public interface EquityListCallback {

    public EquityHolder loadEquities(List<Equity> equities);
}
