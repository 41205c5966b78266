/*
 * Static helpers for ad slots: they persist a string setting, measure whole-day gaps and future
 * timestamps, show a short toast, and run a one-second countdown. `startTicker` builds a cold flow
 * (`TickFlow`) that counts from `maxVal` down to 0. It wraps that flow with start, completion and
 * per-tick callbacks, then launches it in the caller's scope. The returned `Job` is the only
 * handle for stopping the countdown early. The three helper classes declared in `startTicker` each
 * wrap one optional or required callback and share no state.
 */
package app.ads.ui.banner;

import android.app.Activity;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.args.bundle.WxLog;
import app.util.codec.codec.codec.StringDecoder;
import app.cache.init.AppUtils;
import app.codec.hash.PrefsHelper;

public final class AdNetworkSlot {
    
    /**
     * Overwrites whatever is stored under `PrefsHelper.keyName` in the `keyMain` store, using the
     * application context, so it can run without an `Activity`.
     */
    public static final void save(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrefsHelper.putString(PrefsHelper.keyMain, AppUtils.getContext(), PrefsHelper.keyName, value);
    }
    public static final int daysSince(long utimMs) {
        // Both instants are reduced to whole UTC days since the epoch before subtracting, so the
        // time of day is dropped and the result is the same whether `utimMs` is in the past or the
        // future. Example: `utimMs` = 172800000 (day 2) with now on day 5 gives |2 - 5| = 3.
        long diffMs = Math.abs((utimMs / 86400000L) - (new Date().getTime() / 86400000L));
        int days = (int) diffMs;
        WxLog.log(StringDecoder.decode(new byte[]{}, new byte[]{-19, 26}) + utimMs + StringDecoder.decode(new byte[]{}, new byte[]{60, -56}) + days + StringDecoder.decode(new byte[]{}, new byte[]{}), (Throwable)null, 2, (Object)null);
        return days;
    }
    /**
     * The result is the current local time shifted by `amtDays` calendar days, in epoch
     * milliseconds. A negative count moves into the past, and `Calendar` handles month and year
     * rollover.
     */
    public static final long futureTime(int amtDays) {
        Calendar cal = Calendar.getInstance();
        // 6 is Calendar.DAY_OF_YEAR
        cal.add(6, amtDays);
        long timeMillis= cal.getTimeInMillis();
        WxLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + amtDays + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeMillis, (Throwable)null, 2, (Object)null);
        return timeMillis;
    }
    
    /**
     * Only `coroutineScope` and `onTick` are required; `onStart` and `onEnd` may be null and are
     * skipped. Example: `maxVal` = 3 emits 3, 2, 1, 0 and waits one second after each value, so it
     * completes about four seconds after starting. A negative `maxVal` gives an empty range, so no
     * tick fires but the start and end callbacks still run.
     */
    public static final Job startTicker(int maxVal, CoroutineScope coroutineScope, Function1<? super Integer, Unit> onTick, Function0<Unit> onStart, Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(coroutineScope, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onTick, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Emits one value per second from the range built from maxVal and 0;
        // label 1 resumes after emit, label 2 resumes after the delay.
        final class TickFlow extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
            /**
             * The three fields carry state across suspensions: `L$0` holds the range iterator,
             * `binding` holds the collector and `label` records which suspension point to resume
             * at.
             */
            public Object L$0;
            public int label;
            public Object binding;

            public TickFlow(Continuation<? super TickFlow> completion) {
                super(2, (Continuation) completion);
            }
            
            @Override
            public final Object invokeSuspend(Object $result) {
                TickFlow    self = this;
                Object      COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                Iterator    iterator;
                FlowCollector collector;
                switch(self.label) {
                    case 0:
                       ResultKt.throwOnFailure($result);
                       collector = (FlowCollector)self.binding;
                       // The range is built once, on the first entry only; later resumptions reuse
                       // the stored iterator so the countdown continues rather than restarting.
                       iterator  = RangesKt.downTo(maxVal, 0).iterator();
                       break;
                    // The emit suspended earlier, so the one-second delay that normally follows it
                    // in the loop must be started here before counting on.
                    case 1:
                       iterator  = (Iterator)self.L$0;
                       collector = (FlowCollector)self.binding;
                       ResultKt.throwOnFailure($result);
                       self.binding = collector;
                       self.L$0 = iterator;
                       self.label = 2;
                       if (DelayKt.delay(1000L, (Continuation)self) == COROUTINE_SUSPENDED)
                          return COROUTINE_SUSPENDED;
                       break;
                    // The delay has finished, so control falls into the loop to take the next
                    // value.
                    case 2:
                       iterator  = (Iterator)self.L$0;
                       collector = (FlowCollector)self.binding;
                       ResultKt.throwOnFailure($result);
                       break;
                    default:
                       throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                while(true) {
                   if (iterator.hasNext()) {
                      int t = ((IntIterator)iterator).nextInt();
                      Integer emitValue = Boxing.boxInt(t);
                      self.binding = collector;
                      self.L$0 = iterator;
                      self.label = 1;
                      // All three fields are saved before the call because, if it suspends, the
                      // lambda is re-entered through `invokeSuspend` with only these fields to go
                      // on.
                      if (collector.emit(emitValue, (Continuation<? super Object>)self) == COROUTINE_SUSPENDED)
                         return COROUTINE_SUSPENDED;
                      self.binding = collector;
                      self.L$0 = iterator;
                      self.label = 2;
                      // The delay also follows the last value, 0, so completion comes one second
                      // after the final tick.
                      if (DelayKt.delay(1000L, (Continuation)self) != COROUTINE_SUSPENDED)
                         continue;
                      return COROUTINE_SUSPENDED;
                   } 
                   // Returning `Unit` ends the flow normally, which triggers the completion
                   // callback.
                   return Unit.INSTANCE;
                }
             }
            
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
               TickFlow flow = new TickFlow((Continuation) $completion);
               // The collector passed by `FlowKt.flow` is kept in `binding`, where the label-0
               // branch reads it.
               flow.binding = value;
               return (Continuation<Unit>)(Continuation)flow;
            }
            
            @Override
            public final Object invoke(FlowCollector<? super Integer> collector, Continuation<? super Unit> completion) {
               return ((TickFlow)(Object)this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // `StartAction` runs `onStart` once, before the first value is requested from the upstream
        // flow.
        final class StartAction extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
         public int label;

         public StartAction(Continuation<? super StartAction> completion) {
            super(2, (Continuation) completion);
         }
            
         @Override
         public final Object invokeSuspend(Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
               case 0:
                  ResultKt.throwOnFailure($result);
                  Function0<Unit> startAction = onStart;
                  if (startAction != null) {
                     startAction.invoke();
                  }
                  return Unit.INSTANCE;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
            
         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            return (Continuation<Unit>)(Continuation)(new StartAction((Continuation) $completion));
         }
            
         @Override
         public final Object invoke(FlowCollector<? super Integer> collector, Continuation<? super Unit> completion) {
            return ((StartAction)(Object)this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
         }
        }

        // `onCompletion` fires on normal end, on an exception and on cancellation of the returned
        // `Job`. `onEnd` therefore also runs when the countdown is stopped early, and the
        // `Throwable` is ignored.
        final class CompletionAction extends SuspendLambda implements Function3<FlowCollector<? super Integer>, Throwable, Continuation<? super Unit>, Object> {
      public int label;

      public CompletionAction(Continuation<? super CompletionAction> completion) {
         super(3, (Continuation) completion);
      }
            
      @Override
      public final Object invokeSuspend(Object $result) {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         switch(this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            Function0<Unit> endAction = onEnd;
            if (endAction != null) {
               endAction.invoke();
            }
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{-36, 82}));
         }
      }
        
      @Override
      public final Object invoke(FlowCollector<? super Integer> collector, Throwable error, Continuation<? super Unit> completion) {
         // A fresh instance is created per call, so no label state leaks between runs.
         CompletionAction action = new CompletionAction((Continuation) completion);
         return action.invokeSuspend(Unit.INSTANCE);
      }
        }

        // `TickAction` receives each emitted count and forwards it to `onTick`.
        final class TickAction extends SuspendLambda implements Function2<Object, Object, Object> {
      public int value;
      public int label;

      public TickAction(Continuation<? super TickAction> completion) {
         super(2, (Continuation) completion);
      }
        
      @Override
      public final Object invokeSuspend(Object $result) {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         switch(this.label) {
            case 0:
               ResultKt.throwOnFailure($result);
               int emitted = this.value;
               Integer sdkVersion = Boxing.boxInt(emitted);
               onTick.invoke(sdkVersion);
               return Unit.INSTANCE;
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
            
      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
         TickAction ret = new TickAction((Continuation) $completion);
         // The boxed value from the flow is unboxed here and stored, so `invokeSuspend` can read
         // it as an `int`.
         ret.value = ((Number)value).intValue();
         return (Continuation<Unit>)(Continuation)ret;
      }
        
      public final Object invoke(int tick, Continuation<? super Unit> completion) {
         return ((TickAction)(Object)this.create(Integer.valueOf(tick), completion)).invokeSuspend(Unit.INSTANCE);
      }
        
      @Override
      public Object invoke(Object first, Object second) {
         return this.invoke(((Number)first).intValue(), (Continuation)second);
      }
        }

        // `flowOn(Main)` applies only to `TickFlow`, so its emits and delays run on the main
        // dispatcher. The start, completion and tick callbacks run in the context of
        // `coroutineScope`. Wrapping order puts `onStart` before `onCompletion`, so the end
        // callback also covers a failure inside the start callback.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.onStart(FlowKt.flowOn(FlowKt.flow(new TickFlow(null)), Dispatchers.getMain()), new StartAction(null)), new CompletionAction(null)), new TickAction(null)), coroutineScope);
    }
    
    /**
     * `valueStr` is passed through unchecked, and the toast uses `Toast.LENGTH_SHORT` with
     * `activity` as its context.
     */
    public static final void showToast(Activity activity, String valueStr) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Toast.makeText(activity, valueStr, Toast.LENGTH_SHORT).show();
    }
    
}
