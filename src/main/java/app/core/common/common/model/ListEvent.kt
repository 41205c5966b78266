package app.core.common.common.model

/** Bus event: the template list behind the detail changed. */
class ListEvent
