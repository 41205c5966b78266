/*
 * Binds the member-interception dialog's view tree: a ConstraintLayout root plus five child views
 * found by id. Both inflate overloads inflate layout cb without attaching and funnel into bind.
 * bind looks the children up in a fixed order (ue, uf, ug, uh, ui). It either returns a binding
 * holding all of them or throws, naming the first id that was not found.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogMemberInterceptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterButton memberInterceptionAdBg;

    @NonNull
    public final ImageFilterView memberInterceptionIfvBg;

    @NonNull
    public final ImageView memberInterceptionIvClose;

    @NonNull
    public final ProgressBar memberInterceptionPb;

    /**
     * Typed as plain View, so bind accepts any view class for id ui without a cast.
     */
    @NonNull
    public final View memberInterceptionVipBg;

    /**
     * Stores the references as given without checking them; bind is the path that ensures none is
     * null.
     */
    public DialogMemberInterceptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterButton memberInterceptionAdBg,
            @NonNull ImageFilterView memberInterceptionIfvBg,
            @NonNull ImageView memberInterceptionIvClose, @NonNull ProgressBar memberInterceptionPb,
            @NonNull View memberInterceptionVipBg) {
        this.rootView = rootView;
        this.memberInterceptionAdBg = memberInterceptionAdBg;
        this.memberInterceptionIfvBg = memberInterceptionIfvBg;
        this.memberInterceptionIvClose = memberInterceptionIvClose;
        this.memberInterceptionPb = memberInterceptionPb;
        this.memberInterceptionVipBg = memberInterceptionVipBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMemberInterceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMemberInterceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMemberInterceptionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. When a break leaves this block, id holds the first
        // missing view's id, and later views are not searched.
        missingId: {
            id = R.id.ue;
            // Each lookup searches the whole subtree under rootView. If a view has the id but
            // another class, the cast throws ClassCastException instead of reaching the missing-id
            // path.
            ImageFilterButton memberInterceptionAdBg = (ImageFilterButton) rootView.findViewById(id);
            if (memberInterceptionAdBg == null) {
                break missingId;
            }

            id = R.id.uf;
            ImageFilterView memberInterceptionIfvBg = (ImageFilterView) rootView.findViewById(id);
            if (memberInterceptionIfvBg == null) {
                break missingId;
            }

            id = R.id.ug;
            ImageView memberInterceptionIvClose = (ImageView) rootView.findViewById(id);
            if (memberInterceptionIvClose == null) {
                break missingId;
            }

            id = R.id.uh;
            ProgressBar memberInterceptionPb = (ProgressBar) rootView.findViewById(id);
            if (memberInterceptionPb == null) {
                break missingId;
            }

            id = R.id.ui;
            View memberInterceptionVipBg = rootView.findViewById(id);
            if (memberInterceptionVipBg == null) {
                break missingId;
            }

            // This cast requires rootView itself to be a ConstraintLayout; nothing checks that
            // earlier.
            return new DialogMemberInterceptionBinding((ConstraintLayout) rootView,
                    memberInterceptionAdBg, memberInterceptionIfvBg, memberInterceptionIvClose,
                    memberInterceptionPb, memberInterceptionVipBg);
        }
        // The message is a decoded prefix joined with the full resource name of the missing id.
        // For example, a failure at uh reports uh's name, because ui was never searched.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
