/*
 * Binds the stored push token to the server, keeping at most one request in flight per tag, and
 * decides when to bind again. init stores the context, listens for screen-on, and runs refreshTag
 * on the shared pool. refreshTag picks a token from storage and calls submitTag when needsRebind
 * finds the last bind time stale. submitTag registers the tag in the background. Its callback
 * records the outcome in bound and KeyValueStore, and resends a tag that was submitted again while
 * in flight.
 */
package app.push.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.init.AppUtils;
import app.callback.ResponseHandler;
import app.net.http.HttpHelper;
import app.net.http.LazyValue;
import app.push.db.PushMessageDb;
import sdk.push.report.PushReporter;
import app.push.encoding.KeyValueStore;
import app.token.TokenStore;

public class PushManager {

    /**
     * Null until init runs, and submitTag returns early while it is null, so init must come before
     * any binding.
     */
    public Context context;

    /**
     * getInstance delegates here; create only constructs a PushManager and does not call init.
     */
    public static final LazyValue<PushManager> lazyInstance =
            new LazyValue<PushManager>() {

                @Override
                public PushManager create() {
                    return new PushManager();
                }
            };

    public static PushManager getInstance() {
        return lazyInstance.get();
    }

    public PushManager() {
    }

    public void init() {
        this.context = AppUtils.getContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON); //亮屏广播
        try {
            // A registration failure is swallowed, so only the startup refresh and later submitTag
            // calls can start a bind.
            this.context.registerReceiver(this.screenReceiver, intentFilter);
        } catch (Exception ignored) { }

        ThreadPool.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                HttpHelper.clearCalls();
                refreshTag();
            }
        });
    }

    /**
     * 绑定服务端
     */
    public boolean bound = false;
    /**
     * Tags whose bind request is in flight; this list is also the lock that guards tags4C.
     */
    public final List<String> tags = new ArrayList<>();
    /**
     * One entry for each repeat submission of an in-flight tag; removeTag hands these back so that
     * a failed bind can be retried.
     */
    public final List<String> tags4C = new ArrayList<>();

    public final void addTag(final String tag) {
        if(!TextUtils.isEmpty(tag)) {
            this.submitTag(tag);
        }
    }

    /**
     * submit token
     * @param tag token
     */
    public void submitTag(final String tag) {
        // Needs a context from init, a non-empty tag and an app id; otherwise nothing is recorded
        // or sent.
        if(null == this.context || TextUtils.isEmpty(tag)
                || TextUtils.isEmpty(AppUtils.getAppId2())) {
            return;
        }

        synchronized (this.tags) {
            // 避免连续多次调用的异步绑定默认token
            if(tags.contains(tag)) {
                // A repeat is queued here instead of being sent a second time.
                tags4C.add(tag);
                return;
            }
            tags.add(tag);
        }

        ThreadPool.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                String str = System.currentTimeMillis() + "";
                // The bind time is stamped when the request starts, before its outcome is known.
                KeyValueStore.put2("_bind_time_jpush", str);

                PushMessageDb.registerJPush(
                        context, AppUtils.getAppId2(), tag,
                        new ResponseHandler(context) {

                            @Override
                            public void onSuccess(
                                    int errorCode, String errorMsg,
                                    JSONObject json, Bundle extras) {
                                // Always removes the tag from the in-flight list and gets back a
                                // queued repeat, or null if there is none.
                                String cache = PushManager.this.removeTag(tag);
                                if (errorCode == 0) {
                                    TokenStore.setJpushRefreshToken("");

                                    // JPush绑定成功才记录Token
                                    KeyValueStore.put2(
                                            "_fcm_token_jpush", tag);
                                    // Storing the version code lets refreshTag detect an app
                                    // update and force a new bind.
                                    KeyValueStore.put2(
                                            "_vc_jpush",
                                            AppUtils.getVersionCode() + "");

                                    bound = true; // 绑定过JPush
                                    PushReporter.reportBindServerError(1, tag);

                                } else {
                                    // addTag ignores a null cache, so a retry happens only if the
                                    // same tag was submitted again while this request was in
                                    // flight.
                                    bound = false; // JPush尝试绑定失败

                                    PushReporter.reportBindErrorCode(1, errorCode);

                                    // 保留的标签才重试绑定
                                    PushManager.this.addTag(cache);
                                }
                            }

                            @Override
                            public void onException(Exception exception) {
                                bound = false;
                                PushReporter.reportBindException(1, exception);

                                // Same retry rule as for an error code: only a queued repeat is
                                // resent.
                                String cache = PushManager.this.removeTag(tag);
                                PushManager.this.addTag(cache);
                            }
                        });
            }
        });
    }

    /**
     * remove token after submit finished.
     *
     * @param tag token
     * @return token
     */
    public final String removeTag(final String tag) {
        // Removes at most one queued repeat; if two are queued, the second waits for a later call.
        synchronized (this.tags) {
            this.tags.remove(tag);

            String tag4C = null;
            int idx = tags4C.indexOf(tag);
            if(idx > -1) {
                tag4C = tags4C.get(idx);
                tags4C.remove(idx);
            }
            return tag4C;
        }
    }

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(null == intent) return;

            String action = intent.getAction();
            // Each screen-on retries binding while bound is false, and refreshTag still applies
            // its own interval check.
            if(Intent.ACTION_SCREEN_ON.equals(action)) {
                // 这里触发绑定服务端
                if(!bound) PushManager.this.refreshTag();
            }
        }
    };

    /**
     * refresh token
     */
    public final void refreshTag() {
        // Once a bind succeeds, refreshing stops until a failed bind callback sets bound back to
        // false.
        if (TextUtils.isEmpty(AppUtils.getAppId2())
                || bound) {
            return;
        }

        String tag = KeyValueStore.get(
                this.context, "_fcm_token_jpush");

        // 版本更新之后Push-TagAlias要立即刷新
        String vc = KeyValueStore.get(
                this.context, "_vc_jpush");
        if(!TextUtils.isEmpty(vc)) {
            // If the stored version code differs, the old token moves to TokenStore's refresh
            // slot, and the stored token and bind time are blanked. The refresh-token branch below
            // is then used.
            boolean same = AppUtils.getVersionCode() ==
                    Integer.parseInt(vc);
            if(!same) {
                TokenStore.setJpushRefreshToken(tag);

                tag = null;
                KeyValueStore.put2("_fcm_token_jpush", "");
                KeyValueStore.put2("_bind_time_jpush", "");
            }
        }

        // A stored token is resubmitted only when needsRebind allows; otherwise the method returns
        // without binding.
        if(!TextUtils.isEmpty(tag)) {
            if(this.needsRebind()) {
                this.submitTag(tag);
            }
            return;
        }

        // With no stored token, the token kept in TokenStore is used instead, again only when
        // needsRebind allows.
        if(this.needsRebind()) {
            tag = TokenStore.getJpushRefreshToken();
            if(TextUtils.isEmpty(tag)) return;

            this.submitTag(tag);
        }
    }

    /**
     * 触发服务端绑定逻辑
     * @return true绑定、false放弃
     */
    public final boolean needsRebind() {
        long now = System.currentTimeMillis();
        String time = KeyValueStore.get(
                this.context, "_bind_time_jpush");
        // A null bind time means no bind was ever started, so no rebind is requested. An
        // unparseable time leaves ts at 0 and counts as stale.
        if(time == null) return false;

        long ts = 0;
        try {
            ts = Long.parseLong(time);
        } catch (NumberFormatException ignored) { }

        int gap = PushConfig.getBindInterval();
        // The bind is stale when the clock reads earlier than the stamp or when the gap exceeds
        // the interval. With 8 hours the limit is 28,800,000 ms, so a stamp 9 hours old returns
        // true.
        return (now < ts) || (now - ts) > (gap * 60 * 60 * 1000);
    }
}
