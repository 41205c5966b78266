package app.AppContext.AppCore.sampling;

import android.content.Context;

import app.cache.init.AppUtils;

/**
 * Puts each device in one of 1000 fixed buckets (by its device id); a report is sampled when the
 * device's bucket lies below the rate, given per mille.
 */
public final class SampleBucket {

    private SampleBucket() {
    }

    public static boolean isSampled(Context context, int ratePerMille) {
        String deviceId = AppUtils.getDeviceId();
        int bucket = Math.abs((deviceId == null ? "" : deviceId).hashCode() % 1000);
        return bucket < ratePerMille;
    }
}
