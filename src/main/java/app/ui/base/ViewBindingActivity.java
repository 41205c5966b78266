package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** An activity shown through a view binding: createBinding makes it, it becomes the content, then onBindingCreated runs. */
public abstract class ViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    public abstract T createBinding(LayoutInflater inflater);

    public abstract void onBindingCreated(T binding, @Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onBindingCreated(binding, savedInstanceState);
    }
}
