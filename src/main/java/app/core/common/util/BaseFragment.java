package app.core.common.util;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the server name the startup bridges put into their ids and addresses. The holder
 * starts with the name shipped in the settings (res/values/app_settings.xml).
 */
public class BaseFragment {

    public static final AtomicReference<BaseFragment> holder = new AtomicReference<>(new BaseFragment());

    public String resolve(Context context) {
        return context.getString(R.string.server_name);
    }
}
