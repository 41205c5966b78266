package app.cache.model2.model2.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide view model of the home tab: [load] asks the host screen to reload its content ([reloads] counts the requests). */
class HomeReloadViewModel : ViewModel() {

    val reloads = MutableLiveData(0)

    fun load() {
        reloads.value = (reloads.value ?: 0) + 1
    }
}
