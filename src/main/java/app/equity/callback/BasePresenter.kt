/*
 * A base presenter that keeps its view only through a weak reference and runs work in one
 * main-thread coroutine scope; attach stores the view, detach drops it, and release cancels the
 * scope for good.
 */
package app.equity.callback

import java.lang.ref.WeakReference

import app.dialog.callbacks.GoodsPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 基础 Presenter
 * 负责管理 Scope 生命周期
 */
abstract class BasePresenter : GoodsPresenter {

    @JvmField
    var viewRef: WeakReference<ContextProvider>? = null

    // 统一管理当前 Presenter 的协程作用域
    // 使用 SupervisorJob 防止子协程失败导致整个 Scope 取消
    @JvmField
    val scope: CoroutineScope = MainScope()

    // 获取 View 实例的安全方式
    val actionData: ContextProvider?
        get() = viewRef?.get()

    override fun attach(actionData: ContextProvider) {
        this.viewRef = WeakReference(actionData)
    }

    override fun detach(actionData: ContextProvider) {
        // The argument is not checked, so whichever view is held gets dropped.
        viewRef?.clear()
        viewRef = null
    }

    override fun release() {
        // After this, runInScope launches coroutines that are cancelled before their block runs.
        scope.cancel()
    }

    /**
     * 在主线程上启动协程
     */
    fun runInScope(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }
}
