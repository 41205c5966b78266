package app.dnscache;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Last good address list of each host, for lookups that fail later. */
public final class DnsCache {
    private static final ConcurrentHashMap<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

    private DnsCache() {}

    /** Remembers the addresses resolved for a host under key and returns them. */
    public static List<InetAddress> resolveAddresses(String key, String host, List<InetAddress> addresses) {
        if (addresses != null && !addresses.isEmpty()) cache.put(key, new ArrayList<>(addresses));
        return addresses;
    }

    public static List<InetAddress> getCachedAddresses(String host) {
        return cache.get(host);
    }
}
