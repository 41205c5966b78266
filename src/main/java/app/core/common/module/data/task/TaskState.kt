package app.core.common.module.data.task

/** State of the running generation task as the detail shows it. */
enum class TaskState { PROGRESS, ERROR, ERROR_RELOAD, WARNING, DONE }
