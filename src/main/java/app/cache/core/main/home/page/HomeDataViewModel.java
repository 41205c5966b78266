/*
 * One-shot loader for a home list. loadData asks HomeTemplateViewModel's shared instance for page
 * 1 of type TYPE_DEFAULT and posts the result to data, which getData exposes read-only.
 * Companion.create builds a fresh instance.
 */
package app.cache.core.main.home.page;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.codec.zlib.util.text.ApiClient2;
import app.feature.ui.screen.pages.viewmodel.HomeTemplateViewModel;
import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;

/** Templates of one home list page, loaded through the home template loader (HomeTemplateViewModel); a failed load shows an empty list. */
public final class HomeDataViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    /** The loader's default template list. */
    static final int TYPE_DEFAULT = 0;

    private final MutableLiveData<ArrayList<TemplateVideoInfo>> data = new MutableLiveData<>();

    public LiveData<ArrayList<TemplateVideoInfo>> getData() {
        return data;
    }

    public void loadData() {
        // Both callbacks use postValue, so they may run on any thread.
        HomeTemplateViewModel.binding.getInstance().load(TYPE_DEFAULT, 1, new ApiClient2.Launcher<PageResult2>() {
            @Override
            public void onSuccess(PageResult2 page) {
                data.postValue(page.getVideoTemplateVoList());
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Posting an empty list rather than nothing replaces any earlier items for
                // observers.
                data.postValue(new ArrayList<>());
            }
        });
    }

    public static final class Companion {
        public HomeDataViewModel create() {
            return new HomeDataViewModel();
        }
    }
}
