package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.image.AppLifecycleTracker;

/**
 * A fragment that keeps itself on AppLifecycleTracker's fragment stack while it exists.
 */
public class TrackedFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLifecycleTracker.INSTANCE.addFragment(this);
    }

    @Override
    public void onDestroy() {
        AppLifecycleTracker.INSTANCE.removeFragment(this);
        super.onDestroy();
    }
}
