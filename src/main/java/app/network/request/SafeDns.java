/*
 * Resolves host names for OkHttp through the system resolver. Any failure during lookup is
 * rethrown as UnknownHostException, so callers see only the exception type the Dns contract
 * declares.
 */
package app.network.request;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.util.codec.codec.codec.StringDecoder;

public class SafeDns implements Dns {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{106, -30});
    }

    @Override
    public List<InetAddress> lookup(final String host) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(host);
        } catch (Exception e) {
            // The original exception's message is kept; its stack trace and type are dropped.
            throw new UnknownHostException(e.getMessage());
        }
    }
}
