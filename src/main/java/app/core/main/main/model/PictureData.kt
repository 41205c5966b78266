package app.core.main.main.model

/** The picture a detail task works on. */
class PictureData(val path: String)
