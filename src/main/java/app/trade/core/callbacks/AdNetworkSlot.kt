/*
 * Loads a page of VIP orders by calling the order API once per cached name in parallel and merging
 * the replies into one page. refresh resets the page counter and loadMore advances it. Both go
 * through load, which runs inside the presenter's scope. A failed request for one name is dropped,
 * and only when every request fails does the error callback fire with a localized message.
 */
package app.trade.core.callbacks

import app.util.codec.codec.codec.StringDecoder
import app.ads.ui.banner.EquitySyncManager
import app.ads.ui.banner.StringIds
import app.args.bundle.WxLog
import app.trade.core.network.ApiClient
import app.equity.order.OrderPageLoader
import app.equity.callback.BasePresenter
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder
import app.cache.init.AppUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AdNetworkSlot : BasePresenter(), OrderPageLoader {

    /**
     * Page number sent with every request. refresh sets it back to 1 and loadMore increments it,
     * so after a refresh two loadMore calls request page 3.
     */
    private var keyMain = 1
    var api: app.trade.core.equitylog.AdNetworkSlot =
        app.trade.core.equitylog.AdNetworkSlot(service = ApiClient.instance())

    override fun refresh(
        success: (ReturnPageData<VipOrder>) -> Unit,
        error: (String) -> Unit
    ) {
        load(true, success, error)
    }

    override fun loadMore(
        success: (ReturnPageData<VipOrder>) -> Unit,
        error: (String) -> Unit
    ) {
        load(false, success, error)
    }


    private fun load(
        refresh: Boolean,
        success: (ReturnPageData<VipOrder>) -> Unit,
        error: (String) -> Unit
    ) {
        runInScope {
            try {
                if (refresh) {
                    keyMain = 1
                } else {
                    keyMain++
                }
                //并发请求每个 id 的订单
                val dataMutableList = mutableListOf<Deferred<ReturnPageData<VipOrder>?>>()
                EquitySyncManager.cachedNames.forEach {
                    WxLog.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$it", null)
                    dataMutableList.add(
                        async {

                            try {
                                withContext(Dispatchers.IO) {
                                    // Asks for up to 99 orders of the current page for one name.
                                    // An exception becomes null, so one failure does not cancel
                                    // the other requests.
                                    api.fetchOrders(keyMain, 99, it)
                                }
                            } catch (e: Exception) {
                                null
                            }
                        }

                    )
                }
                WxLog.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                // Results are awaited in cachedNames order, so the merged list keeps that order.
                // If cachedNames is empty, the all-null check is skipped and success receives an
                // empty page.
                val dataResultList = dataMutableList.map { it.await() }
                // 全部失败时按失败处理
                if (dataResultList.isNotEmpty() && dataResultList.all { it == null }) throw IllegalStateException()
                WxLog.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)

                //合并结果，返回给页面展示
                val returnPageData = ReturnPageData<VipOrder>()
                val list = ArrayList<VipOrder>()
                dataResultList.forEach {
                    WxLog.debug(
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it?.dataList?.size}", null
                    )
                    if (it != null) {
                        list.addAll(it.dataList)
                    }

                }
                returnPageData.dataList = list
                // The merged page is marked as the end however many orders came back.
                returnPageData.setEnd(true)
                returnPageData.total = list.size

                success(returnPageData)
            } catch (e: Exception) {
                // Any exception ends here, including the all-failed case, and error receives the
                // string resource StringIds.errorMessage.
                WxLog.warn(
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf(-118, -36))}${e.printStackTrace()}\"",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // 失败的情况
                error(AppUtils.getContext().getString(StringIds.errorMessage))
            }
        }

    }
}
