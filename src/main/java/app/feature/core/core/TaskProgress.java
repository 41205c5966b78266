package app.feature.core.core;

/**
 * The stored state of the work being generated: its record id, the progress shown and when that progress was last
 * below its end (the works page reads it back to resume the countdown).
 */
public final class TaskProgress {

    public final String taskId;
    public final int progress;
    public final long startTime;

    public TaskProgress(String taskId, int progress, long startTime) {
        this.taskId = taskId;
        this.progress = progress;
        this.startTime = startTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getProgress() {
        return progress;
    }

    public long getStartTime() {
        return startTime;
    }
}
