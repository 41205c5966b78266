package app.cache8;

import android.content.Context;

import runtime.lang.callbacks.ResultCallback;
import runtime.lang.support.Callback2;
import runtime.lang.support.Metrics;
import runtime.lang.support.SharedRef;

public final class CacheLoadTask implements Runnable {
   public final String key;
   public final SharedRef store;
   public final String sourceUrl;
   public final Context context;
   public final String tag;
   public final Callback2 onSuccess;
   public final Callback2 onFailure;
   public final Callback2 onComplete;
   public final long createdAt;
   public final long expiresAt;
   public final Metrics metrics;
   public final ResultCallback callback3;

   public CacheLoadTask(String key, SharedRef store, String sourceUrl, 
         Context context, String tag, Callback2 success, 
         Callback2 failure, Callback2 complete, long createdAt, 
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

   @Override
   public final void run() {
      VideoCompressor.Companion.load(this.key, this.store, this.sourceUrl, 
         this.context, this.tag, this.onSuccess, this.onFailure, 
         this.onComplete, this.createdAt, this.expiresAt, 
         this.metrics, this.callback3);
   }
}
