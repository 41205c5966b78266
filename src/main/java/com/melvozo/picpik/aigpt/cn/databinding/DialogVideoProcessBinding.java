/*
 * Binds a FrameLayout root to two AppCompatTextViews and a LinearProgressIndicator. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either returns a binding with all three set or throws with the resource name of the
 * first id it could not find.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogVideoProcessBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final LinearProgressIndicator linearProgress;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores the references unchecked; only bind confirms that each one was found.
     */
    public DialogVideoProcessBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView content,
            @NonNull LinearProgressIndicator linearProgress,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.linearProgress = linearProgress;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root with addView after inflation means bind always receives the inflated
        // root rather than the parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.cq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoProcessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break skips the return with id still holding the failed lookup; if content is found
        // but linearProgress is not, id is R.id.rf and that name appears in the exception.
        missingId: {
            id = R.id.gc;
            AppCompatTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rf;
            LinearProgressIndicator linearProgress = rootView.findViewById(id);
            if (linearProgress == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all three views are found; the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new DialogVideoProcessBinding((FrameLayout) rootView, content, linearProgress,
                    title);
        }
        // getResourceName turns the failed id into its package:type/entry name, which is appended
        // to the StringDecoder.decode prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(
                missingId));
    }
}
