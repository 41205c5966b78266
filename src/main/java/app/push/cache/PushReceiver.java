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
import app.push.core.cache.entity.PushAttribute;
import app.push.core.cache.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.net.http.LazyValue;
import app.cache.init.AppUtils;

public class PushReceiver {
    private int channelType;
    private PushDispatcher matched;
    private HashSet<PushDispatcher> keyMain = new HashSet();
    private PushDispatcher binding;
    private Handler codeTwo;
    private Context context = AppUtils.getContext();

    private PushReceiver() {
    }

    private static final LazyValue<PushReceiver> holder =
            new LazyValue<PushReceiver>() {
                @Override
                public PushReceiver createInstance() {
                    return new PushReceiver();
                }
            };

    public static PushReceiver getInstance() {
        return holder.get();
    }

    public void bind(PushDispatcher dispatcher) {
        if (dispatcher != null) {
            if (!dispatcher.isDisabled()) {
                if (this.binding == null) {
                    this.binding = dispatcher;
                }
            }
        }
    }

    private void handleClick(final Context context, final PushMessage message) {
        if (matchesChannel(message)) {
            this.matched = findDispatcher(message.json);
            PushPayload pushPayload = PushActionFactory.parse(message.json);
            // report the click event
            if (message != null && !TextUtils.isEmpty(message.json)) {
                Bundle bundle = new Bundle();
                bundle.putString("name_s", "_push");
                bundle.putString("action_s", "push_cn_click");
                bundle.putString("trigger_s", message.trigger);
                if (pushPayload != null) {
                    bundle.putString("type_s", pushPayload.getType() + "");
                    bundle.putString("url_s", pushPayload.getUrl());
                }
                bundle.putString("container_s", String.valueOf(message.container));
                AdNetworkSlot.getInstance().report(67244405, bundle);
            }
            if (this.matched == null) {
                if (this.binding != null) {
                    this.binding.markSent(message, pushPayload, context);
                }
            } else {
                this.matched.markSent(message, pushPayload, context);
            }
        }
    }

    private PushDispatcher findDispatcher(String key) {
        PushAttribute attribute = PushAttribute.parse(key);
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

    private boolean matchesChannel(PushMessage message) {
        if (message == null) {
            return false;
        }
        this.channelType = AdNetworkSlot.getConfig().getChannel();
        return this.channelType == message.channel;
    }

    private void handleReceive(Context context, List<PushMessage> list) {
        for (int i = 0, N = list.size(); i < N; i++) {
            PushMessage pushMessage = list.get(i);
            if (pushMessage != null) {
                if (this.keyMain.size() <= 0 && this.binding == null) {
                    return;
                }
                if (matchesChannel(pushMessage)) {
                    PushDispatcher dispatcher = findDispatcher(pushMessage.json);
                    PushPayload pushPayload = PushActionFactory.parse(pushMessage.json);
                    // report the receive event
                    if (pushMessage != null && !TextUtils.isEmpty(pushMessage.json)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name_s", "_push");
                        bundle.putString("action_s", "push_receive_message");
                        bundle.putString("trigger_s", pushMessage.trigger);
                        if (pushPayload != null) {
                            bundle.putString("type_s", pushPayload.getType() + "");
                            bundle.putString("url_s", pushPayload.getUrl());
                        }
                        bundle.putString("container_s", String.valueOf(pushMessage.container));
                        AdNetworkSlot.getInstance().report(67244405, bundle);
                    }
                    if (dispatcher == null) {
                        if (this.binding != null) {
                            this.binding.markReceived(pushMessage, pushPayload, context);
                        }
                    } else {
                        dispatcher.markReceived(pushMessage, pushPayload, context);
                    }
                } else {
                    return;
                }
            }
        }
    }

    public void start() {
        register();
    }

    private void register() {
        if (this.receiver == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wasp.push.onreceivemsg");
        intentFilter.addAction("com.wasp.push.onreceivemsg.click");
        try {
            registerInternal(intentFilter);
        } catch (Throwable e) {
            try {
                this.context.unregisterReceiver(this.receiver);
                registerInternal(intentFilter);
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, intentFilter);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.wasp.push.onreceivemsg".equals(action)) {
                    ThreadPool.getExecutor().submit(new Runnable() {
                        public void run() {
                            List<PushMessage> list = PushMessageDb.loadPending(context);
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
