// Stand-in for MobSDK (com.mob, not served): keeps the user's privacy-policy answer; nothing is sent anywhere.
package com.mob;

public final class MobSDK {

    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }
}
