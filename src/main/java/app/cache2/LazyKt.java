/*
 * Declares one registration point for callbacks that receive a PushTrackerConfig.
 */
package app.cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LazyKt {

    void registerReceiver(Function1<? super PushTrackerConfig, Unit> callback);
}
