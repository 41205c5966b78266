/*
 * Fills BasePopupWindow's three hooks: the layout id, the view binding and one click listener
 * shared by the five text views. The base constructor calls bindViews and then setupListeners, so
 * the binding exists before any listener is set.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.PopupReportViewBinding;

/**
 * The report menu from the bottom of the screen: each reason opens the report dialog, cancel
 * closes the menu.
 */
public final class BottomMenuPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Assigned by bindViews during the super constructor. Giving this field an initializer would
     * overwrite the binding after super() returns.
     */
    public PopupReportViewBinding binding;

    public BottomMenuPopup(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.uk;
    }

    @Override
    public void bindViews(View contentView) {
        binding = PopupReportViewBinding.bind(contentView);
    }

    @Override
    public void setupListeners() {
        binding.tvReportContent.setOnClickListener(this);
        binding.tvReportInfringement.setOnClickListener(this);
        binding.tvReportViolation.setOnClickListener(this);
        binding.tvReportOther.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click closes the menu first, cancel included.
        dismiss();
        // All four reasons open the same dialog; which one was tapped is not passed on.
        if (view != binding.tvCancel) {
            ReportDialog dialog = new ReportDialog(activity);
            // Confirming only closes the dialog.
            dialog.setConfirmListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
