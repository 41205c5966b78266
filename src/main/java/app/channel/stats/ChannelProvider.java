/*
 * Wraps an AppInfo implementation that is created by reflection from a class name and forwards
 * every query to it. The version code and name are read from the delegate once at construction and
 * kept in public fields. If either is unset, it is filled in lazily by the getters.
 */
package app.channel.stats;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import lib.runtime.context.AppContext;
import app.codec2.PackageInfoHelper;
import app.core.support.AppInfo;
import app.util.codec.codec.codec.StringDecoder;

public class ChannelProvider implements AppInfo {
    public final AppInfo delegate;
    public int versionCode;
    public String versionName;

    /**
     * The named class needs an accessible no-argument constructor. Reflection failures propagate
     * to the caller, and a class that is not an AppInfo fails the cast with ClassCastException.
     */
    public ChannelProvider(String name) throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        delegate = (AppInfo) Class.forName(name).newInstance();

        versionName = delegate.getVersionName();
        versionCode = delegate.getVersionCode();
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public int getVersionCode() {
        // A cached value of zero or less falls back to the installed package's version code. If
        // that lookup also returns zero or less, it is retried on every call.
        if (versionCode <= 0) {
            versionCode = PackageInfoHelper.readVersionCode(AppContext.getContext());
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            // A name that was empty at construction is asked of the delegate again on each call
            // until it is non-empty.
            versionName = delegate.getVersionName();
        }
        if (TextUtils.isEmpty(versionName)) {
            // Only logs; the empty or null name is still returned.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    @Override
    public String getPackage() {
        return delegate.getPackage();
    }

    @Override
    public String getAppName() {
        return delegate.getAppName();
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public List<String> getTags() {
        return delegate.getTags();
    }

    @Override
    public String getFallbackId() {
        return delegate.getFallbackId();
    }

    @Override
    public String getAppKey() {
        return delegate.getAppKey();
    }

    @Override
    public boolean isDebug() {
        return delegate.isDebug();
    }

    @Override
    public String getRegion() {
        return delegate.getRegion();
    }

    @Override
    public String toString() {
        return "";
    }
}
