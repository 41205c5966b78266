/*
 * Flattens one CallTiming record into a single Bundle of named values. reportSummary reads the
 * record's URLs, secure flag, error and alias, walks its attempts and their connection and call
 * timing lists to sum the durations, then hands every value to putSummary. putSummary stores each
 * argument under one of the KEY_ constants, matched by argument position. Neither method keeps any
 * state between calls.
 */
package app.core.data.source.media.net;

import android.os.Bundle;

import app.util.codec.codec.codec.StringDecoder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Iterator;

import okhttp3.HttpUrl;

import org.json.JSONArray;

/**
 * Holds the bundle keys for a per-request summary and turns an CallTiming's attempt, connection and
 * call timings into that summary.
 */
public class CallTimingSummary {

    static {
        // The decoded value is not stored.
        StringDecoder.decode(new byte[] {68, -106, 107, -128, 48, -95, 123, -126, 107, -106, 109, -121, 91, -123, 123, -99, 106}, new byte[] {30, -13});
    }

    /**
     * Each key is decoded once, at class load, from its byte pair. putSummary uses each key for
     * exactly one put, so a renamed key must still stay distinct from the others.
     */
    public static final String KEY_NAME = StringDecoder.decode(new byte[] {-4, 99, -54, 116}, new byte[] {-107, 7});
    public static final String KEY_URL = StringDecoder.decode(new byte[] {28, -75, 5, -104, 26}, new byte[] {105, -57});
    public static final String KEY_FLAGS = StringDecoder.decode(new byte[] {59, 99, 33, 113, 58, 116, 62, 89, 33, 127, 37, 99, 10, 106}, new byte[] {85, 6});
    public static final String KEY_ATTEMPT_COUNT = StringDecoder.decode(new byte[] {-91, 103, -90, 93, -76, 109, -94, 108, -93, 93, -69}, new byte[] {-41, 2});
    public static final String KEY_START_TIME = StringDecoder.decode(new byte[] {4, -100, 19, -83, 20, -101, 13, -105, 63, -98}, new byte[] {96, -14});
    public static final String KEY_SECURE_TOTAL = StringDecoder.decode(new byte[] {54, 37, 59, 36, 48, 41, 33, 35, 59, 45, 10, 62, 60, 39, 48, 21, 57}, new byte[] {85, 74});
    public static final String KEY_WAIT_TOTAL = StringDecoder.decode(new byte[] {0, 37, 13, 36, 6, 41, 23, 47, 7, 21, 23, 35, 14, 47, 60, 38}, new byte[] {99, 74});
    public static final String KEY_ALIAS_START = StringDecoder.decode(new byte[] {-24, -57, -24, -55, -16, -9, -24, -63, -15, -51, -61, -60}, new byte[] {-100, -88});
    public static final String KEY_DELIMITER = StringDecoder.decode(new byte[] {-69, 96, -70, 112, -91, 113, -106, 102, -90, 97, -84, 90, -70}, new byte[] {-55, 5});
    public static final String KEY_ERROR = StringDecoder.decode(new byte[] {73, -112, 70, -99, 112, -100, 92, -106, 112, -126}, new byte[] {47, -15});
    public static final String KEY_REQUEST_TOTAL = StringDecoder.decode(new byte[] {19, -85, 16, -111, 9, -85, 0, -86, 4, -68, 62, -70, 8, -93, 4, -111, 13}, new byte[] {97, -50});
    public static final String KEY_RESPONSE_TOTAL = StringDecoder.decode(new byte[] {-65, -88, -68, -110, -81, -94, -87, -76, -110, -71, -92, -96, -88, -110, -95}, new byte[] {-51, -51});
    public static final String KEY_BODY_TOTAL = StringDecoder.decode(new byte[] {123, 83, 120, 105, 107, 89, 109, 79, 86, 69, 96, 76, 108, 105, 101}, new byte[] {9, 54});
    public static final String KEY_DNS_TOTAL = StringDecoder.decode(new byte[] {4, -2, 5, -60, 30, -2, 23, -1, 19, -23, 41, -17, 31, -10, 19, -60, 26}, new byte[] {118, -101});
    public static final String KEY_SEND_TOTAL = StringDecoder.decode(new byte[] {-85, 49, -86, 11, -69, 59, -67, 45, -122, 32, -80, 57, -68, 11, -75}, new byte[] {-39, 84});
    public static final String KEY_WAIT_CALL_TOTAL = StringDecoder.decode(new byte[] {-103, 104, -104, 82, -119, 98, -113, 116, -76, 126, -126, 119, -114, 82, -121}, new byte[] {-21, 13});
    public static final String KEY_ALIAS = StringDecoder.decode(new byte[] {-65, -60, -93, -64, -120, -45, -72, -44, -78, -17, -92}, new byte[] {-41, -80});
    public static final String KEY_QUERY = StringDecoder.decode(new byte[] {-21, 93, -30, 92, -26, 74, -36, 72, -30, 74, -30, 85, -36, 75}, new byte[] {-125, 56});
    public static final String KEY_BASE_URL = StringDecoder.decode(new byte[] {53, -108, 61, -100, 63, -94, 38, -113, 63, -94, 32}, new byte[] {83, -3});

    /**
     * Builds a fresh Bundle per call and writes each of the nineteen arguments under its own key.
     * Null strings are stored as given. Callers must pass values in this exact positional order,
     * because reportSummary's argument names differ from these parameter names.
     */
    public static void putSummary(String nameT, String url, int httpCode, int attemptCount, long startTimeT, long secureTotalT, long waitTotalT, long aliasTimeT, String delimiterT, String errorT, long requestAllT, long responseAllT, long bodyAllT, long dnsAllT, long sendAllT, long waitCallAllT, String aliasT, String paramT, String baseT) {
        Bundle persistableBundle = new Bundle();
        persistableBundle.putString(KEY_NAME, nameT);
        persistableBundle.putString(KEY_URL, url);
        // The int stored here is whatever reportSummary computed as informationalResponse, widened
        // from a byte.
        persistableBundle.putInt(KEY_FLAGS, httpCode);
        persistableBundle.putInt(KEY_ATTEMPT_COUNT, attemptCount);
        persistableBundle.putLong(KEY_START_TIME, startTimeT);
        persistableBundle.putLong(KEY_SECURE_TOTAL, secureTotalT);
        persistableBundle.putLong(KEY_WAIT_TOTAL, waitTotalT);
        persistableBundle.putLong(KEY_ALIAS_START, aliasTimeT);
        persistableBundle.putString(KEY_DELIMITER, delimiterT);
        persistableBundle.putString(KEY_ERROR, errorT);
        persistableBundle.putLong(KEY_REQUEST_TOTAL, requestAllT);
        persistableBundle.putLong(KEY_RESPONSE_TOTAL, responseAllT);
        persistableBundle.putLong(KEY_BODY_TOTAL, bodyAllT);
        persistableBundle.putLong(KEY_DNS_TOTAL, dnsAllT);
        persistableBundle.putLong(KEY_SEND_TOTAL, sendAllT);
        persistableBundle.putLong(KEY_WAIT_CALL_TOTAL, waitCallAllT);
        persistableBundle.putString(KEY_ALIAS, aliasT);
        persistableBundle.putString(KEY_QUERY, paramT);
        persistableBundle.putString(KEY_BASE_URL, baseT);
    }

    /**
     * Reads the record once and makes a single putSummary call. The record's nested lists must be
     * non-null, because they are iterated without checks.
     */
    public static void reportSummary(CallTiming aliasDao) {
        // String.valueOf turns a null name into the text "null" rather than failing.
        String name = String.valueOf(aliasDao.name);
        HttpUrl httpUrl = aliasDao.keyMain;
        // A missing main URL becomes a fixed decoded placeholder, so mainUrl is never null below.
        String mainUrl = httpUrl == null ? StringDecoder.decode(new byte[] {-63, -125, -44, -102, -35, -50, -47, -100, -56}, new byte[] {-92, -18}) : httpUrl.toString();
        HttpUrl redirectHttpUrl = aliasDao.redirectUrl;
        String redirectUrl = redirectHttpUrl == null ? StringDecoder.decode(new byte[] {-37, -5, -50, -30, -57, -74, -53, -28, -46}, new byte[] {-66, -106}) : redirectHttpUrl.toString();
        if (mainUrl.contains(StringDecoder.decode(new byte[] {-81}, new byte[] {-112, 7}))) {
            // Keeps only the text before the first character 63, the ASCII question mark. For
            // example, "h/p?x=1" becomes "h/p".
            mainUrl = mainUrl.substring(0, mainUrl.indexOf(63));
        }
        String baseUrl;
        String query;
        // Splits the redirect URL at its first character 63 into a base part and a query part.
        // Only the base part goes out under KEY_BASE_URL.
        if (redirectUrl.contains(StringDecoder.decode(new byte[] {106}, new byte[] {85, -107}))) {
            String substring = redirectUrl.substring(0, redirectUrl.indexOf(63));
            // The length difference is 1 when character 63 is the last character. For example,
            // with "a?b" the difference is 3 - 1 = 2, so the query is "b". With "a?" the
            // difference is 1, so the query is a decoded placeholder instead of an empty string.
            String queryPart = redirectUrl.length() - substring.length() > 1 ? redirectUrl.substring(redirectUrl.indexOf(63) + 1, redirectUrl.length()) : StringDecoder.decode(new byte[] {-99, -71, -120, -96, -127, -12, -120, -75, -118, -75, -107}, new byte[] {-8, -44});
            query = queryPart;
            baseUrl = substring;
        } else {
            // With no marker, the whole redirect URL is the base and the query is empty.
            baseUrl = redirectUrl;
            query = "";
        }
        // Encodes the secure boolean as one of two one-character decoded strings, which putSummary
        // stores as a string.
        String secureFlag = aliasDao.secure ? StringDecoder.decode(new byte[] {-34}, new byte[] {-17, -92}) : StringDecoder.decode(new byte[] {10}, new byte[] {58, 4});
        IOException error = aliasDao.error;
        // A missing error becomes a placeholder. A present error passes on getMessage, which can
        // still be null.
        String errorMessage = error == null ? StringDecoder.decode(new byte[] {-72, 79, -83, 86, -92, 2, -72, 90, -66, 71, -83, 86, -76, 77, -77}, new byte[] {-35, 34}) : error.getMessage();
        // Counts attempts, not connections or calls.
        int size = aliasDao.codeTwo.size();
        long binding = aliasDao.binding;
        JSONArray addresses = new JSONArray();
        String alias = String.valueOf(aliasDao.alias);
        Iterator<CallTiming.AttemptTimings> attemptIterator = aliasDao.codeTwo.iterator();
        // Holds -100 if the record has no attempts. Otherwise each pass overwrites it, so only the
        // last attempt's value survives.
        byte informationalResponse = -100;
        long resultHexadecimalTotal = 0;
        long httpsTokenTotal = 0;
        long attemptBindingTotal = 0;
        long lockTotal = 0;
        long sessionIdTotal = 0;
        long cipherSuiteTotal = 0;
        long resultTotal = 0;
        long stateTotal = 0;
        long waitCallTotal = 0;
        while (attemptIterator.hasNext()) {
            CallTiming.AttemptTimings attempt = attemptIterator.next();
            informationalResponse = attempt.informationalResponse;
            // Adds each attempt's own binding value. This is separate from the record-level
            // binding read above, and the two go to different keys.
            attemptBindingTotal += attempt.binding;
            Iterator<CallTiming.ConnectionTimings> connectionIterator = attempt.connections.iterator();
            while (connectionIterator.hasNext()) {
                CallTiming.ConnectionTimings connection = connectionIterator.next();
                resultHexadecimalTotal += connection.resultHexadecimal;
                httpsTokenTotal += connection.httpsToken;
                InetSocketAddress inetSocketAddress = connection.codeOne;
                if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
                    addresses.put(connection.codeOne.getAddress().getHostAddress());
                }
            }
            // Sums six per-call values across every call of every attempt into running totals. An
            // empty list adds nothing, so a total stays 0.
            Iterator<CallTiming.CallTimings> callIterator = attempt.codeTwo.iterator();
            while (callIterator.hasNext()) {
                CallTiming.CallTimings call = callIterator.next();
                lockTotal += call.lock;
                sessionIdTotal += call.sessionId;
                cipherSuiteTotal += call.cipherSuite;
                resultTotal += call.result;
                stateTotal += call.state;
                waitCallTotal += call.waitCall;
            }
        }
        // The arguments line up with putSummary's parameters by position. For example, the
        // connection resultHexadecimal sum lands under KEY_START_TIME, the attempt binding sum
        // under KEY_WAIT_TOTAL, and the call lock sum under KEY_REQUEST_TOTAL.
        putSummary(name, mainUrl, informationalResponse, size, resultHexadecimalTotal, httpsTokenTotal, attemptBindingTotal, binding, secureFlag, errorMessage, lockTotal, sessionIdTotal, cipherSuiteTotal, resultTotal, stateTotal, waitCallTotal, alias, query, baseUrl);
    }
}
