/*
 * Loads VIP orders as pages through two entry points, refresh and loadMore, each answering with
 * either a ReturnPageData page or an error string.
 */
package app.equity.order;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OrderPageLoader {

    void refresh(
            Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess,
            Function1<? super String, Unit> onError
    );


    void loadMore(
            Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess,
            Function1<? super String, Unit> onError
    );
}
