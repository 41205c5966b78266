// Stand-in for GroMore mediation SDK (com.bytedance.msdk) RewardItem (the ad SDK is not served on Maven Central): the reward a rewarded ad grants.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
