/*
 * Adds order submission to paging: one VipOrder plus email, phone, point and captcha values,
 * answered through a Boolean and String handler.
 */
package app.equity.order;

import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OrderSubmitter extends OrderPageLoader {

    void submitOrder(
            VipOrder order,
            String email,
            String pointId,
            String phone,
            int returnUrl,
            String captchaCode,
            Function2<? super Boolean, ? super String, Unit> handler
    );
}
