/*
 * A Bolts continuation that ignores its task and broadcasts TaskEvent.USER_TAGS_UPDATED. The
 * shared INSTANCE runs after the receiver's prefetch delay.
 */
package app.storage2;

import app.broadcast.util.BroadcastHelper;
import bolts.Continuation;
import bolts.Task;

public final class UserTagsContinuation<TTaskResult, TContinuationResult> implements Continuation<Void, Object> {
    public static final UserTagsContinuation INSTANCE = new UserTagsContinuation();

    @Override
    public final Object then(Task<Void> task) {
        BroadcastHelper helper = BroadcastHelper.instance;
        BroadcastHelper.sendEvent(TaskEvent.USER_TAGS_UPDATED);
        return null;
    }
}
