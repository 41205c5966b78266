package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.image.AdSlotConfig;

/**
 * A fragment that keeps itself on AdSlotConfig's fragment stack while it exists.
 */
public class TrackedFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlotConfig.INSTANCE.addFragment(this);
    }

    @Override
    public void onDestroy() {
        AdSlotConfig.INSTANCE.removeFragment(this);
        super.onDestroy();
    }
}
