package app.core.common.data.repo.viewmodel;

import androidx.lifecycle.ViewModel;

/** The SD type list's view model (the list holds no state beyond its screen). */
public final class SDTypeListViewModel extends ViewModel {
}
