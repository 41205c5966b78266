package app.rules;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

/**
 * Values of the VIP goods service, read from the shipped settings (res/values/app_settings.xml): the goods
 * address, the key the goods handlers answer to, and the texts of the equity states.
 */
public final class ApiConfig {

    public static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
    }

    private static Resources res() {
        return Utils.getApp().getResources();
    }

    public String getGoodsUrl() {
        return res().getString(R.string.api_goods_url);
    }

    public String getCodeMain() {
        return res().getString(R.string.api_code_main);
    }

    public String getOpenText() {
        return res().getString(R.string.api_open_text);
    }

    public String getClosedText() {
        return res().getString(R.string.api_closed_text);
    }

    public String getPendingText() {
        return res().getString(R.string.api_pending_text);
    }
}
