/*
 * Checks analytics parameters on two paths, event parameters and status parameters, before they
 * are kept in a Bundle. Each entry point checks the key first, then checks the value against the
 * type suffix on the key. The bundle is then rewritten so the value sits under the key without its
 * suffix. Failures are logged through EventLogger with an "event" or "status" tag, and the method
 * returns false. An overlong key throws instead. Overlong strings are kept, but shortened to a
 * 50-character prefix plus a marker and the original length.
 */
package app.analytics.validate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.core.support.TypeChecker;
import app.channel.stats.EventLogger;
import app.update.exception.InvalidConfigException;

@SuppressLint("LongLogTag")
public class BundleValidator {

    /**
     * Only numbers, strings and booleans pass. Null is an instance of none of them and gets false,
     * so validateEventValue tests for null before calling this.
     */
    public static boolean isSupportedValue(Object obj) {
        if (obj instanceof Number) {
            return true;
        }

        if (obj instanceof String) {
            return true;
        }

        if (obj instanceof Boolean) {
            return true;
        }

        return false;
    }

    /**
     * A null or empty key is logged and rejected. A key longer than 60 characters throws
     * InvalidConfigException rather than returning false, so a 61-character key stops the whole
     * call chain. objMsg becomes the logger's context tag.
     */
    public static boolean validateKey(String type, String key, Object value, String objMsg) {
        if (TextUtils.isEmpty(key)) {
            EventLogger.logStringsEvent(type, key, "empty_key", "Empty parameter key.", objMsg);
            return false;
        }

        int len = key.length();

        if (len > 60) {
            throw new InvalidConfigException(type + " parameter key \"" + key + "\" length can not greater than 60,  current is " + len);
        }

        return true;
    }

    // Keys carry a type suffix (_s, _l, _d, _b, _sa); a matching value is stored again under the key without it.
    public static boolean validateSuffixParam(String type, String key, Object obj, Bundle bundle, Bundle rawBundle) {
        // Keys with the "AA_" prefix skip suffix handling entirely and stay in the bundle under
        // their own name with the value unchanged.
        if (key.startsWith("AA_")) {
            return true;
        }

        // Each two-letter suffix branch strips two characters, so "name_s" becomes "name". A null
        // value under "_s" is accepted and stored as a null string under the stripped name.
        if (key.endsWith("_s")) {
            if (TypeChecker.BundleUtils.isString(obj)) {
                bundle.remove(key);
                bundle.putString(key.substring(0, key.length() - 2), (String) obj);
            } else if (obj != null) {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect String.", "status");
                return false;
            } else {
                bundle.remove(key);
                bundle.putString(key.substring(0, key.length() - 2), null);
            }
        } else if (key.endsWith("_l")) {
            if (TypeChecker.BundleUtils.isIntegral(obj)) {
                bundle.remove(key);
                if (obj instanceof Integer) {
                    bundle.putInt(key.substring(0, key.length() - 2), (Integer) obj);
                } else if (obj instanceof Long) {
                    bundle.putLong(key.substring(0, key.length() - 2), (Long) obj);
                }
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Integer.", "status");
                return false;
            }
        } else if (key.endsWith("_d")) {
            if (TypeChecker.BundleUtils.isDecimal(obj)) {
                bundle.remove(key);
                if (obj instanceof Double) {
                    bundle.putDouble(key.substring(0, key.length() - 2), (Double) obj);
                } else if (obj instanceof Float) {
                    bundle.putFloat(key.substring(0, key.length() - 2), (Float) obj);
                }
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Decimal.", "status");
                return false;
            }
        } else if (key.endsWith("_b")) {
            if (TypeChecker.BundleUtils.isBoolean(obj)) {
                bundle.remove(key);
                bundle.putBoolean(key.substring(0, key.length() - 2), (Boolean) obj);
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Boolean.", "status");
                return false;
            }
        } else if (key.endsWith("_sa")) {
            // The list is read from rawBundle, not cast from obj. Items are checked before obj's
            // type is, so overlong items are shortened in that list even when obj is later
            // rejected.
            List<String> arrayList = rawBundle.getStringArrayList(key);
            JSONArray jsonArray = new JSONArray();

            if (arrayList != null) {
                int len = arrayList.size();

                for (int i = 0; i < len; i++) {
                    String value = arrayList.get(i);

                    // Null items are left out of the JSON array. Accepted items are re-read with
                    // get(i) so any shortened replacement is used. For example, ["a", null, "b"]
                    // becomes ["a","b"].
                    if (validateArrayItem(type, key, i, value, arrayList)) jsonArray.put(arrayList.get(i));
                }

                if (TypeChecker.BundleUtils.isStringList(obj)) {
                    bundle.remove(key);
                    // Three characters are stripped here, so "tags_sa" becomes "tags". The stored
                    // value is the JSON text of the array, not a list.
                    bundle.putString(key.substring(0, key.length() - 3), jsonArray.toString());
                } else if (obj != null) {
                    EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect ArrayList<String>.", "status");
                    return false;
                } else {
                    bundle.remove(key);
                    bundle.putString(key.substring(0, key.length() - 3), null);
                }
            } else {
                // If rawBundle holds no list for this key, a null string is stored under the
                // stripped name whatever obj is.
                bundle.remove(key);
                bundle.putString(key.substring(0, key.length() - 3), null);
            }
        } else {
            // Any other key without the "AA_" prefix is rejected, because its value type cannot be
            // known.
            EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter key. Not Expect Key Type.", "status");
            return false;
        }

        return true;
    }

    /**
     * Returns false only for a null item. An item over 1024 characters is still accepted, but it
     * is replaced in the list at index. For example, a 1500-character item becomes its first 50
     * characters plus "_overlong_value_1500". index must be value's position in list.
     */
    public static boolean validateArrayItem(String type, String key, int index, String value, List<String> list) {
        if (value == null) {
            EventLogger.logStringsEvent(type, key, "empty_value", "Array value is NULL.", "status");
            return false;
        }

        int vl = value.length();

        if (vl > 1024) {
            String oValue = value;
            EventLogger.logStringsEvent(type, key, "overlong_value", "Greater than 1024.", "status");
            list.set(index, oValue.substring(0, 50) + "_overlong_value_" + vl);
        }

        return true;
    }

    /**
     * The key is checked before the value, so a bad key never reaches the suffix rewrite and the
     * bundle stays unchanged.
     */
    public static boolean validateEventParam(String type, int result, String key, Object obj, Bundle bundle, boolean isAccessAll) {
        if (!validateKey(type, key, obj, "event")) return false;
        if (!validateEventValue(type, result, key, obj, bundle, isAccessAll)) return false;

        return true;
    }

    /**
     * Works like validateSuffixParam but tags failures as "event" and has no "_sa" branch.
     * String-list keys therefore fall through to the final rejection on this path.
     */
    public static boolean validateEventSuffix(String type, int result, String key, Object obj, Bundle bundle) {
        if (key.startsWith("AA_")) return true;

        if (key.endsWith("_s")) {
            if (TypeChecker.BundleUtils.isString(obj)) {
                bundle.remove(key);
                bundle.putString(key.substring(0, key.length() - 2), (String) obj);
            } else if (obj != null) {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect String.", "event");
                return false;
            } else {
                bundle.remove(key);
                bundle.putString(key.substring(0, key.length() - 2), null);
            }
        } else if (key.endsWith("_l")) {
            if (TypeChecker.BundleUtils.isIntegral(obj)) {
                bundle.remove(key);
                if (obj instanceof Integer) {
                    bundle.putInt(key.substring(0, key.length() - 2), (Integer) obj);
                } else if (obj instanceof Long) {
                    bundle.putLong(key.substring(0, key.length() - 2), (Long) obj);
                }
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Integer.", "event");
                return false;
            }
        } else if (key.endsWith("_d")) {
            if (TypeChecker.BundleUtils.isDecimal(obj)) {
                bundle.remove(key);
                if (obj instanceof Double) {
                    bundle.putDouble(key.substring(0, key.length() - 2), (Double) obj);
                } else if (obj instanceof Float) {
                    bundle.putFloat(key.substring(0, key.length() - 2), (Float) obj);
                }
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Decimal.", "event");
                return false;
            }
        } else if (key.endsWith("_b")) {
            if (TypeChecker.BundleUtils.isBoolean(obj)) {
                bundle.remove(key);
                bundle.putBoolean(key.substring(0, key.length() - 2), (Boolean) obj);
            } else {
                EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter type. Expect Boolean.", "event");
                return false;
            }
        } else {
            EventLogger.logStringsEvent(type, key, "suffix_key", "Invalid parameter key. Not Expect Key Type.", "event");
            return false;
        }

        return true;
    }

    /**
     * Null skips the supported-type check and goes straight to suffix handling. An unsupported
     * type returns false without a log entry here.
     */
    public static boolean validateEventValue(String type, int result, String key, Object obj, Bundle bundle, boolean isAccessAll) {
        if (obj != null) {
            if (!isSupportedValue(obj)) return false;
        }

        if (!validateEventSuffix(type, result, key, obj, bundle)) {
            return false;
        }

        // The length check runs after the suffix rewrite. putString therefore overwrites the value
        // just stored under the stripped name, or under the "AA_" key itself.
        if (obj instanceof String) {
            String string = (String) obj;
            int len = string.length();

            // isAccessAll raises the limit from 1024 to 10240 characters. A 5000-character string
            // is kept whole when it is true and shortened to prefix, marker and length when it is
            // false.
            if (isAccessAll) {
                if (len > 10240) {
                    EventLogger.logStringsEvent(type, key, "overlong_value", "Greater than 10240.", "event");
                    bundle.putString(key.startsWith("AA_") ? key : key.substring(0, key.length() - 2), string.substring(0, 50) + "_overlong_value_" + len);
                }
            } else {
                if (len > 1024) {
                    EventLogger.logStringsEvent(type, key, "overlong_value", "Greater than 1024.", "event");
                    bundle.putString(key.startsWith("AA_") ? key : key.substring(0, key.length() - 2), string.substring(0, 50) + "_overlong_value_" + len);
                }
            }
        }

        return true;
    }

    /**
     * Unlike the event path, there is no isSupportedValue check, so type checking comes only from
     * the suffix branches. The 1024 limit always applies. This limit checks obj itself, while
     * "_sa" items are limited separately in validateArrayItem.
     */
    public static boolean validateStatusValue(String type, String key, Object obj, Bundle bundle, Bundle rawBundle) {
        if (!validateSuffixParam(type, key, obj, bundle, rawBundle)) {
            return false;
        }

        if (obj instanceof String) {
            String string = (String) obj;
            int len = string.length();

            if (len > 1024) {
                EventLogger.logStringsEvent(type, key, "overlong_value", "Greater than 1024.", "status");
                bundle.putString(key.startsWith("AA_") ? key : key.substring(0, key.length() - 2), string.substring(0, 50) + "_overlong_value_" + len);
            }
        }

        return true;
    }

    /**
     * Same order as validateEventParam, with the logger tag "status". rawBundle is needed only
     * when the key ends in "_sa".
     */
    public static boolean validateStatusParam(String type, String key, Object obj, Bundle bundle, Bundle rawBundle) {
        if (!validateKey(type, key, obj, "status")) return false;
        if (!validateStatusValue(type, key, obj, bundle, rawBundle)) return false;

        return true;
    }
}
