package app.data.core.core.web

/** Checks addresses of uploaded pictures. */
object UrlChecker {
    @JvmStatic
    fun isValidRemoteUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://")) && url.length > 8
}
