// Stand-in for the Pangle bridge protocol (com.bykv.vk.openvk.api.proto; the ad SDK is not served on Maven Central): a typed call by number.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int type, ValueSet valueSet, Class<T> cls);
}
