package app.patch;

import tasks.Action;
import tasks.TaskExecutor;

public class ClearStateAction implements Action {
    public final PatchDownloader.DownloadState state;
    public final PatchDownloader.DownloadTask task;

    @Override
    public Object execute(TaskExecutor executor) {
        state.taskRef.compareAndSet(task, null);
        return null;
    }

    public ClearStateAction(PatchDownloader.DownloadState state, PatchDownloader.DownloadTask task) {
        this.state = state;
        this.task = task;
    }
}
