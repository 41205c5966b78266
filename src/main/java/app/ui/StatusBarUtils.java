/*
 * Sets an activity's status bar system UI flags and a vendor dark-icon flag. setStatusBarMode
 * branches on RomUtils.getRomType: code 2 goes to setMeizuStatusBar, and code 1 goes to
 * setMiuiStatusBar when getMiuiVersion is below 7. Code 3, and code 1 at version 7 or more, go
 * straight to applyDefaultStatusBar, while other codes do nothing. Both vendor setters call
 * applyBaseFlags first, then write a flag found by reflection, and fall back to
 * applyDefaultStatusBar when reflection throws. In all three setters, isMiUi decides whether the
 * dark-icon flag is set.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

	/**
	 * This needs API 16, and each call replaces the whole flag set. A light bar with full layout
	 * gets only LAYOUT_STABLE, and a dark bar gets STABLE plus LAYOUT_FULLSCREEN whatever
	 * layoutFull is. A light bar without full layout changes nothing.
	 */
	public static void applyBaseFlags(Activity activity, boolean lightStatusBar, boolean layoutFull) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if (lightStatusBar && layoutFull) {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} else if (!lightStatusBar && !layoutFull) {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			} else if (!lightStatusBar && layoutFull) {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
		}
	}

	public static void setStatusBarMode(Activity activity, boolean lightStatusBar,
										boolean layoutFull, boolean isFlyme, boolean isMiUi) {
		switch (RomUtils.getRomType()) {
		case 2:
			setMeizuStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
			break;
		case 1:
			// A getMiuiVersion of 7 or more uses the platform flags instead of the reflective
			// call.
			if (RomUtils.getMiuiVersion() >= 7 ) {
				applyDefaultStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);

			} else {
				setMiuiStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
			}
			break;
		case 3:
			applyDefaultStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
			break;
		}
	}

	/**
	 * 设置Flyme状态栏深色字体图标
	 *
	 * @param activity  需要设置的activity
	 * @param isMiUi 是否应用暗色模式
	 * @return boolean 成功执行返回true
	 */
	public static boolean setMeizuStatusBar(Activity activity, boolean lightStatusBar, boolean layoutFull,
											  boolean isFlyme, boolean isMiUi) {
		boolean result = false;
		// A null activity changes nothing and returns false.
		if (activity != null) {
			applyBaseFlags(activity, lightStatusBar, layoutFull);
			try {
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				Field darkFlag = WindowManager.LayoutParams.class
						.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
				darkFlag.setAccessible(true);
				meizuFlags.setAccessible(true);
				int bit = darkFlag.getInt(null);
				int value = meizuFlags.getInt(lp);
				// The static constant was read with a null receiver. OR sets that bit and AND with
				// its complement clears it, keeping the other bits: bit 4 on value 5 gives 5 or 1.
				meizuFlags.setInt(lp, isMiUi ? bit | value : ~bit & value);
				activity.getWindow().setAttributes(lp);
				result = true;
				// From getFlymeVersion 7 on, the platform flags are applied as well, after the
				// vendor bit is written.
				if (RomUtils.getFlymeVersion() >= 7) {
					applyDefaultStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
				}
			} catch (Exception e) {
				// Any reflection failure falls back to the platform flags and leaves result false.
				applyDefaultStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
			}
		}
		return result;
	}


	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void applyDefaultStatusBar(Activity activity,
											   boolean lightStatusBar,
											   boolean layoutFull,
											   boolean isFlyme,
											   boolean isMiUi) {
		View decorView;
		try {
			// On API 21+ this mirrors the three cases of applyBaseFlags, adding LIGHT_STATUS_BAR
			// when isMiUi is set on API 23+. Below API 21 nothing is set.
			if (isFlyme) {
				Window window = activity.getWindow();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					if (lightStatusBar && layoutFull) {
						if (isMiUi && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						} else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
						}
					} else if (!lightStatusBar && !layoutFull) {
						if (isMiUi && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
									| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						} else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
						}
					} else if (!lightStatusBar && layoutFull) {
						if (isMiUi && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
									| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						} else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
						}
					}
				}
			} else {
				// This branch replaces all flags, the layout ones included: it sets only
				// LIGHT_STATUS_BAR on API 23+ with isMiUi, and otherwise sets zero, which clears
				// every flag.
				decorView = activity.getWindow().getDecorView();
				if (isMiUi && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					decorView.setSystemUiVisibility(0);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 设置MIUI状态栏深色字体图标
	 *
	 * @param activity       需要设置的activity
	 * @param isMiUi         是否应用暗色模式
	 * @return boolean 成功执行返回true
	 */
	public static boolean setMiuiStatusBar(Activity activity, boolean lightStatusBar, boolean layoutFull,
											 boolean isFlyme, boolean isMiUi) {
		boolean result = false;
		applyBaseFlags(activity, lightStatusBar, layoutFull);
		// getMethod searches the window's runtime class and its superclasses for a public
		// setExtraFlags.
		Class<? extends Window> clazz = activity.getWindow().getClass();
		try {
			int darkModeFlag;
			Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			darkModeFlag = field.getInt(layoutParams);
			Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
			// darkModeFlag is always the second argument, and it is the first argument only when
			// isMiUi is true.
			extraFlagField.invoke(activity.getWindow(), isMiUi ? darkModeFlag : 0, darkModeFlag);
			result = true;
		} catch (Exception e) {
			// A missing class, field or method, or a call that throws, applies the platform flags
			// and returns false.
			applyDefaultStatusBar(activity, lightStatusBar, layoutFull, isFlyme, isMiUi);
		}
		return result;
	}
}
