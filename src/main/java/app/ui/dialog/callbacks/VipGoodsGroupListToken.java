/*
 * Captures the generic type List<? extends VipGoodsGroup> so Gson can deserialize into it.
 */
package app.ui.dialog.callbacks;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class VipGoodsGroupListToken extends TypeToken<List<? extends VipGoodsGroup>> {
}
