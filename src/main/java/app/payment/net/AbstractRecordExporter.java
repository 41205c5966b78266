package app.payment.net;

import android.util.Log;

/** Log of the payment helpers' errors. */
public final class AbstractRecordExporter {

    public static final String TAG = "PaymentNet";

    private AbstractRecordExporter() {
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }
}
