/*
 * View binding for a web screen with a LinearLayout root. inflate loads StyleRes2.secondaryStyle,
 * adds it to a parent if asked, and hands the root to bind. bind looks up the empty view, top bar
 * and web view by id. The first lookup that returns null stops bind with a NullPointerException
 * naming that id's resource.
 */
package trade.raptor.matrix.ui.databinding;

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

import app.res.IdRes2;
import app.res.StyleRes2;

import app.util.codec.codec.codec.StringDecoder;

public final class TrmUiActivityWebBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final QMUITopBar toolbar;

    @NonNull
    public final QMUIWebView webView;

    public TrmUiActivityWebBinding(
            @NonNull LinearLayout rootView,
            @NonNull QMUIEmptyView emptyView,
            @NonNull QMUITopBar toolbar,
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
    public static TrmUiActivityWebBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the error path can name it.
        int id;
        missingId:
        {
            // Lookups run in order: empty view, toolbar, web view. If only the web view is
            // missing, id ends as R.id.webView.
            id = IdRes2.octonaryId;
            QMUIEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = com.melvozo.picpik.aigpt.cn.R.id.toolbar;
            QMUITopBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.melvozo.picpik.aigpt.cn.R.id.webView;
            QMUIWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new TrmUiActivityWebBinding((LinearLayout) rootView, emptyView, toolbar, webView);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-103, 50}).concat(missingId));
    }

    @NonNull
    public static TrmUiActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrmUiActivityWebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, because inflation never attaches.
        View root = inflater.inflate(StyleRes2.secondaryStyle, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
