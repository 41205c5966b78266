/*
 * Turns the resume, pause, hidden-change and user-visible-hint callbacks into one visible state
 * held in loaded, and fires the LifecycleDispatch hooks only when that state changes. Becoming
 * visible needs the fragment to be resumed, not hidden and visible to the user, and, when nested,
 * needs a LazyFragment parent that is itself loaded. Each change is then pushed down to
 * LazyFragment children.
 */
package app.ui.fragment.base;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment implements LifecycleDispatch {

    public boolean loaded;
    /**
     * Set to false at the first visible dispatch, so onFirstVisible runs once per instance and
     * each later showing calls onVisible.
     */
    public boolean firstVisible = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchInvisible();
        } else {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    public final void dispatchInvisible() {
        // This check means repeated hide or pause signals call onInvisible only once per visible
        // period.
        if (loaded) {
            loaded = false;
            onInvisible();
            dispatchChildrenInvisible();
        }
    }

    public final void dispatchChildrenInvisible() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LazyFragment) {
                ((LazyFragment) fragment).dispatchInvisible();
            }
        }
    }

    public final void dispatchVisible() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof LazyFragment) {
            // A child never becomes visible before its LazyFragment parent;
            // dispatchChildrenVisible retries it once the parent turns visible.
            if (!((LazyFragment) fragment).isLoaded()) {
                return;
            }
        }
        if (isResumed() && !isHidden() && getUserVisibleHint() && !loaded) {
            loaded = true;
            onBeforeVisible();
            if (firstVisible) {
                firstVisible = false;
                onFirstVisible();
            } else {
                onVisible();
            }
            // Children run after loaded is set, so the parent check at the top of their
            // dispatchVisible passes.
            dispatchChildrenVisible();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public final void dispatchChildrenVisible() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LazyFragment) {
                ((LazyFragment) fragment).dispatchVisible();
            }
        }
    }
}
