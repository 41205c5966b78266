// Stand-in for Tinker's com.tencent.tinker.lib.tinker.Tinker (tinker-android-lib; the Tinker here is a stand-in, see
// loader/app/TinkerApplication): the installed patch reporter, the application it works for, and which process this is.
package com.tencent.tinker.lib.tinker;

import android.app.Application;
import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

public class Tinker {

    private static Tinker instance;

    final Context context;
    ApplicationLike applicationLike;
    DefaultPatchReporter patchReporter;

    Tinker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Tinker with(Context context) {
        if (instance == null) {
            instance = new Tinker(context);
        }
        return instance;
    }

    public DefaultPatchReporter getPatchReporter() {
        if (patchReporter == null) {
            patchReporter = new DefaultPatchReporter(context);
        }
        return patchReporter;
    }

    public ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    /** Patches are applied in the app's ":patch" process. */
    public boolean isPatchProcess() {
        String name = Application.getProcessName();
        return name != null && name.endsWith(":patch");
    }
}
