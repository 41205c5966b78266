package app.trade.core.network

import app.cache.init.AppUtils
import app.report.equity.log.EquityLogRequest
import com.melvozo.picpik.aigpt.cn.R

/** The order service's client: the equity service at its addresses in res/values/vip.xml. */
object ApiClient {
    private val service: EquityLogRequest by lazy {
        EquityLogRequest(
            AppUtils.getContext().getString(R.string.vip_refund_submit_url),
            AppUtils.getContext().getString(R.string.vip_refund_orders_url)
        )
    }

    @JvmStatic
    fun instance(): EquityLogRequest = service
}
