package app.notify;

import android.app.PendingIntent;
import android.content.Context;

import app.image.appinfo.AppUpdateInfo;

/**
 * Base of the update handlers (prompt, notification, manual check): the context, the source the
 * update is reported under, the check an update must pass and the handler's action.
 */
public abstract class ResourceLoader {
    public final Context context;
    public final String source;

    public ResourceLoader(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** Flags of the handler's notification PendingIntents (immutable: they carry the update as extras). */
    public int pendingFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    /** An update is handled while it is newer than the installed app and its prompts are not switched off. */
    public boolean accepts(AppUpdateInfo update) {
        return update != null && !update.isExpired() && !update.isBlocked();
    }

    /** The handler's action for an accepted update. */
    public abstract void handleStatus(AppUpdateInfo update);
}
