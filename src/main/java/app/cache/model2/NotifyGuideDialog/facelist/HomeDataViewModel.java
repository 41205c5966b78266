package app.cache.model2.NotifyGuideDialog.facelist;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import app.cache.model2.Tracker;
import app.codec.zlib.util.text.ApiClient2;
import app.feature.ui.screen.pages.viewmodel.HomeTemplateViewModel;
import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;

/** Pages of the home photo-template list (FaceListFragment), loaded through the home template loader (HomeTemplateViewModel). */
public final class HomeDataViewModel {

    public static final Companion Companion = new Companion();

    /** The loader's default template list. */
    static final int TYPE_DEFAULT = 0;

    private static final HomeDataViewModel instance = new HomeDataViewModel();

    /** Loads page [page] (0 = first) of the template list and hands it to [callback]. */
    public void loadPage(int page, ApiClient2.Launcher<PageResult2> callback) {
        HomeTemplateViewModel.binding.getInstance().load(TYPE_DEFAULT, page, callback);
    }

    /** Reports the click on a template that plays (a moving template); the event name is a setting (res/values/sdk_tasks_events.xml). */
    public void reportItem(TemplateVideoInfo item) {
        Tracker.logEvent(U.getString(R.string.event_playable_click, null), null, String.valueOf(item.getTemplateId()));
    }

    public static final class Companion {
        public HomeDataViewModel getInstance() {
            return instance;
        }
    }
}
