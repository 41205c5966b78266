/*
 * Bolts continuation run after a download task completes, which releases the shared download slot
 * that task held.
 */
package app.patch;

import bolts.Continuation;
import bolts.Task;

public class ClearStateAction implements Continuation<Object, Object> {
    public final PatchDownloader.DownloadState state;
    public final PatchDownloader.DownloadTask task;

    @Override
    public Object then(Task<Object> task) {
        // compareAndSet clears the slot only if it still holds this task, so a newer task stored
        // there is left in place.
        state.taskRef.compareAndSet(this.task, null);
        return null;
    }

    public ClearStateAction(PatchDownloader.DownloadState state, PatchDownloader.DownloadTask task) {
        this.state = state;
        this.task = task;
    }
}
