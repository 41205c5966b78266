package app.tortaria.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.model2.TemplateVideoInfo;

/** The template the scene popup (TortaRiaDialog) offers; one holder for the app, made on first use. */
public final class TemplateInfoHolder {
    public static final Companion Companion = new Companion();
    private static final Lazy<TemplateInfoHolder> instance = LazyKt.lazy(TemplateInfoHolderFactory.INSTANCE);

    private TemplateVideoInfo templateInfo;

    public TemplateVideoInfo getTemplateInfo() {
        return templateInfo;
    }

    public void setTemplateInfo(TemplateVideoInfo templateInfo) {
        this.templateInfo = templateInfo;
    }

    public static final class Companion {
        public TemplateInfoHolder getInstance() {
            return instance.getValue();
        }
    }
}
