/*
 * A zero-argument Kotlin function object that creates a new ImageListViewModel on each invoke. Its
 * single INSTANCE is the initializer handed to LazyKt.lazy in the view model's static block.
 */
package app.cache.model2.util.ui.edit.style;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageListViewModelFactory extends Lambda<ImageListViewModel> implements Function0<ImageListViewModel> {
    public static final ImageListViewModelFactory INSTANCE =
            new ImageListViewModelFactory();

    public ImageListViewModelFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final ImageListViewModel invoke() {
        return new ImageListViewModel();
    }
}
