package app.photo.pageloader.pageloader.listener;

import android.view.View;

/** Told which entry of a ChoiceDialogFragment was picked (0 or 1). */
public interface OnChoiceListener {
    void onChoose(View view, int index);
}
