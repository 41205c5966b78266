package app.data.core.core.source

/** Where the detail's photo comes from. */
enum class PickSource { GALLERY, CAMERA, FRAGMENT }
