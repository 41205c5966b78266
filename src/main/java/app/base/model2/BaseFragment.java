package app.base.model2;

import androidx.fragment.app.Fragment;

/** Base of the app's tab fragments (the home tab extends it). */
public abstract class BaseFragment extends Fragment {
}
