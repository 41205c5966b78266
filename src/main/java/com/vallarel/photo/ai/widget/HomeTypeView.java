package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.melvozo.picpik.aigpt.cn.databinding.ViewHomeTypeBinding;

/** The home head's three feature cards: age change, fashion, custom face swap. */
public class HomeTypeView extends FrameLayout {

    /** Told which card was tapped. */
    public interface ActionListener {
        /** Age change. */
        void onPrimaryClick();

        /** Fashion. */
        void onSecondaryClick();

        /** Custom face swap. */
        void onTertiaryClick();
    }

    public final ViewHomeTypeBinding binding;
    /** The custom face swap card, which the new-user guide points at. */
    public final CardView customRefaceView;
    public ActionListener listener;

    public HomeTypeView(Context context) {
        this(context, null);
    }

    public HomeTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHomeTypeBinding.inflate(LayoutInflater.from(context), this, true);
        customRefaceView = binding.changeFaceCustom;
        binding.changeOldOrYoung.setOnClickListener(v -> {
            if (listener != null) listener.onPrimaryClick();
        });
        binding.changeFashion.setOnClickListener(v -> {
            if (listener != null) listener.onSecondaryClick();
        });
        binding.changeFaceCustom.setOnClickListener(v -> {
            if (listener != null) listener.onTertiaryClick();
        });
    }

    public final CardView getCustomRefaceView() {
        return customRefaceView;
    }

    public final void setOnViewClickListener(ActionListener listener) {
        this.listener = listener;
    }
}
