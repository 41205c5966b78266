package app.data.core.core.model

/** Which list opens the picture detail; type is what the intent carries (read back as ScreenType). */
enum class PageType(val type: Int) {
    Default(0),
    HOME(1),
    CATEGORY(2),
    SD(3),
    OTHER(4)
}
