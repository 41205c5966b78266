package app.cache.model2.util.text.config;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

/**
 * Addresses of the style-edit service, read from the shipped settings (res/values/cache3.xml):
 * where the photo is uploaded and where the uploaded photo is processed.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    public static String getUploadUrl() {
        return Utils.getApp().getString(R.string.cache3_style_upload_url);
    }

    public static String getProcessUrl() {
        return Utils.getApp().getString(R.string.cache3_style_process_url);
    }
}
