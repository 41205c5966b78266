/*
 * Returns the hosting activity's ViewModelStore, so fragment ViewModels live as long as the
 * activity.
 */
package app.cache.model.model.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
