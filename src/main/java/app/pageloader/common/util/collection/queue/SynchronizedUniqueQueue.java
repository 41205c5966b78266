/*
 * Wraps the duplicate-rejecting queue so that poll, add and clear each run while holding one
 * shared, publicly reachable lock object.
 */
package app.pageloader.common.util.collection.queue;

public class SynchronizedUniqueQueue<T> extends UniqueQueue<T> {

	public final Object lock = new Object();

	@Override
	public T poll() {
		synchronized (lock) {
			return super.poll();
		}
	}

	@Override
	public boolean add(T o) {
		synchronized (lock) {
			return super.add(o);
		}
	}

	@Override
	public void clear() {
		synchronized (lock) {
			super.clear();
		}
	}


}
