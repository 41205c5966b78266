/*
 * Base activity that asks its subclass for a view binding, sets the binding's root as the content
 * view, and hands the binding to initView, all during onCreate.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {
    @Nullable
    public B binding;
    
    @NonNull
    public abstract B inflateBinding(@NonNull LayoutInflater inflater);
    
    public abstract void initView(@NonNull B binding, @Nullable Bundle savedInstanceState);
    
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // binding must be assigned before setContentView and initView, because both of them use
        // it.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView(binding, savedInstanceState);
    }
    
    @NonNull
    public B requireBinding() {
        // Throws NullPointerException if called before onCreate has assigned binding.
        return Objects.requireNonNull(binding);
    }
}
