/*
 * Builds an identifier string of the form "value-<millis><threadId>/<pid>", optionally extended by
 * appendTime with "-<millis>", and finished by build with "-" plus the owner's class name.
 */
package app.report;

import app.deviceid.oaid.DeviceIdProvider;

public class RequestId {
    public StringBuilder builder = new StringBuilder();
    public DeviceIdProvider owner;

    public RequestId(DeviceIdProvider provider, int value) {
        owner = provider;
        builder.append(value).append('-').append(System.currentTimeMillis()).append(Thread.currentThread().getId()).append('/').append(android.os.Process.myPid());
    }

    public void appendTime() {
        builder.append('-').append(System.currentTimeMillis());
    }

    /**
     * Each call appends the class name again, so calling it twice returns the name twice.
     */
    public String build() {
        builder.append('-').append(owner.getClass().getName());
        return builder.toString();
    }

    public DeviceIdProvider getOwner() {
        return owner;
    }
}
