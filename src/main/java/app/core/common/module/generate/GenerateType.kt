package app.core.common.module.generate

/** What the picture detail makes from a template; type is what intents and bundles carry. */
enum class GenerateType(val type: Int) {
    AVATAR(0),
    PORTRAIT(1),
    GROUP(2),
    PHOTO(3),
    ILLUSTRATION(4),
    WALLPAPER_VIDEO(5),
    WALLPAPER_LIVE(6);

    companion object {
        @JvmStatic
        fun find(type: Int): GenerateType = values().firstOrNull { it.type == type } ?: AVATAR
    }
}
