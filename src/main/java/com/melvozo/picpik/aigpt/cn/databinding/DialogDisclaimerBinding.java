/*
 * Binds a FrameLayout-rooted layout to five child views: an AppCompatButton, an AppCompatCheckBox,
 * a LinearLayoutCompat container, a TextView and a FrameLayout kept as wvContent. inflate produces
 * the tree from R.layout.c0, and bind resolves each child by id in the order the fields are
 * declared. If any child is absent, bind throws a NullPointerException naming the first one
 * missing. Callers reach the root through getRoot and the children through public final fields
 * that are fixed at construction.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogDisclaimerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatCheckBox cbDisclaimer;

    @NonNull
    public final LinearLayoutCompat llConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout wvContent;

    public DialogDisclaimerBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatCheckBox cbDisclaimer,
            @NonNull LinearLayoutCompat llConfirm, @NonNull TextView tvTitle,
            @NonNull FrameLayout wvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbDisclaimer = cbDisclaimer;
        this.llConfirm = llConfirm;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root's own layout parameters from the layout are not
        // applied, and the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout parameters. Adding the view happens afterwards,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.c0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        // Each findViewById searches rootView's subtree, including rootView itself. A null result
        // jumps past the constructor call to the error path, and id records which lookup failed.
        missingId: {
            id = R.id.ec;
            AppCompatButton btnConfirm = rootView.findViewById(R.id.ec);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.f1;
            AppCompatCheckBox cbDisclaimer = rootView.findViewById(R.id.f1);
            if (cbDisclaimer == null) {
                break missingId;
            }

            id = R.id.ss;
            LinearLayoutCompat llConfirm = rootView.findViewById(R.id.ss);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.a9b;
            TextView tvTitle = rootView.findViewById(R.id.a9b);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.aau;
            FrameLayout wvContent = rootView.findViewById(R.id.aau);
            if (wvContent == null) {
                break missingId;
            }

            // The FrameLayout cast runs only once all five children are found. A root of another
            // type surfaces as a ClassCastException here.
            return new DialogDisclaimerBinding((FrameLayout) rootView, btnConfirm, cbDisclaimer,
                    llConfirm, tvTitle, wvContent);
        }
        // The exception message combines the decoded prefix with the resource name of the first id
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
