package ui.dialog.vip;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/** The paywall's reward-ad placement: the ad unit id from the setting gromore_reward_slot_id. */
public final class StringConstants {
    public static final StringConstants INSTANCE = new StringConstants();

    public String getAdPlacementId() {
        return AppUtils.getContext().getString(R.string.gromore_reward_slot_id);
    }
}
