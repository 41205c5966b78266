package app.core.adapter.adapter.model

/** A made work shown in "my works": its template, result and whether it was unlocked. */
class WorkItem(val templateId: Int, val resultUrl: String?, val unlocked: Boolean) : java.io.Serializable
