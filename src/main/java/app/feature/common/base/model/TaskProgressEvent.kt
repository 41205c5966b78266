package app.feature.common.base.model

/** Bus event of a generation task: its template, state and progress. */
class TaskProgressEvent(val templateId: Int, val status: Int, val progress: Int)
