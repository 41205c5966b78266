package app.core.common.util;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the server name the startup bridges put into their ids and addresses. The holder
 * starts with the name shipped in the settings (res/values/app_settings.xml).
 */
public class ServerNameResolver {

    public static final AtomicReference<ServerNameResolver> holder = new AtomicReference<>(new ServerNameResolver());

    public String resolve(Context context) {
        return context.getString(R.string.server_name);
    }
}
