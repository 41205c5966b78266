package app.core.main.main.data

/** The server's answer to a submitted or uploaded picture: the task to follow. */
class TaskResponse {
    var taskId: String = ""
}
