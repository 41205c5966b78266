// Stand-in for the Pangle bridge protocol (com.bykv.vk.openvk.api.proto; the ad SDK is not served on Maven Central): a caller that also hands out its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
