/*
 * Gives typed access to layout R.layout.de, whose ConstraintLayout root is kept twice, as rootView
 * and as clForyouContainer, next to one ViewPager2 found by id. inflate builds the tree and passes
 * its root to bind. bind builds the binding and throws when the pager is missing.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentStoryDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clForyouContainer;

    @NonNull
    public final ViewPager2 storyViewpager2;

    public FragmentStoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clForyouContainer, @NonNull ViewPager2 storyViewpager2) {
        this.rootView = rootView;
        this.clForyouContainer = clForyouContainer;
        this.storyViewpager2 = storyViewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root itself is returned, and it is added to the
        // parent by hand only on request.
        View root = inflater.inflate(R.layout.de, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Needs no lookup, so it can't trigger the missing-view path. It is the same object as
            // rootView, and it throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clForyouContainer = (ConstraintLayout) rootView;

            id = R.id.a3z;
            // This is the only id that can be reported as missing, because id is set only here.
            ViewPager2 storyViewpager2 = (ViewPager2) rootView.findViewById(id);
            if (storyViewpager2 == null) {
                break missingId;
            }

            // Passes the root twice, first as rootView and again as clForyouContainer.
            return new FragmentStoryDetailBinding((ConstraintLayout) rootView, clForyouContainer,
                    storyViewpager2);
        }
        // Builds the error text from the full resource name of a3z when the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
