/*
 * Engine helper that compares two string settings with stored copies and calls onStateChanged when
 * they change. On surface creation it reads the enabled flag, seeds binding and lastValue, and
 * starts a one-minute timer if enabled. Each time the engine becomes visible, it re-reads the
 * flag, starts or stops the timer, and calls refresh.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Objects;

import app.cache.model2.NotifyGuideDialog.lambda.BaseWallpaperEngine;
import app.cache.model2.NotifyGuideDialog.lambda.AppSettings;
import app.util.codec.codec.codec.StringDecoder;

public class BaseFragment extends BaseWallpaperEngine {
    public String binding;
    public String lastValue;
    public Handler handler;
    public boolean isActive;

    public BaseFragment(Context context, WallpaperService.Engine wp, String key) {
        super(context, wp, key);
        binding = "";
        lastValue = StringDecoder.decode(new byte[]{}, new byte[]{73,-97});
    }

    public final String currentState() {
        return lookupSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void onStateChanged() {}

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            updateEnabled();
            refresh(isActive ? StringDecoder.decode(new byte[]{}, new byte[]{5,33})
                              : defaultState());
        }
    }

    /**
     * When the engine is non-null and either value or currentState() is non-empty and differs from
     * its stored copy, both fields are overwritten and the hook runs. Either change alone is
     * enough, so a changed state with an empty value still stores the empty value into binding.
     */
    public final void refresh(String value) {
        boolean shouldUpdateValue = !Objects.equals(value, this.binding) && !(value.length() == 0);
        String newState = currentState();
        boolean shouldUpdateState = !Objects.equals(newState, this.lastValue) && !(newState.length() == 0);
        if (getEngine() != null && (shouldUpdateValue || shouldUpdateState)) {
            this.binding = value;
            this.lastValue = newState;
            onStateChanged();
        }
    }

    public final boolean isEnabled() {
        return AppSettings.Companion.getInstance().getBoolean(
            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        stopTimer();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        // super runs first, so the holder is stored and the key registered before isActive picks
        // the starting value and the timer.
        super.onSurfaceCreated(holder);
        isActive = isEnabled();
        binding = isActive ? StringDecoder.decode(new byte[]{}, new byte[]{-113,29})
                           : defaultState();
        lastValue = currentState();
        if (isActive) startTimer();
    }

    @Override
    public void onUpdate() {}

    public final String defaultState() {
        return lookupSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getBinding() { return binding; }
    public final String lookupSetting(String key, String def) {
        AppSettings util = AppSettings.Companion.getInstance();
        return util.getString(key, def);
    }

    public final void startTimer() {
        // The handler is made once on the main looper. Every call posts one more runnable, due 60
        // * 1000 = 60000 ms later.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        Handler h = handler;
        if (h != null) {
            Runnable r = () -> timerTick();
            h.postDelayed(r, 60*1000);
        }
    }

    public final void updateEnabled() {
        boolean enabled = isEnabled();
        // Acts only on a transition: false to true starts the timer, true to false stops it, and
        // an unchanged flag is just stored again.
        if (!isActive && enabled) startTimer();
        else if (isActive && !enabled) stopTimer();
        isActive = enabled;
    }

    public final void stopTimer() {
        Handler h = handler;
        // A null token clears every pending runnable on this handler. Before the first startTimer
        // there is no handler, so nothing happens.
        if (h != null) h.removeCallbacksAndMessages(null);
    }

    public static final void timerTick() {
    }
}
