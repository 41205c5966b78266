/*
 * Binds the notification-guide dialog's view tree from layout cd: a ConstraintLayout root with
 * three AppCompatTextViews, an AppCompatButton and a CardView. inflate builds the views detached,
 * optionally attaches them, and calls bind. bind resolves ids ll, lm, lo, lp and lq in that order
 * and returns a binding only when every lookup succeeds. The first failed lookup ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogNotifiGuidLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView guideButtonCancel;

    @NonNull
    public final AppCompatButton guideButtonOk;

    @NonNull
    public final CardView guideImage;

    @NonNull
    public final AppCompatTextView guideTips;

    @NonNull
    public final AppCompatTextView guideTips1;

    /**
     * Stores references only and checks none for null, so direct callers must pass the views
     * themselves.
     */
    public DialogNotifiGuidLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView guideButtonCancel, @NonNull AppCompatButton guideButtonOk,
            @NonNull CardView guideImage, @NonNull AppCompatTextView guideTips,
            @NonNull AppCompatTextView guideTips1) {
        this.rootView = rootView;
        this.guideButtonCancel = guideButtonCancel;
        this.guideButtonOk = guideButtonOk;
        this.guideImage = guideImage;
        this.guideTips = guideTips;
        this.guideTips1 = guideTips1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotifiGuidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attach; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotifiGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params that match that container, even though
        // it is not attached here.
        View root = inflater.inflate(R.layout.cd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotifiGuidLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the id just searched for,
        // skipping all later lookups.
        missingId: {
            id = R.id.ll;
            AppCompatTextView guideButtonCancel = (AppCompatTextView) rootView.findViewById(id);
            if (guideButtonCancel == null) {
                break missingId;
            }

            id = R.id.lm;
            AppCompatButton guideButtonOk = (AppCompatButton) rootView.findViewById(id);
            if (guideButtonOk == null) {
                break missingId;
            }

            id = R.id.lo;
            CardView guideImage = (CardView) rootView.findViewById(id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.lp;
            AppCompatTextView guideTips = (AppCompatTextView) rootView.findViewById(id);
            if (guideTips == null) {
                break missingId;
            }

            id = R.id.lq;
            AppCompatTextView guideTips1 = (AppCompatTextView) rootView.findViewById(id);
            if (guideTips1 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new DialogNotifiGuidLayoutBinding((ConstraintLayout) rootView,
                    guideButtonCancel, guideButtonOk, guideImage, guideTips, guideTips1);
        }
        // Builds the message from a decoded prefix plus getResourceName(id). If lp were missing,
        // only lp's name would be reported, since lq was never searched.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
