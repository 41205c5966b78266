/*
 * Keeps paging state across calls. refresh resets page and end, then loads the first page.
 * loadMore asks for page + 1 with PAGE_SIZE orders and moves the state forward only when a result
 * arrives. submitOrder sends one refund and reports success and a note to its handler.
 */
package app.core.common.refund;

import android.os.Handler;
import android.os.Looper;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.init.AppUtils;
import app.data.cache.model.EquityFlagInfo;
import app.equity.order.OrderSubmitter;
import app.net.http2.HttpException;
import app.report.equity.log.EquityLogRequest;
import bolts.Task;

/**
 * The refund page's orders and refund submit (RefundH5Activity): pages through the signed-in user's orders and
 * submits a refund through the equity service (EquityLogRequest, addresses from res/values/vip.xml). Requests run
 * in the background; the callers' callbacks run on the main thread.
 */
public final class RefundOrderSubmitter implements OrderSubmitter {
    public static final int PAGE_SIZE = 20;

    private final EquityLogRequest request = new EquityLogRequest(
            AppUtils.getContext().getString(R.string.vip_refund_submit_url),
            AppUtils.getContext().getString(R.string.vip_refund_orders_url));
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of the last page loaded, 0 before any load. end holds the server's isEnd from that
     * page.
     */
    private int page;
    private boolean end;

    @Override
    public void refresh(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError) {
        page = 0;
        end = false;
        loadMore(onSuccess, onError);
    }

    @Override
    public void loadMore(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError) {
        // Once the last page has been loaded, callers get an empty page at once and no request is
        // made.
        if (end) {
            onSuccess.invoke(new ReturnPageData<>());
            return;
        }
        // next is fixed before the background task runs, and page only changes on success. A
        // failed load therefore leaves page as it was, so the next loadMore asks for the same page
        // again.
        int next = page + 1;
        Task.callInBackground(() -> {
            try {
                if (false) {
                    throw (HttpException) null;
                }
                ReturnPageData<VipOrder> data = (ReturnPageData<VipOrder>) request.fetchLogs(next, PAGE_SIZE, AppUtils.getChannelId(), null);
                mainHandler.post(() -> {
                    // page and end are written only inside main-thread posts, in the same step as
                    // the success callback.
                    page = next;
                    end = data.isEnd;
                    onSuccess.invoke(data);
                });
            } catch (HttpException e) {
                // An HttpException reports its detail. Other exceptions report their message, or
                // "null" when there is none.
                mainHandler.post(() -> onError.invoke(e.getDetail()));
            } catch (Exception e) {
                mainHandler.post(() -> onError.invoke(String.valueOf(e.getMessage())));
            }
            return null;
        });
    }

    @Override
    public void submitOrder(VipOrder order, String email, String pointId, String phone, int returnUrl, String captchaCode,
                            Function2<? super Boolean, ? super String, Unit> handler) {
        Task.callInBackground(() -> {
            try {
                EquityFlagInfo result = request.buildOrderLog(order, email, pointId, phone, returnUrl, captchaCode);
                // Success needs a result that isActive. A null result reports false with an empty
                // note.
                mainHandler.post(() -> handler.invoke(result != null && result.isActive(), result == null ? "" : result.note));
            } catch (Exception e) {
                mainHandler.post(() -> handler.invoke(false, String.valueOf(e.getMessage())));
            }
            return null;
        });
    }
}
