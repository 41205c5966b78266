package app.ui.common.support;

import android.view.LayoutInflater;

/**
 * Inflater factory that a dialog swaps for its wrapped form when it hands out its inflater.
 */
public interface WrappingInflaterFactory extends LayoutInflater.Factory2 {

    LayoutInflater.Factory2 wrapInflater(LayoutInflater inflater);
}
