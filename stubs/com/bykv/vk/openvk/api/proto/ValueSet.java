// Stand-in for the Pangle bridge protocol (com.bykv.vk.openvk.api.proto; the ad SDK is not served on Maven Central): values stored by number.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> cls);
}
