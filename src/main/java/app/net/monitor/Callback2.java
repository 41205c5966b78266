/*
 * Keeps one shared receiver that turns system broadcasts into calls on a single listener. Callers
 * get the lazily built singleton, call init to store the application context and listener, then
 * register, and finally unregister. The receiver, built in the constructor, checks each incoming
 * action against those added to the filter. One action picks between two callbacks by a string
 * extra. Another passes an int extra to Dispatcher2.cancelNotification. All three methods share
 * the context, listener and registered fields.
 */
package app.net.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.cache8.Dispatcher2;
import app.util.codec.codec.codec.StringDecoder;

public final class Callback2 {
  public static final Callback2.Companion companion = new Callback2.Companion(null);
  /**
   * With SYNCHRONIZED, the first getValue runs InstanceFactory under a lock, so concurrent first
   * callers all get the same instance.
   */
  public static final Lazy<Callback2> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);
  /**
   * Null until init runs; while null, register and unregister do nothing and the
   * notification-cancel branch is skipped.
   */
  public Context context;
  /**
   * May be null; every dispatch branch checks it before calling.
   */
  public NetworkListener2 keyMain;
  /**
   * Set only after a successful registerReceiver, so unregister never unregisters a receiver that
   * was not registered.
   */
  public boolean registered;
  public final IntentFilter codeTwo = new IntentFilter();
  /**
   * primary is the extra key read in one branch; binding and secondary are the two values compared
   * against that extra.
   */
  public final String primary = StringDecoder.decode(new byte[]{}, new byte[]{29,-67});
  public final String binding = StringDecoder.decode(new byte[]{}, new byte[]{-123,59});
  public final String secondary = StringDecoder.decode(new byte[]{}, new byte[]{104,84});
  public final BroadcastReceiver receiver;

  public Callback2() {
    this.codeTwo.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.codeTwo.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.codeTwo.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.codeTwo.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.codeTwo.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Built once here and kept for the object's lifetime, so register and unregister always pass
    // the same receiver object.
    this.receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are ignored.
        if (action != null) {
          // Actions are matched by hash first, then by the decoded action name.
          switch (action.hashCode()) {
            case -2128145023: {
              // A matching hash alone is not enough, because different strings can share a hash,
              // so the full equals check confirms the action.
              if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                break;
              }
              NetworkListener2 listener = Callback2.this.keyMain;
              if (listener != null) {
                listener.onConnected();
              }
              break;
            }
            case -1454123155:
              if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NetworkListener2 listener = Callback2.this.keyMain;
                if (listener != null) {
                  listener.onBound();
                }
              }
              break;
            case -403228793: {
              if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                break;
              }
              // A missing or empty extra triggers no callback; a value equal to binding calls
              // onMain and breaks before secondary is checked.
              String extra = intent.getStringExtra(Callback2.this.primary);
              if (!TextUtils.isEmpty(extra)) {
                if (Intrinsics.areEqual(Callback2.this.binding, extra)) {
                  NetworkListener2 listener = Callback2.this.keyMain;
                  if (listener != null) {
                    listener.onMain();
                  }
                  break;
                }
                if (Intrinsics.areEqual(Callback2.this.secondary, extra)) {
                  NetworkListener2 listener = Callback2.this.keyMain;
                  if (listener != null) {
                    listener.onRetry();
                  }
                }
              }
              break;
            }
            case 408186161: {
              if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                break;
              }
              // A missing int extra defaults to 0, and that 0 is still passed on.
              int extraValue = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
              Context appContext = Callback2.this.context;
              if (appContext != null) {
                Dispatcher2.cancelNotification(appContext, extraValue);
              }
              break;
            }
            case 823795052: {
              if (!action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                break;
              }
              NetworkListener2 listener = Callback2.this.keyMain;
              if (listener != null) {
                listener.onDisconnected();
              }
              break;
            }
            default:
              break;
          }
        }
      }
    };
  }

  /**
   * Does nothing if init was never called or the receiver is not registered; if unregisterReceiver
   * throws, registered stays true.
   */
  public final void unregister() {
    // Failures while unregistering are swallowed.
    try {
      Context context = this.context;
      Unit unit;
      if (context != null) {
        if (this.registered) {
          context.unregisterReceiver(this.receiver);
          this.registered = false;
        }
        unit = Unit.INSTANCE;
      } else {
        unit = null;
      }
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }
  }

  public final void init(Context context, NetworkListener2 listener) {
    // Keeps the application context instead of the caller's, so the receiver is not tied to a
    // shorter-lived component.
    this.context = context.getApplicationContext();
    this.keyMain = listener;
  }

  /**
   * Silently does nothing before init; init must come first.
   */
  public final void register() {
    Context context = this.context;
    if (context != null) {
      context.registerReceiver(this.receiver, this.codeTwo);
      this.registered = true;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Every call returns the same instance that lazyInstance created.
     */
    public final Callback2 getInstance() {
      return Callback2.lazyInstance.getValue();
    }

    /**
     * The marker is ignored; this simply delegates to the no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
