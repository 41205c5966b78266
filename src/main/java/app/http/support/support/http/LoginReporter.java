/*
 * Sends analytics events about login and sync outcomes through one lazily created EventBuilder.
 * reportCode, reportRecord and reportWithName each fill a Bundle with fixed entries, a code that
 * codeTwo derives from the status, and their own fields. Each then hands the bundle to report.
 * report picks a rollout bucket from an app setting and sends the bundle only when this device
 * falls in that bucket.
 */
package app.http.support.support.http;

import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

import app.cache.init.AppUtils;

import app.codec2.RolloutBucket;

import app.core.support.Analytics;

import app.net.api.core.model.SyncRecord;

import app.tracker.event.builder.EventBuilder;

public final class LoginReporter {

    public static final LoginReporter INSTANCE = new LoginReporter();
    /**
     * This field is static and shared by all callers, and getEventBuilder sets it on its first
     * call.
     */
    public static EventBuilder eventBuilder;

    /**
     * The null check and the assignment run under the lock, so callers going through INSTANCE
     * create the builder only once.
     */
    public final synchronized EventBuilder getEventBuilder() {
        if (eventBuilder == null) {
            eventBuilder = Analytics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventBuilder;
    }

    public final void reportCode(int status) {
        Bundle params = new Bundle();

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // codeTwo turns the numeric status into the string code that goes into the bundle.
        String code2 = codeTwo(status);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), code2);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        report(params);

    }

    // The bucket defaults to 1 unless the stored value is numeric; the event is only logged inside the bucket.
    public final void report(Bundle params) {
        Intrinsics.checkNotNull(params, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Bucket 1 stays in effect unless the stored setting passes isDigits.
        int id = 1;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{-30, 106});

        // The setting is read with a default, so a missing value still yields a string to test.
        String op = AppUtils.getStringOrDefault(key, StringDecoder.decode(new byte[]{113}, new byte[]{64, -5}));

        Intrinsics.checkNotNullExpressionValue(op, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isDigits(op)) {
            Intrinsics.checkNotNullExpressionValue(op, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // parseInt runs only after isDigits matches the whole value; otherwise id stays 1.
            id = Integer.parseInt(op);
        }
        // When RolloutBucket does not place this device in bucket id, the bundle is dropped
        // without any error.
        if (RolloutBucket.isInBucket(AppUtils.getContext(), id)) {
            EventBuilder eventBuilder = getEventBuilder();
            // A null builder from Analytics.create also drops the event silently.
            if (eventBuilder != null) {
                eventBuilder.withExtras(84058229, params);
            }
        }

    }

    public final boolean isDigits(String str) {
        // The pattern is compiled again on every call, and matches() needs the whole string to fit
        // it, not just a prefix.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public final void reportRecord(int status, SyncRecord syncRecord) {
        Intrinsics.checkNotNull(syncRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Bundle params = new Bundle();

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String code2 = codeTwo(status);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                code2);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String title = syncRecord.title;
        // The record's title goes straight into the bundle, so a null title is stored as a null
        // value.
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);

        report(params);

    }

    public final void reportWithName(int status, int taskId, String taskName) {
        Intrinsics.checkNotNull(taskName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle params = new Bundle();

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String code2 = codeTwo(status);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                code2);

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // taskId is stored as its decimal string; for example, 42 becomes "42".
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(taskId));

        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                taskName);

        report(params);

    }

    /**
     * Each check compares for equality, so statuses 3, 8, 9 and 14 each get their own code and the
     * order of the checks does not matter.
     */
    public final String codeTwo(int status) {
        if (status == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{-31, 58});
        }
        if (status == 8) {
            return StringDecoder.decode(new byte[]{}, new byte[]{1, 45});
        }
        if (status == 9) {
            return StringDecoder.decode(new byte[]{}, new byte[]{-113, -79});
        }
        if (status == 14) {
            return StringDecoder.decode(new byte[]{}, new byte[]{-93, -67});
        }
        // 11 and every other status share the default code
        return StringDecoder.decode(new byte[]{}, new byte[]{28, 110});
    }
}
