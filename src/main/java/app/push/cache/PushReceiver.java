/*
 * Routes push broadcasts to registered dispatchers from a lazily created singleton. start()
 * registers a broadcast receiver for two actions: new messages and clicks. Each broadcast is
 * handled on a pool thread, and the result is posted to a main-looper Handler. That Handler calls
 * handleReceive or handleClick, which check each message's module against LazyKt.getPort(), report
 * a tracking event and pass the message to the dispatcher whose ids include the payload id. When
 * no dispatcher matches, the message goes to the single fallback set by bind.
 */
package app.push.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

import app.notify.card.PushActionFactory;
import app.push.db.PushDispatcher;
import app.push.db.PushMessageDb;
import app.push.core.cache.LazyKt;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.net.http.LazyValue;
import app.cache.init.AppUtils;
import app.reminder.alarm.ReminderRegistry;

public class PushReceiver {
    /**
     * Holds the port value read by the most recent matchesChannel call and is overwritten on every
     * check.
     */
    private int channelType;
    /**
     * Dispatcher chosen for the latest click; it is reassigned on every click that passes the
     * channel check and may be null.
     */
    private PushDispatcher matched;
    /**
     * Dispatchers that findDispatcher searches by id; being a HashSet, adding the same dispatcher
     * twice keeps one entry.
     */
    private HashSet<PushDispatcher> keyMain = new HashSet();
    /**
     * Fallback dispatcher that receives messages whose payload id matches no dispatcher in
     * keyMain.
     */
    private PushDispatcher binding;
    /**
     * Main-looper handler created by register(); it stays null until start() has run, and
     * new-message broadcasts arriving before then are dropped.
     */
    private Handler codeTwo;
    private Context context = AppUtils.getContext();

    private PushReceiver() {
    }

    private static final LazyValue<PushReceiver> holder =
            new LazyValue<PushReceiver>() {
                @Override
                public PushReceiver create() {
                    return new PushReceiver();
                }
            };

    public static PushReceiver getInstance() {
        return holder.get();
    }

    /**
     * Only the first non-null, non-empty dispatcher is kept, and later calls are ignored, so the
     * fallback cannot be replaced once set.
     */
    public void bind(PushDispatcher dispatcher) {
        if (dispatcher != null) {
            if (!dispatcher.isEmpty()) {
                if (this.binding == null) {
                    this.binding = dispatcher;
                }
            }
        }
    }

    /** Adds a dispatcher for the message ids it reports (loadIds). */
    public void addCallback(PushDispatcher dispatcher) {
        if (dispatcher != null) {
            this.keyMain.add(dispatcher);
        }
    }

    /**
     * Runs on the main looper through message 102, so it reads keyMain and binding on the same
     * thread as the receive path.
     */
    private void handleClick(final Context context, final PushMessage message) {
        if (matchesChannel(message)) {
            this.matched = findDispatcher(message.messageBody);
            PushPayload pushPayload = PushActionFactory.parse(message.messageBody);
            // report the click event
            if (message != null && !TextUtils.isEmpty(message.messageBody)) {
                Bundle bundle = new Bundle();
                bundle.putString("name_s", "_push");
                bundle.putString("action_s", "push_cn_click");
                bundle.putString("trigger_s", message.remoteMessageId);
                if (pushPayload != null) {
                    bundle.putString("type_s", pushPayload.getMessageType() + "");
                    bundle.putString("url_s", pushPayload.getUri());
                }
                bundle.putString("container_s", String.valueOf(message.binding));
                ReminderRegistry.getTracker().onEvent(67244405, bundle);
            }
            // Dispatch falls back to binding, and if that is also null the click is reported but
            // not delivered.
            if (this.matched == null) {
                if (this.binding != null) {
                    this.binding.markSent(message, pushPayload, context);
                }
            } else {
                this.matched.markSent(message, pushPayload, context);
            }
        }
    }

    /**
     * Parses the body into a payload and returns the first dispatcher whose getIds() contains the
     * payload id. For example, id 7 with a dispatcher reporting {3, 7} returns that dispatcher. An
     * id of 0 or an unparseable body returns null. If two dispatchers share an id, HashSet
     * iteration order decides which one wins.
     */
    private PushDispatcher findDispatcher(String key) {
        PushPayload attribute = PushActionFactory.parse(key);
        if (attribute != null && attribute.getId() != 0) {
            for (PushDispatcher dispatcher : this.keyMain) {
                int[] ids = dispatcher.getIds();
                for (int id : ids) {
                    if (id == attribute.getId()) {
                        return dispatcher;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the port again on each call instead of caching it, so a changed port applies to the
     * next message.
     */
    private boolean matchesChannel(PushMessage message) {
        if (message == null) {
            return false;
        }
        this.channelType = LazyKt.getPort();
        return this.channelType == message.module;
    }

    /**
     * Receives the pending list loaded by the receiver and handles each non-null message in order.
     */
    private void handleReceive(Context context, List<PushMessage> list) {
        for (int i = 0, N = list.size(); i < N; i++) {
            PushMessage pushMessage = list.get(i);
            if (pushMessage != null) {
                // With no dispatchers and no fallback, the loop stops and the rest of the list is
                // left undelivered.
                if (this.keyMain.size() <= 0 && this.binding == null) {
                    return;
                }
                if (matchesChannel(pushMessage)) {
                    PushDispatcher dispatcher = findDispatcher(pushMessage.messageBody);
                    PushPayload pushPayload = PushActionFactory.parse(pushMessage.messageBody);
                    // report the receive event
                    if (pushMessage != null && !TextUtils.isEmpty(pushMessage.messageBody)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name_s", "_push");
                        bundle.putString("action_s", "push_receive_message");
                        bundle.putString("trigger_s", pushMessage.remoteMessageId);
                        if (pushPayload != null) {
                            bundle.putString("type_s", pushPayload.getMessageType() + "");
                            bundle.putString("url_s", pushPayload.getUri());
                        }
                        bundle.putString("container_s", String.valueOf(pushMessage.binding));
                        ReminderRegistry.getTracker().onEvent(67244405, bundle);
                    }
                    if (dispatcher == null) {
                        if (this.binding != null) {
                            this.binding.deliver(pushMessage, pushPayload, context);
                        }
                    } else {
                        dispatcher.deliver(pushMessage, pushPayload, context);
                    }
                } else {
                    continue;
                }
            }
        }
    }

    public void start() {
        register();
    }

    /**
     * The receiver field is set when the instance is created, so this guard only returns early if
     * that initializer did not run.
     */
    private void register() {
        if (this.receiver == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wasp.push.onreceivemsg");
        intentFilter.addAction("com.wasp.push.onreceivemsg.click");
        try {
            // If registering throws, the receiver is unregistered and registered once more, and a
            // second failure is only printed.
            registerInternal(intentFilter);
        } catch (Throwable e) {
            try {
                this.context.unregisterReceiver(this.receiver);
                registerInternal(intentFilter);
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
        // The handler is created once, so repeated start() calls reuse it. Message 101 carries a
        // List of messages and 102 carries a single PushMessage.
        if (this.codeTwo == null) {
            this.codeTwo = new Handler(this.context.getMainLooper()) {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 101:
                            handleReceive(context, (List) msg.obj);
                            return;
                        case 102:
                            handleClick(context, (PushMessage) msg.obj);
                            return;
                        default:
                            return;
                    }
                }
            };
        }
    }

    private void registerInternal(IntentFilter intentFilter) {
        // On API 33 and above, RECEIVER_NOT_EXPORTED stops other apps from delivering these
        // actions to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        // onReceive runs on the main thread, so the database read and extra parsing are moved to
        // the pool, and the results return to the main looper through codeTwo.
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.wasp.push.onreceivemsg".equals(action)) {
                    // Pending messages come from PushMessageDb rather than the intent, and an
                    // empty or null result posts nothing.
                    ThreadPool.getExecutor().submit(new Runnable() {
                        public void run() {
                            List<PushMessage> list = PushMessageDb.getPending(context);
                            if (list != null && !list.isEmpty()) {
                                Message msg = new Message();
                                msg.what = 101;
                                msg.obj = list;
                                Handler handler = codeTwo;
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    });
                } else if ("com.wasp.push.onreceivemsg.click".equals(action)) {
                    // Clicks are forwarded only while AppUtils reports the app as running, and the
                    // clicked message is read from the CLICK_OBJ parcelable extra.
                    ThreadPool.getExecutor().submit(new Runnable() {
                        public void run() {
                            if (AppUtils.isAppRunning()) {
                                PushMessage pushMessage = intent.getParcelableExtra("CLICK_OBJ");
                                Message msg = Message.obtain();
                                msg.what = 102;
                                msg.obj = pushMessage;
                                codeTwo.sendMessage(msg);
                            }
                        }
                    });
                }
            }
        }
    };
}
