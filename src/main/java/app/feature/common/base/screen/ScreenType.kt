package app.feature.common.base.screen

/** Where the picture detail was opened from (the intent carries type; see PageType). */
enum class ScreenType(val type: Int) {
    DEFAULT(0),
    HOME(1),
    CATEGORY(2),
    SD(3),
    OTHER(4);

    companion object {
        @JvmStatic
        fun find(type: Int): ScreenType = values().firstOrNull { it.type == type } ?: DEFAULT
    }
}
