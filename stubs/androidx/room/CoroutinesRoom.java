// Stand-in for room-ktx's androidx.room.CoroutinesRoom (room-ktx is not served by Maven Central; room-runtime 2.3.0 is):
// the suspend-call entry the Room-generated DAOs use for suspend functions. Runs the query body at once on the calling
// coroutine's thread and hands its value back (a suspend function that completes without suspending).
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable,
            Continuation<? super R> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
