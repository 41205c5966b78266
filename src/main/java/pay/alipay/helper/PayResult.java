package pay.alipay.helper;

import java.util.Map;

/** The answer of an Alipay payment: its status code and the message that comes with it. */
public final class PayResult {

    public final String resultStatus;
    public final String result;
    public final String memo;

    public PayResult(Map<String, String> raw) {
        this.resultStatus = raw == null ? null : raw.get("resultStatus");
        this.result = raw == null ? null : raw.get("result");
        this.memo = raw == null ? null : raw.get("memo");
    }

    /** The status code of the payment. */
    public String getAppId() {
        return resultStatus;
    }

    /** The message of the payment answer. */
    public String build() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
