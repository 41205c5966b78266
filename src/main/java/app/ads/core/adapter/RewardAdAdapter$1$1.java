/*
 * Adapts a verified reward item into a navigation request whose type is the reward's name, read
 * from the item on each call.
 */
package app.ads.core.adapter;

import app.nav.NavigationRequest;

import com.bytedance.msdk.api.reward.RewardItem;

public final class RewardAdAdapter$1$1
implements NavigationRequest {
    public final RewardItem val$rewardItem;

    public RewardAdAdapter$1$1(RewardItem rewardItem) {
        this.val$rewardItem = rewardItem;
    }

    @Override
    public String getType() {
        String string = this.val$rewardItem.getRewardName();
        return string;
    }
}
