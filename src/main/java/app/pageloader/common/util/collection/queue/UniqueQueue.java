/*
 * A first-in first-out queue backed by a linked list that rejects any element already present by
 * equals, so each add first scans the whole list.
 */
package app.pageloader.common.util.collection.queue;

import java.util.LinkedList;

public class UniqueQueue<T> {
	public final LinkedList<T> items = new LinkedList<>();


	public T poll() {
		return items.poll();
	}


	public boolean add(T o) {
		if (contains(o)) {
			return false;
		}
		return items.add(o);
	}

	public final boolean contains(Object o) {
		return items.contains(o);
	}

	public void clear() {
		items.clear();
	}

}
