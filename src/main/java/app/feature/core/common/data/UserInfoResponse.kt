package app.feature.core.common.data

/** The user-info API's answer (MainActivity.fetchUserInfo); kept whole by UserSession. */
class UserInfoResponse
