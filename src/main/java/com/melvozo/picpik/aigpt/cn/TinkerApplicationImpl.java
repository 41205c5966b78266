/*
 * Serves as the Tinker Application entry class, passing flags, the ApplicationLike delegate class
 * name and the loader class name to TinkerApplication.
 */
package com.melvozo.picpik.aigpt.cn;

import androidx.annotation.Keep;

import com.tencent.tinker.loader.app.TinkerApplication;

@Keep
public final class TinkerApplicationImpl extends TinkerApplication {

    public TinkerApplicationImpl() {
        super(15, "com.melvozo.picpik.aigpt.cn.TinkerApplicationLikeImpl", "com.tencent.tinker.loader.TinkerLoader", false, false);
    }
}
