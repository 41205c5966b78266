/*
 * Gives screen code typed fields for a root FrameLayout and seventeen child views, so they can be
 * reached without repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called on its own for a tree that already exists.
 * bind looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws an exception that names the first id it could not find. The fields
 * are final, so a binding stays tied to the one tree it was built from.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvozo.picpik.aigpt.cn.R;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogSelectVideoBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns; bind casts the view it receives to FrameLayout and
     * stores that same object here.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Kept as a plain View, so callers get only the View API through this field without a cast;
     * btCapture below is the same.
     */
    @NonNull
    public final View btAlbum;

    @NonNull
    public final View btCapture;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout copyVideoLayout;

    @NonNull
    public final AppCompatButton copyVideoLayoutButton;

    @NonNull
    public final AppCompatTextView copyVideoLayoutClear;

    @NonNull
    public final AppCompatEditText copyVideoLayoutInput;

    @NonNull
    public final AppCompatTextView copyVideoLayoutTip;

    @NonNull
    public final AppCompatTextView copyVideoLayoutTitle;

    @NonNull
    public final AppCompatImageView sampleImage;

    @NonNull
    public final AppCompatButton selectConfirmBt;

    @NonNull
    public final AppCompatTextView selectVideoTip;

    @NonNull
    public final AppCompatTextView selectVideoTitle;

    @NonNull
    public final AppCompatTextView tvAlbum;

    @NonNull
    public final AppCompatTextView tvCapture;

    @NonNull
    public final LinearProgressIndicator videoDownloadPg;

    public DialogSelectVideoBinding(@NonNull FrameLayout rootView, @NonNull View btAlbum,
            @NonNull View btCapture, @NonNull AppCompatImageView closeIv,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout copyVideoLayout,
            @NonNull AppCompatButton copyVideoLayoutButton,
            @NonNull AppCompatTextView copyVideoLayoutClear,
            @NonNull AppCompatEditText copyVideoLayoutInput,
            @NonNull AppCompatTextView copyVideoLayoutTip,
            @NonNull AppCompatTextView copyVideoLayoutTitle,
            @NonNull AppCompatImageView sampleImage, @NonNull AppCompatButton selectConfirmBt,
            @NonNull AppCompatTextView selectVideoTip, @NonNull AppCompatTextView selectVideoTitle,
            @NonNull AppCompatTextView tvAlbum, @NonNull AppCompatTextView tvCapture,
            @NonNull LinearProgressIndicator videoDownloadPg) {
        this.rootView = rootView;
        this.btAlbum = btAlbum;
        this.btCapture = btCapture;
        this.closeIv = closeIv;
        this.contentLayout = contentLayout;
        this.copyVideoLayout = copyVideoLayout;
        this.copyVideoLayoutButton = copyVideoLayoutButton;
        this.copyVideoLayoutClear = copyVideoLayoutClear;
        this.copyVideoLayoutInput = copyVideoLayoutInput;
        this.copyVideoLayoutTip = copyVideoLayoutTip;
        this.copyVideoLayoutTitle = copyVideoLayoutTitle;
        this.sampleImage = sampleImage;
        this.selectConfirmBt = selectConfirmBt;
        this.selectVideoTip = selectVideoTip;
        this.selectVideoTitle = selectVideoTitle;
        this.tvAlbum = tvAlbum;
        this.tvCapture = tvCapture;
        this.videoDownloadPg = videoDownloadPg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; with no parent the inflater has no container to
     * build layout params for, so the root's layout_* attributes take effect only once a caller
     * adds it somewhere.
     */
    @NonNull
    public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater create layout params suited to that container. Inflating
     * with attach set to false and then calling addView keeps the returned view as the inflated
     * root; attaching during inflate would return the parent, which bind could not use as the
     * root.
     */
    @NonNull
    public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cn, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a FrameLayout, whether it was inflated above or elsewhere.
     * findViewById searches the root and all its descendants, and the lookups run in a fixed
     * order, so only the first absent view is reported even when several are missing.
     */
    @NonNull
    public static DialogSelectVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break skips the return and lands on the throw below, with id still holding the id
        // that failed; for example, if btAlbum is found but btCapture is not, id is R.id.du when
        // the block is left.
        missingId: {
            id = R.id.ds;
            // findViewById is generic and its result type is inferred from the variable, so a view
            // of another class under this id raises ClassCastException here rather than reaching
            // the missing-view report.
            View btAlbum = rootView.findViewById(id);
            if (btAlbum == null) {
                break missingId;
            }

            id = R.id.du;
            View btCapture = rootView.findViewById(id);
            if (btCapture == null) {
                break missingId;
            }

            id = R.id.g5;
            AppCompatImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.ge;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.gm;
            ConstraintLayout copyVideoLayout = rootView.findViewById(id);
            if (copyVideoLayout == null) {
                break missingId;
            }

            id = R.id.gn;
            AppCompatButton copyVideoLayoutButton = rootView.findViewById(id);
            if (copyVideoLayoutButton == null) {
                break missingId;
            }

            id = R.id.go;
            AppCompatTextView copyVideoLayoutClear = rootView.findViewById(id);
            if (copyVideoLayoutClear == null) {
                break missingId;
            }

            id = R.id.gp;
            AppCompatEditText copyVideoLayoutInput = rootView.findViewById(id);
            if (copyVideoLayoutInput == null) {
                break missingId;
            }

            id = R.id.gq;
            AppCompatTextView copyVideoLayoutTip = rootView.findViewById(id);
            if (copyVideoLayoutTip == null) {
                break missingId;
            }

            id = R.id.gr;
            AppCompatTextView copyVideoLayoutTitle = rootView.findViewById(id);
            if (copyVideoLayoutTitle == null) {
                break missingId;
            }

            id = R.id.a19;
            AppCompatImageView sampleImage = rootView.findViewById(id);
            if (sampleImage == null) {
                break missingId;
            }

            id = R.id.a20;
            AppCompatButton selectConfirmBt = rootView.findViewById(id);
            if (selectConfirmBt == null) {
                break missingId;
            }

            id = R.id.a29;
            AppCompatTextView selectVideoTip = rootView.findViewById(id);
            if (selectVideoTip == null) {
                break missingId;
            }

            id = R.id.a2_;
            AppCompatTextView selectVideoTitle = rootView.findViewById(id);
            if (selectVideoTitle == null) {
                break missingId;
            }

            id = R.id.a7k;
            AppCompatTextView tvAlbum = rootView.findViewById(id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.a7w;
            AppCompatTextView tvCapture = rootView.findViewById(id);
            if (tvCapture == null) {
                break missingId;
            }

            id = R.id.a_p;
            LinearProgressIndicator videoDownloadPg = rootView.findViewById(id);
            if (videoDownloadPg == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The cast throws ClassCastException
            // if the root is not a FrameLayout, and nothing above checks for that.
            return new DialogSelectVideoBinding((FrameLayout) rootView, btAlbum, btCapture, closeIv,
                    contentLayout, copyVideoLayout, copyVideoLayoutButton, copyVideoLayoutClear,
                    copyVideoLayoutInput, copyVideoLayoutTip, copyVideoLayoutTitle, sampleImage,
                    selectConfirmBt, selectVideoTip, selectVideoTitle, tvAlbum, tvCapture,
                    videoDownloadPg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix returned by StringDecoder.decode followed by that name, and a
        // NullPointerException signals that a required view reference could not be filled.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[] {
                (byte) 0xc3, (byte) 0x18,}).concat(missingId));
    }
}
