package app.core.adapter.adapter.type

/** Kind of work a detail makes (the works page opens by it); NONE has no works page. */
enum class DetailType { NONE, PHOTO, PAINTING, VIDEO }
