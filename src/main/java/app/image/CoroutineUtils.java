/*
 * Launches coroutines whose uncaught exceptions are swallowed instead of reaching the default
 * exception handling. launchWithHandler adds a no-op CoroutineExceptionHandler to the given
 * context and then calls launch. The $default variant fills in any arguments a caller omits, using
 * a bit mask, and then forwards to it.
 */
package app.image;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {
    public static final Job launchWithHandler(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Registering the handler under CoroutineExceptionHandler.Key makes it take the context's
        // exception-handler slot.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Handler that silently ignores uncaught exceptions of the launched coroutine
        final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public SilentExceptionHandler(CoroutineExceptionHandler.Key handlerKey) {
                super(handlerKey);
            }

            @Override
            public void handleException(CoroutineContext coroutineContext, Throwable exception) {
            }
        }
        SilentExceptionHandler exceptionHandler = new SilentExceptionHandler(key);
        // On equal keys the right side of plus wins, so any handler already in context is
        // replaced. If block throws, the returned Job still ends cancelled; only the report is
        // dropped.
        return BuildersKt.launch(scope, context.plus(exceptionHandler), start, block);
    }

    // Bit 1 selects the default context, bit 2 the default start mode
    public static Job launchWithHandler$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        // For example, mask 3 uses both EmptyCoroutineContext and CoroutineStart.DEFAULT, while
        // mask 0 keeps both values the caller passed.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return launchWithHandler(coroutineScope, coroutineContext, coroutineStart, function2);
    }
}
