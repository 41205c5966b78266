package app.data.remote.api.repository.home;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import app.codec.zlib.util.text.ApiClient2;
import app.feature.ui.screen.pages.home.HomeDataViewModel.TemplateRepository;
import app.model2.PageResult2;

/** The template category list's data: pages of one category from the home template repository. */
public final class HomeDataViewModel {
    public static final Companion Companion = new Companion();
    private static final HomeDataViewModel instance = new HomeDataViewModel();

    public static final class Companion {
        public HomeDataViewModel getInstance() {
            return instance;
        }
    }

    /** Templates a full page holds; a shorter page is the last (setting in res/values/photo_tools.xml). */
    public int getPageSize() {
        return Utils.getApp().getResources().getInteger(R.integer.template_page_size);
    }

    public void loadModelList(int categoryId, int page, ApiClient2.Launcher<PageResult2> callback) {
        repository().loadData(categoryId, page, callback);
    }

    private static TemplateRepository repository() {
        return app.feature.ui.screen.pages.home.HomeDataViewModel.companion.getRepository();
    }
}
