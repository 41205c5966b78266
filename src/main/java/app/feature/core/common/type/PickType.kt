package app.feature.core.common.type

/** How the photo picker checks and returns a photo; [type] is what its intent carries. */
enum class PickType(val type: Int) {
    SINGLE(0),
    ALBUM(1),
    QUICK(2),
    STRICT(3),
    NO_CHECK(4),
    WITH_CAMERA(5);

    companion object {
        /** The pick type of [type]; SINGLE for an unknown value. */
        @JvmStatic
        fun fromInt(type: Int): PickType = values().firstOrNull { it.type == type } ?: SINGLE
    }
}
