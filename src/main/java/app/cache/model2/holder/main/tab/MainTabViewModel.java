/*
 * Activity-scoped holder of bottom-tab data: the selected MainTabState, whether the SD tab is
 * enabled, and an integer index. Each lives in its own MutableLiveData, which holds no value until
 * first set. MainTabController writes the state through setZero, setOne and setTwo and watches
 * getEnabled.
 */
package app.cache.model2.holder.main.tab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 保存主界面底部 Tab 的选中状态、可见性与下标。
 */
public final class MainTabViewModel extends ViewModel {

    public final MutableLiveData<MainTabState> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();

    public final LiveData<MainTabState> getState() {
        return stateLiveData;
    }

    /**
     * Unlike the other getters, this returns the mutable type, so callers can also write the index
     * directly. setValue requires the main thread.
     */
    public final MutableLiveData<Integer> getIndex() {
        return indexLiveData;
    }

    public final void setIndex(int index) {
        indexLiveData.setValue(index);
    }

    public final LiveData<Boolean> getEnabled() {
        return enabledLiveData;
    }

    /**
     * Types 0, 1 and 2 set here match the home, SD and mine branches of
     * MainTabController.applyState.
     */
    public final void setZero() {
        stateLiveData.setValue(MainTabState.Companion.getZero());
    }

    public final void setOne() {
        stateLiveData.setValue(MainTabState.Companion.getOne());
    }

    public final void setTwo() {
        stateLiveData.setValue(MainTabState.Companion.getTwo());
    }

}
