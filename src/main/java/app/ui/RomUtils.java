/*
 * Tells the system skin apart by reading a system property through reflection on
 * android.os.SystemProperties and by scanning Build.DISPLAY. It then takes the first run of digits
 * from the matched text as the major version. Any reflection failure reads as an empty property,
 * so detection falls through to the Flyme check or to other.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Which system skin the phone runs, as StatusBarUtils needs it: 1 MIUI, 2 Flyme, 3 any other.
 */
public final class RomUtils {

    public static final int ROM_MIUI = 1;
    public static final int ROM_FLYME = 2;
    public static final int ROM_OTHER = 3;

    private static final Pattern FIRST_NUMBER = Pattern.compile("(\\d+)");

    private RomUtils() {
    }

    public static int getRomType() {
        // MIUI wins when both signs are present, because its property is checked first.
        if (!systemProperty("ro.miui.ui.version.name").isEmpty()) {
            return ROM_MIUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return ROM_FLYME;
        }
        return ROM_OTHER;
    }

    /** "V12" gives 12; 0 when not MIUI. */
    public static int getMiuiVersion() {
        return firstNumber(systemProperty("ro.miui.ui.version.name"));
    }

    /** "Flyme 8.1.0" gives 8; 0 when not Flyme. */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY;
        // Matching starts at the word flyme, so digits before it are skipped: "A1 Flyme 8.1.0"
        // becomes "Flyme 8.1.0", giving 8.
        int at = display.toLowerCase().indexOf("flyme");
        return at < 0 ? 0 : firstNumber(display.substring(at));
    }

    private static int firstNumber(String text) {
        Matcher matcher = FIRST_NUMBER.matcher(text);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
