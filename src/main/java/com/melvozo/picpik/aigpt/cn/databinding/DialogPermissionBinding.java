/*
 * Binds the permission dialog (layout ce): a ConstraintLayout root holding four
 * AppCompatTextViews. The inflate overloads inflate the layout and delegate to bind. bind looks
 * the views up by ids dt, dw, es and title, in that order, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btCameraPermission;

    @NonNull
    public final AppCompatTextView btWritePermission;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Takes the views as found; it does no lookup or null check of its own.
     */
    public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btCameraPermission,
            @NonNull AppCompatTextView btWritePermission, @NonNull AppCompatTextView cancel,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btCameraPermission = btCameraPermission;
        this.btWritePermission = btWritePermission;
        this.cancel = cancel;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root sits in no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ce, parent, false);
        if (attachToParent) {
            // Attaching here rather than inside inflate keeps the return value the dialog root
            // instead of parent. parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id first means a break leaves it naming the view that was not found.
            id = R.id.dt;
            AppCompatTextView btCameraPermission = (AppCompatTextView) rootView.findViewById(id);
            if (btCameraPermission == null) {
                break missingId;
            }

            id = R.id.dw;
            AppCompatTextView btWritePermission = (AppCompatTextView) rootView.findViewById(id);
            if (btWritePermission == null) {
                break missingId;
            }

            id = R.id.es;
            AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            // findViewById searches anywhere under rootView, so any descendant carrying R.id.title
            // matches, not only a direct child.
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogPermissionBinding((ConstraintLayout) rootView, btCameraPermission,
                    btWritePermission, cancel, title);
        }
        // The NullPointerException carries a decoded prefix and the resource name of the missing
        // id.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
