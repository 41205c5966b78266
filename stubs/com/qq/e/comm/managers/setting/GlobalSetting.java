// Stand-in for the GDT (Tencent) ad SDK com.qq.e (not served on Maven Central): the SDK-wide settings.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    public static final Map<String, String> extraUserData = new HashMap<>();

    private GlobalSetting() {
    }

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData.clear();
        if (data != null) extraUserData.putAll(data);
    }
}
