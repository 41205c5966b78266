/*
 * Binds a ConstraintLayout-rooted layout to an AppCompatButton, an AppCompatEditText, an
 * AppCompatImageView and a TextView, each found by id. It also keeps the root a second time as
 * equityRoot. inflate builds the tree from R.layout.c1 and passes it to bind. bind checks the id
 * lookups in sequence and throws on the first one missing. Because equityRoot and rootView are the
 * same ConstraintLayout, a change through either field affects the same view.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogEquityLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btPrimary;

    @NonNull
    public final ConstraintLayout equityRoot;

    @NonNull
    public final AppCompatEditText etEquity;

    @NonNull
    public final AppCompatImageView ivExit;

    @NonNull
    public final TextView tvTitle;

    public DialogEquityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btPrimary, @NonNull ConstraintLayout equityRoot,
            @NonNull AppCompatEditText etEquity, @NonNull AppCompatImageView ivExit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btPrimary = btPrimary;
        this.equityRoot = equityRoot;
        this.etEquity = etEquity;
        this.ivExit = ivExit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEquityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEquityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout parameters. Attaching is a separate addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.c1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEquityLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dm;
            AppCompatButton btPrimary = rootView.findViewById(R.id.dm);
            if (btPrimary == null) {
                break missingId;
            }

            // equityRoot is the root itself, cast without an id lookup or a null check. The cast
            // runs before the remaining lookups, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException even if the other views exist.
            ConstraintLayout equityRoot = (ConstraintLayout) rootView;

            // id is reassigned only for views that are searched for. Because equityRoot never sets
            // id, the missing-view message can never name it.
            id = R.id.io;
            AppCompatEditText etEquity = rootView.findViewById(R.id.io);
            if (etEquity == null) {
                break missingId;
            }

            id = R.id.o5;
            AppCompatImageView ivExit = rootView.findViewById(R.id.o5);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.a7b;
            TextView tvTitle = rootView.findViewById(R.id.a7b);
            if (tvTitle == null) {
                break missingId;
            }

            // The constructor receives the same object twice, as rootView and as equityRoot.
            return new DialogEquityLayoutBinding((ConstraintLayout) rootView, btPrimary,
                    equityRoot, etEquity, ivExit, tvTitle);
        }
        // The resource name of the last id tried, which is the one that returned null, is appended
        // to the decoded prefix for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
