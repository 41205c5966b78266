/*
 * Base for push senders: subclasses supply the ids and the actual send, and deliver sends a
 * message and then marks it delivered in the local push store.
 */
package app.push.db;

import android.content.Context;

import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;

public abstract class PushDispatcher {
	
	public abstract int[] loadIds();
	public abstract void send(PushMessage message, PushPayload payloadProvider, Context context);
	public abstract void markSent(PushMessage message, PushPayload provider, Context context);
	
	/**
	 * If send throws, the marking step never runs, so the row stays pending.
	 */
	public void deliver(PushMessage message, PushPayload payload, Context context) {
		send(message, payload, context);
		PushMessageDb.markOneDelivered(context, message);
	}

	public final boolean isEmpty() {
		return getIds() == null || getIds().length == 0;
	}

	public final int[] getIds() {
		return loadIds();
	}
}
