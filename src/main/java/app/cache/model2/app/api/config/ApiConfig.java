package app.cache.model2.app.api.config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** Address the face check (ApiResponse) uploads a photo to, from the app's settings. */
public final class ApiConfig {

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return U.appContext().getString(R.string.face_check_url);
    }
}
