package app.core.adapter.adapter.type

/** Kind of work a detail makes; NONE has no works page. */
enum class DetailType { NONE, PICTURE, VIDEO }
