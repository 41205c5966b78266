package app.account.core.listener;

import app.account.core.VipStatus;

/** Told when the VIP state changes (ChangeAgeActivity hides its VIP blur). */
public interface VipStateListener {
    void onVipStateChanged(VipStatus status);
}
