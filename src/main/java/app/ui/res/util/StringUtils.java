package app.ui.res.util;

import com.common.utils.U;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.IllegalFormatException;

public final class StringUtils {

	/**
	 * <p>
	 * 如果str包含format字符串，则将其替换为对应的参数 arguments。<br>
	 * 使用 {@link String#format(String, Object...)}进行替换。<br>
	 * 例如：String.format("%d", 1234);<br>
	 * 输出结果：1234;
	 * <p>
	 * 
	 * @param str 要进行格式化的字符串，可以为<code>null</code>。
	 * @param arguments 用于格式化的参数。
	 * @return 格式化后的字符串
	 * 
	 */
	public static String format(@Nullable String str, Object... arguments) {
		// With null or no arguments the string is returned unchanged, so "100%%" stays "100%%"
		// rather than becoming "100%".
		if (str != null && arguments != null && arguments.length > 0) {
			try {
				str = String.format(str, arguments);
			} catch (IllegalFormatException e) {
				// On a malformed pattern or mismatched arguments, the unformatted string is
				// returned.
				e.printStackTrace();
			}
		}
		return str;
	}

	/**
	 * <p>
	 * 检查字符串是否为<code>null</code>或empty（<code>""</code>）或者全部是空白字符串
	 * (<code>null</code>, empty or white space).
	 * <p>
	 * 
	 * <pre>
	 * StringUtils.isBlank(null)      = true
	 * StringUtils.isBlank("")        = true
	 * StringUtils.isBlank(" ")       = true
	 * StringUtils.isBlank("bob")     = false
	 * StringUtils.isBlank("  bob  ") = false
	 * </pre>
	 * 
	 * @param str 要检测的字符串，可能为空
	 * @return 如果为空或者全部是空白字符串，则返回<code>true</code>
	 * 
	 */
	public static boolean isBlank(String str) {
		if (str == null) {
			return true;
		}
		int length = str.length();
		for (int i = 0; i < length; i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * wrap resource string.
	 * 
	 * <p>
	 * e.g. if the string resource is defined as below: <br/>
	 * {@code
	 * <string name="string_args">/user/%1$s/find/%2$d</string>
	 * }
	 * </p>
	 * <p>
	 * <code>{@link StringUtils#getFormattedString(int, Object...)}(R.string.string_args, "name", 20);</code>
	 * <br/>
	 * 或 <br/>
	 * <code>{@link StringUtils#format(String, Object...)}({@link U.appContext()}.getString(R.string.string_args), "name", 20);</code>
	 * </p>
	 * final string is "/user/name/find/20".
	 * 
	 * @param formatRsId
	 *            string format string id.
	 * @param args
	 *            appended arguments
	 * @return resource string formatted, or the id as text if the resource is not found
	 */
	public static String getFormattedString(@StringRes int formatRsId, Object... args) {
		try {
			String res = U.appContext().getString(formatRsId);
			return format(res, args);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			return String.valueOf(formatRsId);
		}
	}

	public static String getString2(@StringRes int resid) {
		// The null becomes a null varargs array, so the raw resource text is returned with "%1$s"
		// left in place.
		return getFormattedString(resid, null);
	}
}
