package app.codec.hash;

import app.analytics.log.AnalyticsLogger;

/**
 * Analytics events of the VIP purchase page and the goods query: each call becomes one event of
 * the app's analytics logger (name, then up to three texts).
 */
public final class LogMessages {
    public static final String EVENT_PAGE_LOAD = "vip_page_load";
    public static final String EVENT_PAGE_ERROR = "vip_page_error";
    public static final String EVENT_PAGE_CLICK = "vip_page_click";
    public static final String EVENT_GOODS_QUERY = "vip_goods_query";
    public static final String EVENT_GOODS_PRICES = "vip_goods_prices";
    public static final String EVENT_AD_UNLOCK = "vip_ad_unlock";
    public static final String EVENT_PURCHASE = "vip_purchase";

    private LogMessages() {
    }

    /** The page finished or failed loading after {@code time} ms. */
    public static void logLoad(long time, String result, String url, boolean canRetry, String error) {
        AnalyticsLogger.logWithInt(EVENT_PAGE_LOAD, result, url, canRetry + "|" + error, (int) Math.min(time, Integer.MAX_VALUE));
    }

    public static void logError(String bugId, String stage, boolean retried, String url, String error) {
        AnalyticsLogger.logEvent(EVENT_PAGE_ERROR, bugId, stage + "|" + retried, url + "|" + error);
    }

    public static void logClick(String bugId, String status) {
        AnalyticsLogger.logEvent(EVENT_PAGE_CLICK, bugId, status);
    }

    /** A goods query answered after {@code duration} ms. */
    public static void report(long duration, String queryId, String message, String goodsIds, String prices) {
        AnalyticsLogger.logWithInt(EVENT_GOODS_QUERY, queryId, message, goodsIds + "|" + prices, (int) Math.min(duration, Integer.MAX_VALUE));
    }

    public static void log(String queryId, String prices) {
        AnalyticsLogger.logEvent(EVENT_GOODS_PRICES, queryId, prices);
    }

    public static void logMessage(String originSlotId, String fragmentSlotId, String slotId, double value, String type, String result) {
        AnalyticsLogger.logEvent(EVENT_AD_UNLOCK, originSlotId + "|" + fragmentSlotId + "|" + slotId, type + "|" + value, result);
    }

    public static void logPurchase(String goodsId, String source, String goodsName, double price, String tag) {
        AnalyticsLogger.logEvent(EVENT_PURCHASE, goodsId + "|" + goodsName, source, price + "|" + tag);
    }
}
