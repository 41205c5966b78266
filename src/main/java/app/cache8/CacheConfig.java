/*
 * Holds six immutable cache settings and gives them value semantics: equals, hashCode and toString
 * each cover every field in the same order (enabled, key, url, ttl, policy, offline). The
 * eight-argument constructor swaps chosen arguments for fixed defaults before delegating to the
 * main constructor. All fields are public and final, so the getters and direct field reads return
 * the same values.
 */
package app.cache8;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class CacheConfig {
    public final boolean enabled;
    public final String key;
    public final String url;
    public final Integer ttl;
    public final ConfigStore policy;
    public final boolean offline;

    public CacheConfig(boolean enabled, String key, String url, Integer ttl, ConfigStore policy, boolean offline) {
        this.enabled = enabled;
        this.key = key;
        this.url = url;
        this.ttl = ttl;
        this.policy = policy;
        this.offline = offline;
    }

    public final ConfigStore getPolicy() {
        return this.policy;
    }

    public final Integer getTtl() {
        return this.ttl;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isOffline() {
        return this.offline;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CacheConfig(boolean enabled, String key, String url, Integer ttl, 
        ConfigStore policy, boolean offline, int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 sets bits 4 and 8, so url becomes null and ttl becomes 0 while the
        // other four arguments pass through unchanged; enabled has no bit checked here, so it
        // always keeps the given value.
        this(enabled, (mask & 2) != 0 ? null : key, 
            (mask & 4) != 0 ? null : url, 
            (mask & 8) != 0 ? Integer.valueOf(0) : ttl,
            (mask & 16) != 0 ? null : policy, 
            (mask & 32) != 0 ? false : offline);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof CacheConfig)) {
            return false;
        }
        
        CacheConfig compareWith = (CacheConfig)obj;
        if (this.enabled != compareWith.enabled) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two configs whose key is null in both count as
        // equal here; the same holds for url, ttl and policy.
        if (!Intrinsics.areEqual(this.key, compareWith.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, compareWith.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ttl, compareWith.ttl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, compareWith.policy)) {
            return false;
        }
        return this.offline == compareWith.offline;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order equals compares them, with null counting as 0;
        // for example, enabled true, all four references null and offline false gives 1 × 31^5 =
        // 28629151.
        int result = this.enabled ? 1 : 0;
        result = result * 31 + (this.key == null ? 0 : this.key.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + (this.ttl == null ? 0 : this.ttl.hashCode());
        result = result * 31 + (this.policy != null ? this.policy.hashCode() : 0);
        return result * 31 + (this.offline ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each decoded label comes before its field value, and the closing ')' after the last
        // field ends the text.
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)-105, (byte)-46}));
        sb.append(this.enabled);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)63, (byte)16}));
        sb.append(this.key);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)23, (byte)87}));
        sb.append(this.url);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)-65, (byte)70}));
        sb.append(this.ttl);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)-71, (byte)119}));
        sb.append(this.policy);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {(byte)-39, (byte)22}));
        sb.append(this.offline);
        sb.append(')');
        return sb.toString();
    }
}
