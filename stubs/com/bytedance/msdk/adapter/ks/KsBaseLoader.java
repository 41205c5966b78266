// Stand-in for the GroMore Kuaishou adapter (com.bytedance.msdk.adapter.ks; not served on Maven Central): the base of the Kuaishou loaders.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public abstract class KsBaseLoader extends MediationAdLoaderImpl {
}
