package app.feature.common.base.net

/** Request results of the detail's data source. */
object RequestHelper {
    abstract class Callback2<T> {
        abstract fun onSuccess(data: T)
        abstract fun onFail(errorCode: Int, errorMsg: String?)
    }
}
