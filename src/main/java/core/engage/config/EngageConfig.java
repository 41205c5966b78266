package core.engage.config;

import android.app.Activity;
import android.content.Context;

import base.engage.EngageStyle;
import base.engage.event.EngageEvent;
import base.engage.extras.EngageExtras;

/** What the app tells the re-engagement reminders: when they are on, how they look, how often they come. */
public abstract class EngageConfig {

    public abstract boolean isEnabled(Context context);

    public abstract EngageStyle createForActivity(Activity activity, EngageEvent event);

    public abstract EngageStyle createForContext(Context context, EngageEvent event);

    public abstract String getTitle();

    public abstract EngageExtras getExtras();

    /** Least time between two reminders, in milliseconds. */
    public abstract long getInterval();

    public abstract int getIconRes();
}
