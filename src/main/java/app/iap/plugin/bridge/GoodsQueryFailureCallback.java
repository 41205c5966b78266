/*
 * Reports a failed goods query: the message goes to the IAP callback as a fail result, the time
 * since the query started is reported with the query id and message, and the completion function
 * is then told the query did not succeed.
 */
package app.iap.plugin.bridge;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.codec.hash.LogMessages;

public final class GoodsQueryFailureCallback extends Lambda implements Function1 {
  public final IAPCommonApi.IAPCallback $callback;
  public final Function1<Boolean, Unit> $onDone;
  public final String $queryId;
  public final long $startTime;

  public GoodsQueryFailureCallback(IAPCommonApi.IAPCallback callback, long startTime, String queryId, Function1<? super Boolean, Unit> onDone) {
    super(1);
    $callback = callback;
    $startTime = startTime;
    $queryId = queryId;
    $onDone = (Function1<Boolean, Unit>) onDone;
  }

  @Override
  public Object invoke(Object message) {
    handleFailure((String) message);
    return Unit.INSTANCE;
  }

  public final void handleFailure(String message) {
    // A null message becomes "" only in the fail result; the report on the next line still
    // receives the raw message.
    this.$callback.onResult(IAPResult.fail(message == null ? "" : message));
    LogMessages.report(System.currentTimeMillis() - this.$startTime, this.$queryId, message, "", "");
    this.$onDone.invoke(Boolean.valueOf(false));
  }
}
