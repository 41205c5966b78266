package app.ads.core.listener;

/**
 * Outcome of an ad request that did not show an ad, carried by AdPayload: the load failed (ERROR and the
 * per-kind failures), was refused before asking the SDK (FEATURE_DISABLED, NOT_READY, NO_ACTIVITY), or was
 * answered without the SDK (HIGH in test mode; NORMAL, LOW).
 */
public enum LoadPriority {
    HIGH,
    NORMAL,
    LOW,
    ERROR,
    ad,
    rewardAd,
    pendingOrderId,
    FEATURE_DISABLED,
    NOT_READY,
    NO_ACTIVITY
}
