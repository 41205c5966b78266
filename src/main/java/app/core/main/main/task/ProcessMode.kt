package app.core.main.main.task

/** How a picture reached the server: submitted as a task or uploaded. */
enum class ProcessMode { TASK, UPLOAD }
