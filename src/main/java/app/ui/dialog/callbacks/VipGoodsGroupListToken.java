package app.ui.dialog.callbacks;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import app.data.json.reflect.TypeToken;

public final class VipGoodsGroupListToken extends TypeToken<List<? extends VipGoodsGroup>> {
}
