/*
 * Binds a ConstraintLayout root to a close image, a button, a MagicIndicator and a RecyclerView.
 * Either inflate overload builds the tree and passes its root to bind, and bind can also be used
 * alone on an existing tree. bind looks the children up by id in a fixed order and returns a
 * binding only if every one is found; at the first miss it throws with that id's resource name.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final AppCompatButton ensureBt;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView templateList;

    /**
     * Keeps each reference as passed; unlike bind, it performs no lookup and no null check.
     */
    public DialogTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeIv, @NonNull AppCompatButton ensureBt,
            @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView templateList) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.ensureBt = ensureBt;
        this.magicIndicator = magicIndicator;
        this.templateList = templateList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView after inflation keeps the inflated root for bind while parent
     * still supplies layout params; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, so the first missing view decides the reported id; for
        // example, if closeIv and ensureBt are found but magicIndicator is not, id is R.id.tn when
        // the block is left.
        missingId: {
            id = R.id.g5;
            AppCompatImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.ik;
            AppCompatButton ensureBt = rootView.findViewById(id);
            if (ensureBt == null) {
                break missingId;
            }

            id = R.id.tn;
            // The generic findViewById infers MagicIndicator from the variable, so a view of
            // another class under this id throws ClassCastException here and is not reported as
            // missing.
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.a4u;
            RecyclerView templateList = rootView.findViewById(id);
            if (templateList == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new DialogTemplateBinding((ConstraintLayout) rootView, closeIv, ensureBt,
                    magicIndicator, templateList);
        }
        // Turns the failed id into its resource name and appends it to the StringDecoder.decode
        // result, following the same steps as the other bindings here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(
                missingId));
    }
}
