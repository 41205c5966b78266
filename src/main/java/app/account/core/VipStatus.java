package app.account.core;

/** The signed-in user's VIP state as the VIP service reports it. */
public final class VipStatus {
    private final boolean vip;

    public VipStatus(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }
}
