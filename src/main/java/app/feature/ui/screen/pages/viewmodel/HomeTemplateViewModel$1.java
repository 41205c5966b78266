package app.feature.ui.screen.pages.viewmodel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HomeTemplateViewModel$1 extends Lambda<HomeTemplateViewModel> 
   implements Function0<HomeTemplateViewModel> {

    public static final HomeTemplateViewModel$1 INSTANCE = new HomeTemplateViewModel$1();

    public HomeTemplateViewModel$1() {
        super(0);
    }

    @Override
    public final HomeTemplateViewModel invoke() {
        // Each call builds a new HomeTemplateViewModel; only the lazy holder makes it shared.
        return new HomeTemplateViewModel();
    }
}
