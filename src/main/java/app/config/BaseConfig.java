/*
 * Ties a named config to ConfigManager. When registered, each message it receives schedules
 * onReady on the main thread. encrypt reads a property from a locally set Properties object or,
 * when that is null, from ConfigManager under this config's name.
 */
package app.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Properties;

import app.ConfigManager;
import app.util.codec.codec.codec.StringDecoder;

@Deprecated
public class BaseConfig implements ConfigManager.MessageListener
{
    public String name;
    public Properties properties;

    static {
        StringDecoder.decode(new byte[] { }, new byte[] { (byte)151, 46 });
    }

    public BaseConfig(final Context context, final String s, final String s2, final boolean b) {
        this(context, s, s2, b, true);
    }

    /**
     * When b2 is true the instance registers itself under name to receive onMessage; the
     * four-argument constructor always passes true.
     */
    public BaseConfig(final Context context, final String name, final String s, final boolean b, final boolean b2) {
        context.getApplicationContext();
        this.name = name;
        if (b2) {
            ConfigManager.register(this, name);
        }
    }

    @Override
    public void onMessage(final String s) {
        // Posting to the main looper makes onReady run later on the UI thread, never inline on the
        // caller's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BaseConfig.this.onReady();
            }
        });
    }

    @Deprecated
    public void onReady() {
    }

    public String encrypt(final String s, final String s2) {
        Properties properties;
        // Local properties take priority: with properties holding k=v, encrypt("k", "d") returns v
        // without consulting ConfigManager.
        if ((properties = this.properties) != null) {
            return properties.getProperty(s, s2);
        }
        return ConfigManager.getPropertyOrDefault(this.name, s, s2);
    }
}
