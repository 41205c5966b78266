package app.codec.hash;

import app.args.bundle.EventData;

/**
 * Reports of the VIP goods page: how long it took to load, what failed, the page's show click, and the goods queries.
 */
public final class LogMessages {

    public static final String CATEGORY_LOAD = "vip_page_load";
    public static final String CATEGORY_ERROR = "vip_page_error";
    public static final String CATEGORY_CLICK = "vip_page_click";
    public static final String CATEGORY_GOODS_QUERY = "vip_goods_query";

    private LogMessages() {
    }

    /** The page (url) took time ms to load; retry tells whether a retry was still possible, error the last load error. */
    public static void logLoad(long time, String event, String url, boolean retry, String error) {
        new EventData()
                .setCategory(CATEGORY_LOAD)
                .setTimestamp(time)
                .setKind(event)
                .setSource(url)
                .setLevel(String.valueOf(retry))
                .setMessage(error)
                .build().report();
    }

    /** A failure of the page bugId: kind, whether it was a blank page, the url and the error. */
    public static void logError(String bugId, String kind, boolean blank, String url, String error) {
        new EventData()
                .setCategory(CATEGORY_ERROR)
                .setName(bugId)
                .setKind(kind)
                .setLevel(String.valueOf(blank))
                .setSource(url)
                .setMessage(error)
                .build().report();
    }

    /** The page bugId was shown with the given status. */
    public static void logClick(String bugId, String status) {
        new EventData()
                .setCategory(CATEGORY_CLICK)
                .setName(bugId)
                .setKind(status)
                .build().report();
    }

    /** A goods query (queryId) took time ms and ended with result; goods and prices list what it found. */
    public static void report(long time, String queryId, String result, String goods, String prices) {
        new EventData()
                .setCategory(CATEGORY_GOODS_QUERY)
                .setTimestamp(time)
                .setName(queryId)
                .setKind(result)
                .setSource(goods)
                .setMessage(prices)
                .build().report();
    }
}
