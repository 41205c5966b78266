/*
 * Packages the twelve arguments of a cache load into a Runnable, so the load can be handed to an
 * executor or handler and run later. run forwards every captured value, in the constructor's
 * order, to VideoCompressor.Companion.load. The store field is a Kotlin Ref.ObjectRef, a mutable
 * holder, so a value that load puts into it is visible to the code that created this task and
 * holds the same holder.
 */
package app.cache8;

import android.content.Context;

import runtime.lang.callbacks.ResultCallback;
import runtime.lang.support.Metrics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CacheLoadTask implements Runnable {
   public final String key;
   public final Ref.ObjectRef store;
   public final String sourceUrl;
   public final Context context;
   public final String tag;
   public final Function1 onSuccess;
   public final Function1 onFailure;
   public final Function1 onComplete;
   public final long createdAt;
   public final long expiresAt;
   public final Metrics metrics;
   public final ResultCallback callback3;

   public CacheLoadTask(String key, Ref.ObjectRef store, String sourceUrl, 
         Context context, String tag, Function1 success, 
         Function1 failure, Function1 complete, long createdAt, 
         long expiresAt, Metrics metrics, ResultCallback callback) {
      this.key = key;
      this.store = store;
      this.sourceUrl = sourceUrl;
      this.context = context;
      this.tag = tag;
      this.onSuccess = success;
      this.onFailure = failure;
      this.onComplete = complete;
      this.createdAt = createdAt;
      this.expiresAt = expiresAt;
      this.metrics = metrics;
      this.callback3 = callback;
   }

   /**
    * Runs the load on whichever thread calls run, and a second call runs it again with the same
    * captured values.
    */
   @Override
   public final void run() {
      VideoCompressor.Companion.load(this.key, this.store, this.sourceUrl, 
         this.context, this.tag, this.onSuccess, this.onFailure, 
         this.onComplete, this.createdAt, this.expiresAt, 
         this.metrics, this.callback3);
   }
}
