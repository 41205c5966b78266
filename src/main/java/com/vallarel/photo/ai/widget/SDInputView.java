/*
 * Text-entry view for a prompt with a 100-character limit, a live count, a button that fills the
 * field with a random idea, and a hair switch. Every text edit goes through the watcher, which
 * trims any excess and then refreshes the count label. The hair switch starts from the flag held
 * in SdEditOptions, writes each change back there and restyles its label. A click while the switch
 * is on opens a dialog, and cancelling that dialog turns the switch back off.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ViewSdInputBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.analytics.log.AnalyticsLogger;
import appcore.editor.base.base.feature.options.SdEditOptions;
import app.dialog.sdchange.ChangeHairDialog;
import app.util.codec.codec.codec.StringDecoder;

public final class SDInputView extends FrameLayout {
    public final ViewSdInputBinding binding;
    /**
     * Candidate prompts for the idea button; empty until setIdeaList fills it, and while empty the
     * button does nothing.
     */
    public final ArrayList<String> ideaList;
    /**
     * Character cap used both for truncation in the watcher and for the count label.
     */
    public final int maxLength;

    public SDInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxLength = 100;
        this.ideaList = new ArrayList<>();
        ViewSdInputBinding inflate = ViewSdInputBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        addView(inflate.getRoot());
        inflate.etInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                int length = editable != null ? editable.length() : 0;
                // Cut off text typed beyond the limit
                if (length > SDInputView.this.maxLength && editable != null) {
                    // Removes everything from index maxLength to the end, e.g. pasting until the
                    // field holds 130 characters keeps the first 100.
                    editable.delete(SDInputView.this.maxLength, length);
                }
                SDInputView.this.updateCount();
            }
        });
        // Sets the label once for whatever text the layout starts with, since the watcher only
        // runs on later changes.
        updateCount();
        final class IdeaClickAction extends Lambda implements Function1 {
            public IdeaClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                SDInputView.this.pickRandomIdea();
            }
        }
        U.setClickListener(inflate.llProvideIdea, new IdeaClickAction());
        boolean isHairEnabled = SdEditOptions.INSTANCE.isHairEnabled();
        inflate.scHair.setChecked(isHairEnabled);
        updateHairStyle(isHairEnabled);
        // The switch is set from the stored flag before this listener is attached, so the initial
        // setChecked above does not write the flag back.
        inflate.scHair.setOnCheckedChangeListener((button, isChecked) -> onHairToggled(this, button, isChecked));
        final class HairClickAction extends Lambda implements Function1 {
            public HairClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                // The dialog opens only when the switch reads as on; the analytics event below is
                // sent on every click either way.
                if (SDInputView.this.binding.scHair.isChecked()) {
                    SDInputView.this.showHairDialog();
                }
                AnalyticsLogger.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{69, -30}), null, null, null, 14, null);
            }
        }
        U.setClickListener(inflate.scHair, new HairClickAction());
    }

    /**
     * Keeps the label styling and the stored flag in step with the switch; it runs on user toggles
     * and also on the setChecked calls made by the dialog cancel and by refreshHairState.
     */
    public static final void onHairToggled(SDInputView view, CompoundButton compoundButton, boolean isChecked) {
        view.updateHairStyle(isChecked);
        SdEditOptions.INSTANCE.setHairEnabled(isChecked);
    }

    public final String getContent() {
        Editable text = this.binding.etInput.getText();
        // Returns the text with surrounding whitespace removed; if the field has no Editable,
        // String.valueOf turns the null into the text "null".
        return String.valueOf(text != null ? StringsKt.trim(text) : null);
    }

    public final EditText getEditTextView() {
        return this.binding.etInput;
    }

    public final void setIdeaList(ArrayList<String> list) {
        this.ideaList.clear();
        // Copies the elements, so later changes to the caller's list do not reach this view.
        this.ideaList.addAll(list);
    }

    public final void pickRandomIdea() {
        if (this.ideaList.size() > 0) {
            // Picks an index from 0 until size, e.g. 0 to 2 for three ideas; setting the text runs
            // the watcher, which cuts ideas longer than maxLength and updates the count.
            int regenerateRandom = RangesKt.random(RangesKt.until(0, this.ideaList.size()), Random.Default);
            String str = this.ideaList.get(regenerateRandom);
            this.binding.etInput.setText(str);
        }
    }

    public final void showHairDialog() {
        ChangeHairDialog.Companion.show(getContext(), new ChangeHairDialog.Callback2() {
            // Confirming changes nothing, so the switch stays on.
            @Override
            public void onSure() {
            }

            @Override
            public void onCancel() {
                // Turning the switch off here fires onHairToggled, which stores false and restyles
                // the label.
                SDInputView.this.binding.scHair.setChecked(false);
            }
        });
    }

    public final void updateHairStyle(boolean isChecked) {
        // The on and off states get opposite horizontal gravity and different text colours.
        if (isChecked) {
            this.binding.tvSCHair.setGravity(8388611);
            this.binding.tvSCHair.setTextColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
            return;
        }
        this.binding.tvSCHair.setGravity(8388613);
        this.binding.tvSCHair.setTextColor(getResources().getColor(com.melvozo.picpik.aigpt.cn.R.color.cl));
    }

    public final void refreshHairState() {
        boolean isHairEnabled = SdEditOptions.INSTANCE.isHairEnabled();
        // setChecked only notifies the change listener when the value differs, so updateHairStyle
        // is also called directly to style the label in both cases.
        this.binding.scHair.setChecked(isHairEnabled);
        updateHairStyle(isHairEnabled);
    }

    public final void updateCount() {
        Editable text = this.binding.etInput.getText();
        int length = text != null ? text.length() : 0;
        // The watcher normally keeps the length within the cap; if it is exceeded the label is
        // clamped, e.g. 120 characters shows 100/100 while 42 shows 42/100.
        if (length > this.maxLength) {
            this.binding.tvCount.setText(this.maxLength + "/" + this.maxLength);
            return;
        }
        this.binding.tvCount.setText(length + "/" + this.maxLength);
    }
}
