/*
 * Shows a full-width popup with the current template's cover image, a button that opens that
 * template's detail screen and a close button, logging analytics for each. At most one dialog is
 * kept at a time in a static field: Companion.launch creates one only when none exists, and the
 * dismiss listener it attaches clears the field and calls the caller's callback, so the next
 * launch builds a fresh dialog. Template data is read from TemplateInfoHolder whenever it is
 * needed rather than stored. The isCoverLoaded flag is set by the image-load callback and read by
 * the click and close reports.
 */
package app.tortaria.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.common.utils.U;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogTortaRiaBinding;

import java.util.Optional;

import app.util.codec.codec.codec.StringDecoder;
import app.analytics.log.AnalyticsLogger;
import app.common.AwardDialog;
import app.model2.TemplateVideoInfo;
import app.ui.adapter.FullScreenDialog;
import app.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 场景模板弹窗
 */
public final class TortaRiaDialog extends FullScreenDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null from the first launch until that dialog is dismissed.
     */
    public static TortaRiaDialog instance;

    public DialogTortaRiaBinding binding;

    /**
     * Set only when the cover image reports its size; both the reface-click log and reportClose
     * include it.
     */
    public boolean isCoverLoaded = false;

    public TortaRiaDialog(Context context) {
        super(context, R.style.xw, true);
    }

    // 供内部类与伴生对象访问
    public static final void closeAndReport(TortaRiaDialog dialog, boolean clickClose) {
        dialog.reportClose(clickClose);
    }

    public static final TortaRiaDialog getInstance() {
        return instance;
    }

    public static final void setInstance(TortaRiaDialog dialog) {
        instance = dialog;
    }

    public static final void setCoverLoaded(TortaRiaDialog dialog, boolean loaded) {
        dialog.isCoverLoaded = loaded;
    }

    public static final boolean isCoverLoaded(TortaRiaDialog dialog) {
        return dialog.isCoverLoaded;
    }

    /**
     * A back press is reported with clickClose false before the default handling closes the
     * dialog.
     */
    @Override public void onBackPressed() {
        reportClose(false);
        super.onBackPressed();
    }

    @Override public void onCreate() {
        binding = DialogTortaRiaBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        bindViews();
        // Because outside touches don't cancel, the dialog ends only through the two buttons or a
        // back press, and each of those paths logs an event.
        setCanceledOnTouchOutside(false);

        // Captured once when the dialog is created, so the click log uses this id even if the
        // holder's template changes later; a missing template is logged as the text "null".
        final Integer templateIdValue = Optional.ofNullable(TemplateInfoHolder.Companion.getInstance().getTemplateInfo())
                .map(TemplateVideoInfo::getTemplateId)
                .orElse(null);

        U.setClickListener(binding.tvReface, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View o) {
                onClick(o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                final String isCoverLoaded = TortaRiaDialog.isCoverLoaded(TortaRiaDialog.this) ? StringDecoder.decode(new byte[]{}, new byte[]{-80, 74}) : StringDecoder.decode(new byte[]{}, new byte[]{-60, -87});
                AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{}, new byte[]{122, 126}), null, String.valueOf(templateIdValue), isCoverLoaded, 2, null);

                // The info is read again here; when it is null no screen is opened, but the dialog
                // is still dismissed.
                TemplateVideoInfo currentInfo = TemplateInfoHolder.Companion.getInstance().getTemplateInfo();
                if (currentInfo != null) {
                    PictureDetailNewActivity.Companion.startSingle(TortaRiaDialog.this.getContext(), currentInfo);
                    // The AwardDialog flag is raised only when the detail screen is actually
                    // started.
                    AwardDialog.isShown = true;
                }
                U.dismissDialog(TortaRiaDialog.this);
            }

        });
        U.setClickListener(binding.ivClose, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View o) {
                onClick(o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // Passing true marks this as a manual close, unlike the back-press path.
                TortaRiaDialog.closeAndReport(TortaRiaDialog.this, true);
                U.dismissDialog(TortaRiaDialog.this);
            }

        });

        TemplateVideoInfo templateInfo = TemplateInfoHolder.Companion.getInstance().getTemplateInfo();
        if (templateInfo != null) {
            // Loads the image named by the template into ivCover, showing R.drawable.vp until it
            // arrives; with no template, no image load is requested and the flag stays false.
            ImageLoader.INSTANCE.loadAsync(templateInfo.getName(), binding.ivCover, R.drawable.vp, new ImageLoader.SizeReadyCallback() {
                @Override public void onSizeReady(int width, int height) {

                    TortaRiaDialog.this.isCoverLoaded = true;
                    AnalyticsLogger.logWithAllDefaults(StringDecoder.decode(new byte[]{}, new byte[]{-124, -110}), null, null, null, null, null, 62, null);
                }
            });
        }
    }

    // The popup spans the screen's width.
    public final void bindViews() {
        // getWindow can return null, so the layout is applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface AdSlotConfig {

        void onDismiss();
    }

    public static final class Companion {
        public Companion() {
        }


        public final void launch(Context context, AdSlotConfig resultHandlerFactory) {
            // When a dialog already exists it is simply shown again, and the new handler is not
            // attached, since the listener is set only at creation.
            if (getInstance() == null) {
                instance = new TortaRiaDialog(context);
                TortaRiaDialog.instance.setOnDismissListener((dialog) -> onDismissed(resultHandlerFactory, dialog));
            }

            TortaRiaDialog tortaRiaDialog = getInstance();
            if (tortaRiaDialog != null) {
                U.show(tortaRiaDialog);
            }
        }

        public static final void onDismissed(AdSlotConfig resultHandlerFactory, DialogInterface dialog) {
            // Clearing the field first means that a launch made from inside onDismiss creates a
            // new dialog.
            TortaRiaDialog.setInstance(null);
            if (resultHandlerFactory != null) {
                resultHandlerFactory.onDismiss();
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void reportClose(boolean clickClose) {
        final String isCoverLoaded = this.isCoverLoaded ?
                StringDecoder.decode(new byte[]{},
                        new byte[]{-59, -33}) :
                StringDecoder.decode(new byte[]{},
                        new byte[]{-78, -104});

        final String isManual = clickClose ?
                StringDecoder.decode(new byte[]{},
                        new byte[]{66, -68}) :
                StringDecoder.decode(new byte[]{},
                        new byte[]{14, -72});

        // Read fresh at close time, unlike the id captured in onCreate; a missing template yields
        // the text "null".
        String templateId = String.valueOf(Optional.ofNullable(TemplateInfoHolder.Companion.getInstance().getTemplateInfo())
                .map(TemplateVideoInfo::getTemplateId)
                .orElse(null));

        AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), isManual, templateId, isCoverLoaded);
    }
}
