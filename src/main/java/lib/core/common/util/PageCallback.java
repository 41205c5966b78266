package lib.core.common.util;

/** Told when the VIP purchase page closes. */
public interface PageCallback {

    void onPageClose();
}
