/*
 * Abstract base for an ad view that pairs a token record with a listener, while subclasses supply
 * readiness, the ready action, ratio, count, version and source. The base copies record fields,
 * those subclass values and device ids into session or state objects, then sends or saves them.
 * The show protocol drives this: onLoadStart clears the last failure, notifyShown and
 * notifyClicked set their flags and then save an event, and notifyShowError stores a failure. The
 * listener lives in one field, reached through both the value and listener accessors.
 */
package app.ads.core.listener;

import app.session.model.DeviceInfoState;
import app.session.model.DeviceSessionState;
import app.session.model.SessionData;
import app.activity.lifecycle.DeviceIds;
import app.activity.lifecycle.ElapsedClock;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * T is the listener type held in value, and C is the immutable record that every built event
 * reads.
 */
public abstract class BaseView<T extends AdListener, C extends TokenRecord> {
    public final C record;
    public T value;
    /** Why the last show did not happen, or null. */
    public AdPayload result;
    /**
     * Set only by onLoadStart and never cleared in this class.
     */
    public boolean started;
    /**
     * Never reset here, so once notifyShown runs, isReusable stays false for this instance.
     */
    public boolean shown;
    public boolean clicked;

    public abstract boolean isReady();

    public abstract void perform();

    public abstract Double getRatio();

    public abstract int getCount();

    public abstract String getVersion();

    public abstract String getSource();

    public String getSignature() {
        return record.getSignature();
    }

    /**
     * String.valueOf turns a null owner name or detail into the text "null". The session must be
     * filled before send so it goes out complete.
     */
    public final void bindSession(SessionInfo info) {
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SessionData session = SessionData.factory.create(String.valueOf(info.getOwner()
                .getName()), String.valueOf(info.getDetail()));
        fillSession(session);
        session.send();
    }

    public final C getRecord() {
        return record;
    }

    public BaseView(C record) {
        Intrinsics.checkNotNullParameter(record, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.record = record;
    }

    /**
     * The subtitle falls back to the token when the record value is null. A single getRatio result
     * fills both ratio and amount, and the count becomes text, so 3 gives "3".
     */
    public final void fillSession(SessionData session) {
        session.setToken(record.getKey());
        session.setSignature(getSignature());
        String s = record.getValue();
        session.setSubtitle(s == null ? record.getToken() : s);
        session.setElapsed(ElapsedClock.clock.elapsedSince(record.getTimestamp()));
        Double d = getRatio();
        session.setRatio(d);
        session.setAmount(d);
        session.setSource(getSource());
        session.setVersion(getVersion());
        session.setCount(String.valueOf(getCount()));
        session.setIdList(DeviceIds.getIdList());
        session.setOaid(DeviceIds.getOaid());
    }

    public final T getValue() {
        return value;
    }

    /**
     * Gathers the same fields as fillSession but passes them by position into DeviceSessionState,
     * leaving the other slots null. getRatio is called twice, once for each ratio slot.
     */
    public final void buildTokenEvent() {
        String s = record.getKey();
        String s1 = getSignature();
        String s2 = record.getValue();
        String s3 = s2 == null ? record.getToken() : s2;
        long l = ElapsedClock.clock.elapsedSince(record.getTimestamp());
        Double d = getRatio();
        Double d1 = getRatio();
        String s4 = getSource();
        String s5 = getVersion();
        String s6 = String.valueOf(getCount());
        String s7 = DeviceIds.getIdList();
        String s8 = DeviceIds.getOaid();
        (new DeviceSessionState(s, s3, l, s4, s5, null,
                null, s6, null, null, s7, s8, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, d, null, null, null, s1,
                null,
                null, d1, null, null, -3232, 1757, null)).saveState();
    }

    public final void setValue(T newValue) {
        this.value = newValue;
    }

    /**
     * Like buildTokenEvent but saves a DeviceInfoState, with getRatio read once.
     */
    public final void buildDeviceEvent() {
        String s = record.getKey();
        String s1 = getSignature();
        String s2 = record.getValue();
        String s3 = s2 == null ? record.getToken() : s2;
        long l = ElapsedClock.clock.elapsedSince(record.getTimestamp());
        Double d = getRatio();
        String s4 = getSource();
        String s5 = getVersion();
        String s6 = String.valueOf(getCount());
        String s7 = DeviceIds.getIdList();
        String s8 = DeviceIds.getOaid();
        (new DeviceInfoState(s, s5, s3, s6, null, l, null, s4, null, s7,
                s8, null, null, s1, null, null, d, null, 186704, null)).saveState();
    }

    /**
     * Unlike bindSession, the session is built with no owner or detail before being filled and
     * sent.
     */
    public final void buildSession() {
        SessionData session = SessionData.factory.build();
        fillSession(session);
        session.send();
    }

    /**
     * String concatenation prints a null record value or token as "null".
     */
    public String describe() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-71, 5}) + record.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{-27, -22}) + record.getValue() + StringDecoder.decode(new byte[]{}, new byte[]{35, -30}) + getSignature() + StringDecoder.decode(new byte[]{}, new byte[]{22, -59}) + record.getToken() + "]";
    }

    // The ad instance's show protocol, shared by the loaders built on this class.

    /** Who hears of the ad's show, clicks, close and failures (the value this view holds). */
    public final T getListener() {
        // Reads the same field as getValue, so setValue and setListener replace each other.
        return value;
    }

    public final void setListener(T listener) {
        this.value = listener;
    }

    public final AdPayload getResult() {
        return result;
    }

    public final void setResult(AdPayload payload) {
        this.result = payload;
    }

    public String getKey() {
        return record.getKey();
    }

    public String getLogPrefix() {
        return describe();
    }

    /** Whether the ad can be shown now. */
    public boolean canLoad() {
        // Only defers to isReady and does not check shown, unlike isReusable.
        return isReady();
    }

    public void onLoadStart() {
        // Clearing result here keeps an earlier attempt's failure from being reported for this
        // one.
        started = true;
        result = null;
    }

    public final void notifyShown() {
        // The flag is set before the event is saved, so isReusable returns false from this point
        // on.
        shown = true;
        buildTokenEvent();
    }

    public final void notifyClicked() {
        clicked = true;
        buildDeviceEvent();
    }

    public final void notifyShowError(AdPayload payload) {
        // Records the failure only; the shown and clicked flags stay as they are.
        setResult(payload);
    }

    /** A pooled ad can be handed out again while it is still ready and has not been shown. */
    public boolean isReusable() {
        // For example, an ad that is not shown and is ready returns true, while a shown ad returns
        // false whatever isReady says.
        return !shown && isReady();
    }

    /** Drops a pooled ad that can't be handed out again. */
    public void countEmpty() {
        // Delegates to the subclass's perform and leaves every flag and the result untouched.
        perform();
    }
}
