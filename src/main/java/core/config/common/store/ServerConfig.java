package core.config.common.store;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

/** The server the app talks to: its domain is a setting (res/values/server.xml), pointed at this machine here. */
public final class ServerConfig {
    public static final Companion Companion = new Companion();
    private static final ServerConfig INSTANCE = new ServerConfig();

    public String getDomain(Context context) {
        return context.getString(R.string.server_domain);
    }

    public static final class Companion {
        public ServerConfig getInstance() {
            return INSTANCE;
        }
    }
}
