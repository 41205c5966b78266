package app.core.common.module.model

import app.core.common.module.generate.GenerateType

/** A generation request: the prompt summary, the style, the user's photo and the template cover. */
class GenerateRequest(
    val summary: String,
    val styleId: Int,
    val photoUrl: String,
    val coverUrl: String?
) {
    var type: GenerateType? = null
    var taskName: String? = null
    var startTime: Long = 0
    /** The server's task for this request, once it has one. */
    var taskId: String? = null
}
