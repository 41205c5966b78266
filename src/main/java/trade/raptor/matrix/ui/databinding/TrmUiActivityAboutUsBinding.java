package trade.raptor.matrix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.res.IdRes2;
import app.res.StyleRes2;

import app.util.codec.codec.codec.StringDecoder;

public final class TrmUiActivityAboutUsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final QMUITopBar toolbar;

    @NonNull
    public final TextView userAgreementAndPrivacyPolicy;

    public TrmUiActivityAboutUsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView appIcon,
            @NonNull TextView appName,
            @NonNull TextView appVersion,
            @NonNull TextView copyright,
            @NonNull QMUITopBar toolbar,
            @NonNull TextView userAgreementAndPrivacyPolicy) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appVersion = appVersion;
        this.copyright = copyright;
        this.toolbar = toolbar;
        this.userAgreementAndPrivacyPolicy = userAgreementAndPrivacyPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrmUiActivityAboutUsBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a break it names the view that was not
        // found.
        int id;
        // Labelled block: any break skips the return and falls through to the error path below.
        missingId:
        {
            // Lookups run in field order. If the icon is found but the name is not, id stays at
            // quinaryId and the error names that resource.
            id = IdRes2.primaryId;
            RoundedImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = IdRes2.quinaryId;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = IdRes2.quaternaryId;
            TextView appVersion = rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            id = IdRes2.tertiaryId;
            TextView copyright = rootView.findViewById(id);
            if (copyright == null) {
                break missingId;
            }

            id = com.melvozo.picpik.aigpt.cn.R.id.toolbar;
            QMUITopBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = IdRes2.senaryId;
            TextView userAgreementAndPrivacyPolicy = rootView.findViewById(id);
            if (userAgreementAndPrivacyPolicy == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root throws
            // ClassCastException.
            return new TrmUiActivityAboutUsBinding((LinearLayout) rootView, appIcon, appName, appVersion, copyright,
                                                   toolbar, userAgreementAndPrivacyPolicy);
        }
        // The numeric id is turned into its resource name for the message. An unknown id makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static TrmUiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrmUiActivityAboutUsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always done with attach set to false, so parent only supplies layout
        // params. Attaching is done by hand below.
        View root = inflater.inflate(StyleRes2.primaryStyle, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // The inflated root is bound, not the parent, so lookups stay within this layout even
        // after it is attached.
        return bind(root);
    }
}
