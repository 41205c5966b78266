/*
 * Engage settings supplied by overriding EngageConfig. The feature is on only while AppModuleEntry
 * reports it can show, and activity and context requests both get a DefaultEngageStyle with the
 * same flags. Title and extras are null, the interval is fixed, and the icon is the launcher
 * drawable from the proxy library's R class.
 */
package com.vallarel.photo.ai;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.proxy.R;

import core.engage.config.EngageConfig;

import base.engage.EngageStyle;
import base.engage.event.EngageEvent;
import base.engage.extras.EngageExtras;
import base.feature.app.engage.style.DefaultEngageStyle;
import app.module.entry.AppModuleEntry;

/** The app's engage settings (was the file PicPikApp$3, a name javac gives PicPikApp's third anonymous class). */
public final class PicPikEngageConfig extends EngageConfig {
    @java.lang.Override
    public boolean isEnabled(Context context) {
        return AppModuleEntry.INSTANCE.canShow();
    }

    @java.lang.Override
    public EngageStyle createForActivity(Activity activity, EngageEvent event) {
        // A new style object is built per call; createForContext below returns an identical one,
        // so both paths get the same style settings.
        return new DefaultEngageStyle(false, true);
    }

    @java.lang.Override
    public EngageStyle createForContext(Context context, EngageEvent event) {
        return new DefaultEngageStyle(false, true);
    }

    @java.lang.Override
    public java.lang.String getTitle() {
        return null;
    }

    @java.lang.Override
    public EngageExtras getExtras() {
        return null;
    }

    // one day in milliseconds
    @java.lang.Override
    public long getInterval() {
        return 86400000L;
    }

    @java.lang.Override
    public int getIconRes() {
        return R.drawable.ic_launcher;
    }
}
