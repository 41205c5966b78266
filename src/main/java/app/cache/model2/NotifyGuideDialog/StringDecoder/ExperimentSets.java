package app.cache.model2.NotifyGuideDialog.StringDecoder;

import androidx.lifecycle.MutableLiveData;

import app.cache.model2.core.base.Callback2;

/**
 * Adds nothing to Callback2; the constructor has no lasting effect.
 */
public final class ExperimentSets extends Callback2 {

    public ExperimentSets() {
        // The LiveData instance is created but not kept
        new MutableLiveData<>();
    }
}
