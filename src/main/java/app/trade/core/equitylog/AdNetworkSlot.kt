package app.trade.core.equitylog

import app.report.equity.log.EquityLogRequest
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder

/** The order service: pages of the signed-in user's orders of one equity. */
class AdNetworkSlot(private val service: EquityLogRequest) {

    suspend fun fetchOrders(page: Int, pageSize: Int, equityName: String): ReturnPageData<VipOrder> =
        service.fetchLogs(page, pageSize, equityName)
}
