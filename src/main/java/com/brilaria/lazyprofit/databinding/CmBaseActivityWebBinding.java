/*
 * View binding for a layout whose root is a LinearLayout holding an empty view, a top bar and a
 * web view. inflate builds the view tree and then calls bind, which finds each child by ID. bind
 * fails with a NullPointerException that names the first ID it could not find.
 */
package com.brilaria.lazyprofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.ads.ui.banner.LayoutIds;
import app.ads.ui.banner.ResId;
import app.util.codec.codec.codec.StringDecoder;

public final class CmBaseActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final QMUITopBar toolbar;

    @NonNull
    public final QMUIWebView webView;

    public CmBaseActivityWebBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIEmptyView emptyView, @NonNull QMUITopBar toolbar,
            @NonNull QMUIWebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CmBaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CmBaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the inflated root itself is returned. Attaching is
        // done by hand below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.cm_base_activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CmBaseActivityWebBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up, so after a break it names the view that was
        // missing.
        int id;
        // Views are checked in order: empty view, toolbar, web view. The first one missing breaks
        // out of the block to the error path below.
        missingId: {
            id = ResId.empty_view;
            QMUIEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = ResId.toolbar;
            QMUITopBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResId.web_view;
            QMUIWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new CmBaseActivityWebBinding((LinearLayout) rootView, emptyView, toolbar,
                    webView);
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-38, 103}).concat(missingId));
    }
}
