package app.feature.core.common

import app.cache.init.AppUtils
import app.feature.core.common.data.UserInfoResponse

/** The signed-in user: the id from the app's account info, the details of the last user-info answer. */
class UserSession private constructor() {

    @Volatile
    var info: UserInfoResponse? = null
        private set

    fun userId(): String? = AppUtils.getUserId()

    fun update(response: UserInfoResponse) {
        info = response
    }

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }
}
