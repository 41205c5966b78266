package app.feature.ui.screen.pages.home;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.HashMap;

import app.codec.zlib.util.text.ApiClient2;
import app.model2.PageResult2;

/**
 * Home data: the template repository the home lists page through.
 */
public final class HomeDataViewModel {

    public static final Companion companion = new Companion();

    private HomeDataViewModel() {
    }

    public static final class Companion {

        private final TemplateRepository repository = new TemplateRepository();

        public TemplateRepository getRepository() {
            return repository;
        }
    }

    /**
     * Pages of templates from the template service (addresses in res/values/app_settings.xml). A page
     * answered as the last one (isEnd 1) bounds the count of pages until the list starts over.
     * The paths and the body (page, type) are guesses: no file shows the template service's API.
     */
    public static final class TemplateRepository {

        public static final String KEY_PAGE = "page";
        public static final String KEY_TYPE = "type";

        public volatile int count = Integer.MAX_VALUE;

        public int getCount() {
            return count;
        }

        /** The recommended templates. */
        public void loadDefault(int page, ApiClient2.Launcher<PageResult2> callback) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(KEY_PAGE, page);
            post(res().getString(R.string.templates_default_url), page, params, callback);
        }

        /** The templates of one type. */
        public void loadData(int type, int page, ApiClient2.Launcher<PageResult2> callback) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(KEY_TYPE, type);
            params.put(KEY_PAGE, page);
            post(res().getString(R.string.templates_url), page, params, callback);
        }

        private void post(String url, int page, HashMap<String, Object> params, ApiClient2.Launcher<PageResult2> callback) {
            if (page == 0) {
                count = Integer.MAX_VALUE;
            }
            ApiClient2.INSTANCE.postJson(url, params, PageResult2.class, new ApiClient2.Launcher<PageResult2>() {
                @Override
                public void onSuccess(PageResult2 data) {
                    if (data.getIsEnd() == 1) {
                        count = page + 1;
                    }
                    callback.onSuccess(data);
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    callback.onFail(errorCode, errorMessage);
                }
            });
        }

        private static Resources res() {
            return Utils.getApp().getResources();
        }
    }
}
