package app.core.main.main.data

/**
 * The server's answer to a submitted or uploaded picture (the task to follow) and to a task query (its progress, 100
 * when done). Its form ({taskId}, {progress}) is a guess: no file shows the task service's replies.
 */
class TaskResponse {
    var taskId: String = ""
    var progress: Int = 0
}
