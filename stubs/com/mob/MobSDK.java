// Stand-in for MobTech's com.mob.MobSDK (not served on Maven Central): records the user's privacy-policy answer,
// which the SDK needs before it works; no MobTech service is contacted here.
package com.mob;

public final class MobSDK {

    private static volatile Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
