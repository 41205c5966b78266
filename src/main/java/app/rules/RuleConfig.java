package app.rules;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

/**
 * Rules the app runs by, read from the shipped settings (res/values/app_settings.xml): the mode (0: buy only
 * after login, refund page served as a plain page), the name sent with requests, the source
 * reported with events, and the verbose and enabled switches.
 */
public final class RuleConfig {

    public static final RuleConfig INSTANCE = new RuleConfig();

    private RuleConfig() {
    }

    private static Resources res() {
        return Utils.getApp().getResources();
    }

    public int resolveMode() {
        return res().getInteger(R.integer.rule_mode);
    }

    public int getLogLevel() {
        return resolveMode();
    }

    public String getName() {
        return res().getString(R.string.rule_name);
    }

    public String getContext2() {
        return res().getString(R.string.rule_source);
    }

    public boolean isVerbose() {
        return res().getBoolean(R.bool.rule_verbose);
    }

    public boolean isEnabled() {
        return res().getBoolean(R.bool.rule_enabled);
    }
}
