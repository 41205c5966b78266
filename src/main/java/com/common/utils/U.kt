/*
 * Top-level helpers, compiled into a JVM class named U, that share one application context stored
 * by setAppContext and read back through appContext and its aliases. Toasts, string lookups, dp
 * conversion, process-name lookup and the lazy screen sizes all read that context, so
 * setAppContext (or init) must run first, or the lateinit globalApp throws. Click debouncing keeps
 * its last-click time in a View tag. The lifecycle helpers attach observers that remove themselves
 * on ON_DESTROY. The fragment and dialog helpers wrap transactions and show or dismiss calls so
 * that most failures are swallowed rather than thrown.
 */
@file:JvmName("U")

package com.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

import ads.core.slot.AdSlotConfig
import base.common.global.GlobalInterface

/**
 * A failed lookup gives an empty string, which is still shown as a toast.
 */
fun showToastRes(resId: Int, cancel: Boolean = true, isLong: Boolean = false) {
    showToast(getString(resId), cancel, isLong)
}

/**
 * Sets both the private globalApp read by appContext and the public context, to the same object.
 */
fun setAppContext(app: Context) {
    globalApp = app
    context = app
}

/** The application context, set by [init] (or [setAppContext]). */
lateinit var context: Context

fun init(app: Application) {
    setAppContext(app)
}

fun getAppContext(): Context = appContext()

fun getApplicationContext(): Context = appContext()

fun getApp(): Context = appContext()

/** The app-wide hooks handed in at start. */
var globalInterface: GlobalInterface? = null
    /**
     * Only setGlobalInterface can assign it; it stays null until then.
     */
    private set

fun setGlobalInterface(global: GlobalInterface) {
    globalInterface = global
}

/**
 * Throws UninitializedPropertyAccessException if setAppContext has not run.
 */
fun appContext(): Context = globalApp

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 and 10 dp give 27.5 + 0.5
 * = 28.0, so 28.
 */
fun dpToPx(dp: Int) = (appContext().resources.displayMetrics.density * dp + 0.5f).toInt()

/**
 * 获取 versionName
 */
fun getVersionName(ctx: Context) = versionNameOf(ctx)

/**
 * Any exception during the lookup is printed and gives an empty string.
 */
fun versionNameOf(ctx: Context) = try {
    val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
    pInfo.versionName
} catch (e: Exception) {
    e.printStackTrace()
    ""
}

/**
 * If the activity is already finishing or destroyed, nothing is registered and action never runs.
 */
fun onActivityDestroy(act: AppCompatActivity, action: () -> Unit) {
    if (!isActivityAlive(act)) return
    act.lifecycle.addObserver(object : LifecycleEventObserver {

        override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                act.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}

/**
 * 当前进程名
 */
fun currentProcessName(): String {
    return resolveProcessName()
}

/**
 * view supplies the timing tag, while clicked is what action receives; action runs only when more
 * than 400 ms of elapsedRealtime have passed since the stored time. With clicks at 1000 and 1300
 * ms, the second is dropped (300 is not over 400), and a click at 1401 runs. The time is stored
 * only after action returns, so a throwing action leaves the previous time in place.
 */
fun debounceClick(
    view: View,
    action: (View) -> Unit,
    clicked: View,
) {
    val now = SystemClock.elapsedRealtime()
    if (now - getLastClickTime(view) > 400L) {
        action(clicked)
        setLastClickTime(view, now)
    }
}

/**
 * 设置防抖点击监听
 */
fun View.setDebouncedClick(action: (View) -> Unit) {
    // The tag is kept on the receiver view, so each view debounces on its own.
    setOnClickListener { v -> debounceClick(this, action, v) }
}

/**
 * This and the following click helpers all delegate to setDebouncedClick.
 */
fun setOnClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun setClickListener(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun setClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun bindClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun syncSlot(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun setSafeClickListener(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun setOnSingleClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

fun onClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

// 上次点击时间保存在 View 的 tag 中
fun <T : View> getLastClickTime(v: T) = (v.getTag(1766613352) as? Long) ?: 0L
/**
 * Writes the boxed Long under the same key that getLastClickTime reads; a missing or non-Long tag
 * there reads as 0.
 */
fun <T : View> setLastClickTime(v: T, time: Long) = v.setTag(1766613352, time)


/**
 * Returns true only for a live activity whose checked slot exists and has type 3.
 */
fun hasValidAdSlot(act: AppCompatActivity?): Boolean {
    if (act == null) return false
    if (!isActivityAlive(act)) return false
    val adSlot = AdSlotConfig.getCheckedSlot(act)
    if (adSlot == null) return false
    return adSlot.type == 3
}

/**
 * 判断当前的 activity 是否存活
 */
fun actively(activity: Activity?): Boolean = isActivityAlive(activity)

/**
 * Alive means neither finishing nor destroyed; null counts as not alive.
 */
fun isActivityAlive(activity: Activity?): Boolean {
    if (activity == null) return false
    return !activity.isFinishing && !activity.isDestroyed
}


/**
 * With lastToast, tracks the most recent toast shown with cancel set.
 */
private var toastRef: WeakReference<Toast>? = null
private var lastToast: Toast? = null
/**
 * With cancel, the previous tracked toast is cancelled before the new one is shown and tracked.
 * Without it, the toast is untracked, so a later cancelling call cannot cancel it.
 */
fun showToast(string: String, cancel: Boolean = true, isLong: Boolean = false) {
    if (cancel) {
        lastToast?.cancel()
        toastRef?.clear()
        val toast = Toast.makeText(
            appContext(), string, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
        toastRef = WeakReference(toast)
        lastToast = toast
        // lastToast holds the toast strongly, so get() returns it here.
        toastRef?.get()?.show()
    } else {
        Toast.makeText(
            appContext(), string, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }
}

fun showAd(string: String, cancel: Boolean = true, isLong: Boolean = false) = showToast(string, cancel, isLong)

fun loadStatus(string: String, cancel: Boolean = true, isLong: Boolean = false) = showToast(string, cancel, isLong)

fun showMessage(string: String, cancel: Boolean = true, isLong: Boolean = false) = showToast(string, cancel, isLong)

/**
 * Resolved once, on first access; an empty result is cached as well.
 */
val processName: String by lazy {
    currentProcessName()
}

/**
 * From API 28 it asks Application.getProcessName and falls back to ActivityManager when that is
 * null or blank. Any exception gives an empty string.
 */
fun resolveProcessName(): String = runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName = Application.getProcessName()
        if (processName.isNullOrBlank()) {
            processNameFromActivityManager()
        } else {
            processName
        }
    } else {
        processNameFromActivityManager()
    }
}.getOrElse {
    ""
}

/**
 * Scans the running processes for this pid. It returns an empty string when none matches or when
 * the lookup throws, since runCatching swallows the failure.
 */
fun processNameFromActivityManager(): String {
    runCatching {
        val pid = Process.myPid()
        val manager = appContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) {
                // runCatching is inline, so this return leaves processNameFromActivityManager
                // itself.
                return info.processName
            }
        }
    }
    return ""
}

/**
 * 当前进程是否为本应用的进程
 */
val isOwnPackage: Boolean by lazy { appContext().packageName == processName }

/** 主线程作用域，进程级共享，默认走 MainDispatcher */
val mainScope: CoroutineScope by lazy { MainScope() }

/**
 * Built once with the default locale; gives a 24-hour time, such as 14:05.
 */
val simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

private lateinit var globalApp: Context

/**
 * Only runs checkMainThread; the Int overload of the same name below looks up strings.
 */
fun toastRef() = checkMainThread()

/**
 * Throws IllegalStateException on any thread whose looper is not the main one, including threads
 * without a looper.
 */
fun checkMainThread() {
    check(Looper.getMainLooper() == Looper.myLooper()) { "not main thread" }
}

/**
 * Cached on first access; later changes to display metrics are not picked up.
 */
val screenWidth: Int by lazy {
    appContext().resources.displayMetrics.widthPixels
}

val screenHeight: Int by lazy {
    appContext().resources.displayMetrics.heightPixels
}


fun pxOf(context: Context, dpValue: Int): Int = contextDpToPx(context, dpValue)

fun dp2px(context: Context, dpValue: Int): Int = contextDpToPx(context, dpValue)

/**
 * Uses the density of the given context, with the same round-to-nearest step as dpToPx.
 */
fun contextDpToPx(context: Context, dpValue: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * From API 23, FLAG_UPDATE_CURRENT is combined with FLAG_IMMUTABLE; below that,
 * FLAG_UPDATE_CURRENT is used alone.
 */
val PENDING_INTENT_FLAGS: Int by lazy {
    val mimIm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    val flag_im = PendingIntent.FLAG_IMMUTABLE
    if (mimIm) flag_im or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
}

val IS_BELOW_API30: Boolean by lazy { Build.VERSION.SDK_INT < Build.VERSION_CODES.R }


/**
 * Commits even after state is saved; exceptions are swallowed, so a failed replace is silent.
 */
fun replaceFragment(act: AppCompatActivity, @IdRes id: Int, fm: Fragment) {
    if (act.isFinishing) {
        return
    }
    runCatching {
        act.supportFragmentManager
            .beginTransaction()
            .replace(id, fm)
            .commitAllowingStateLoss()
    }
}

fun getStringRes(res: Int, arg: String? = null): String = getString(res, arg)

fun formatText(res: Int, arg: String? = null): String = getString(res, arg)

fun toastRef(res: Int, arg: String? = null): String = getString(res, arg)

/**
 * With a null arg, the plain string is returned; otherwise arg is its single format argument. A
 * missing resource or an unset context gives an empty string.
 */
fun getString(res: Int, arg: String? = null): String {
    return runCatching {
        when (arg == null) {
            true -> appContext().resources.getString(res)
            false -> appContext().resources.getString(res, arg)
        }
    }.getOrElse {
        ""
    }
}

/** 添加 DialogFragment，未指定 tag 时使用类名 */
fun showDialogFragment(dialog: DialogFragment, fm: FragmentManager, tag: String? = null) {
    // Unlike the activity overloads, this neither checks for finishing nor catches exceptions.
    fm.beginTransaction().add(dialog, tag ?: dialog::class.java.simpleName)
        .commitAllowingStateLoss()
}

fun showDialog(dialog: DialogFragment, fm: FragmentManager, tag: String? = null) = showDialogFragment(dialog, fm, tag)

fun showDialogSafely(dialog: DialogFragment, fm: FragmentManager, tag: String? = null) = showDialogFragment(dialog, fm, tag)

fun showFragment(dialog: DialogFragment, fm: FragmentManager, tag: String? = null) = showDialogFragment(dialog, fm, tag)

/** Shows [fm] in the container [id]: added the first time, then shown while the container's other fragments are hidden. */
fun showFragment(act: AppCompatActivity, @IdRes id: Int, fm: Fragment) {
    // Hides every other fragment whose id equals id, comparing by identity, in the same
    // transaction that shows or adds fm. Errors are swallowed.
    if (act.isFinishing) {
        return
    }
    runCatching {
        val manager = act.supportFragmentManager
        val transaction = manager.beginTransaction()
        for (other in manager.fragments) {
            if (other !== fm && other.id == id) transaction.hide(other)
        }
        if (fm.isAdded) transaction.show(fm) else transaction.add(id, fm)
        transaction.commitAllowingStateLoss()
    }
}

/**
 * The result is read from isShowing after the attempt, so a show that threw gives false.
 */
fun tryShow(dialog: Dialog): Boolean {
    runCatching {
        dialog.show()
    }
    return dialog.isShowing
}

/**
 * Built on onActivityDestroy, so for an activity that is already finishing, the job is not tied to
 * it.
 */
fun cancelJobOnDestroy(job: Job, act: AppCompatActivity) {
    onActivityDestroy(act) {
        if (job.isActive) job.cancel()
    }
}

/**
 * Null when the view is detached or its parent is not a ViewGroup.
 */
fun parentViewGroup(view: View): ViewGroup? {
    return view.parent as? ViewGroup
}


/**
 * Shows only when not already showing; exceptions are printed, not thrown.
 */
fun showDialogSafely(dialog: Dialog) {
    try {
        if (!dialog.isShowing) {
            dialog.show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showDialog(dialog: Dialog) = showDialogSafely(dialog)

fun showSafely(dialog: Dialog) = showDialogSafely(dialog)

fun show(dialog: Dialog) = showDialogSafely(dialog)

fun prepare(dialog: Dialog) = showDialogSafely(dialog)

fun dismissDialog(dialog: Dialog) = dismissDialogSafely(dialog)

fun dismissSafely(dialog: Dialog) = dismissDialogSafely(dialog)

fun tryDismiss(dialog: Dialog) = dismissDialogSafely(dialog)

fun dismiss(dialog: Dialog) = dismissDialogSafely(dialog)

/**
 * Exceptions are dropped without printing, unlike showDialogSafely.
 */
fun dismissDialogSafely(dialog: Dialog) {
    try {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    } catch (e: Exception) {
        // 处理异常，确保不会崩溃
    }
}
