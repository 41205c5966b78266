package app.feature.core.common.bridge

/**
 * Places a deep link can lead to; [key] names the place in links and in the screen's parameters.
 * The names ("home", "mine", ...) are guesses: no file gives the links' own names.
 */
enum class BridgeKey(val key: String) {
    HOME("home"),
    MINE("mine"),
    MODEL_LIST("model_list"),
    PICTURE_DETAIL("picture_detail"),
    WORK_DETAIL("work_detail"),
    ACTION("action"),
    MINE_WORKS("mine_works"),
    CREATE("create"),
    RECOMMEND_MODEL("recommend_model"),
    LAST_PICTURE("last_picture"),
    HOME_ENTRY("home_entry"),
    HOME_ALT_ENTRY("home_alt_entry");

    companion object {
        @JvmStatic
        fun of(key: String?): BridgeKey? = values().firstOrNull { it.key == key }

        /** The place a link's path names: its last segment ("/home" -> HOME); null for any other path. */
        @JvmStatic
        fun fromPath(path: String?): BridgeKey? = of(path?.trimEnd('/')?.substringAfterLast('/'))
    }
}
