package data.repository.core.goods;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import org.json.JSONArray;

/** Store of the VIP goods page's data: goods, goods groups, the raw goods array, the bound goods and the barrage lists. */
public interface AdSlotConfig {

    void setGoods(List<VipGoods> goods);

    void setGroups(List<VipGoodsGroup> groups);

    void setArray(JSONArray array);

    JSONArray getArray();

    void setBinding(String binding);

    String getBinding();

    boolean isExpired(String identifier);

    List<BarrageAndComment> loadPrimary();

    List<BarrageAndComment> loadSecondary();
}
