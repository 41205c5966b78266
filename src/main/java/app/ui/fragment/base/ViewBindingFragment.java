/*
 * Ties a view binding to the fragment's view lifetime. onCreateView stores the binding from
 * inflateBinding and returns its root. onViewCreated passes that binding to initView, and
 * onDestroyView clears it.
 */
package app.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class ViewBindingFragment<T extends ViewBinding> extends LazyFragment {

    @Nullable
    public T binding;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // inflateBinding must not return null, or getRoot throws here.
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        // Subclasses that override this must call super.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(requireBinding(), savedInstanceState);
    }

    @NonNull
    public T requireBinding() {
        // Throws NullPointerException if called before onCreateView or after onDestroyView, when
        // binding is null.
        return Objects.requireNonNull(binding);
    }

    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView(@NonNull T binding, @Nullable Bundle savedInstanceState);
}
