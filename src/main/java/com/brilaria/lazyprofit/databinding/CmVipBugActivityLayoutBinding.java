/*
 * View binding for a layout whose FrameLayout root contains a fragment container. inflate builds
 * the view tree, and bind checks that the container exists before it wraps the views. A missing
 * container fails with a NullPointerException naming its resource.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmVipBugActivityLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public CmVipBugActivityLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout baseView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CmVipBugActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmVipBugActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(LayoutIds.cm_vip_bug_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmVipBugActivityLayoutBinding bind(@NonNull View rootView) {
        // The root itself serves as baseView, so rootView and baseView are the same object.
        FrameLayout baseView = (FrameLayout) rootView;

        // The fragment container is the only child looked up. Its absence is the only binding
        // failure.
        int id = ResId.fragment_container;
        FragmentContainerView fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer == null) {
            // The numeric ID is turned into its resource name so the exception message says which
            // view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-81, 125}).concat(missingId));
        }

        return new CmVipBugActivityLayoutBinding((FrameLayout) rootView, baseView,
                fragmentContainer);
    }
}
