/*
 * Collects one session report. owner and detail are fixed at construction, and the other fields
 * are filled in one by one through setters. send() then hands the report to SavedState.saveState.
 * writeTo, which overrides SavedState, copies into a Bundle only the fields that are set, so unset
 * fields are left out rather than stored as null.
 */
package app.session.model;

import android.os.Bundle;

/**
 * An ad instance's session report (BaseView.bindSession/buildSession): the ad unit, its page and
 * the show's numbers, saved under the session event (the index DeviceSessionState saves under).
 */
public final class SessionData extends SavedState {

    /**
     * A shared factory that creates reports; it holds no state of its own.
     */
    public static final Factory factory = new Factory();

    public final String owner;
    public final String detail;
    public String token;
    public String signature;
    public String subtitle;
    /**
     * Boxed types let null mean "never set", which writeTo tells apart from a real 0.
     */
    public Long elapsed;
    public Double ratio;
    public Double amount;
    public String source;
    public String version;
    public String count;
    public String idList;
    public String oaid;

    public SessionData(String owner, String detail) {
        super(84029813);
        this.owner = owner;
        this.detail = detail;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Takes a primitive long, so once elapsed is set it cannot be cleared back to null.
     */
    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIdList(String idList) {
        this.idList = idList;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /** Saves the report (SavedState.saveState). */
    public void send() {
        saveState();
    }

    @Override
    public void writeTo(Bundle bundle) {
        putIfSet(bundle, "owner", owner);
        putIfSet(bundle, "detail", detail);
        putIfSet(bundle, "token", token);
        putIfSet(bundle, "signature", signature);
        putIfSet(bundle, "subtitle", subtitle);
        putIfSet(bundle, "source", source);
        putIfSet(bundle, "version", version);
        putIfSet(bundle, "count", count);
        // The bundle key is id_list, not the field name.
        putIfSet(bundle, "id_list", idList);
        putIfSet(bundle, "oaid", oaid);
        // Unboxing happens only after the null check, so unset numbers cause no
        // NullPointerException.
        if (elapsed != null) bundle.putLong("elapsed", elapsed);
        if (ratio != null) bundle.putDouble("ratio", ratio);
        if (amount != null) bundle.putDouble("amount", amount);
    }

    private static void putIfSet(Bundle bundle, String key, String value) {
        // Only null is skipped; an empty string is still written.
        if (value != null) bundle.putString(key, value);
    }

    public static final class Factory {
        public SessionData create(String owner, String detail) {
            return new SessionData(owner, detail);
        }

        /**
         * Creates a report with null owner and detail. Both fields are final, so they stay unset,
         * and writeTo leaves them out.
         */
        public SessionData build() {
            return new SessionData(null, null);
        }
    }
}
