package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.QMUITopBar;

import trade.raptor.matrix.ui.databinding.TrmUiActivityAboutUsBinding;

import app.common.core.utils.AppUtils;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucaeuccauca4.uc9aucc1uc82uccaucc1uca4uccducbf.uc9euca4ucb5uca8ucc1ucb3ucc1.DimenUtils;
import app.common.core.utils.OnSingleClickListener;
import app.common.core.utils.SpanBuilder;
import app.ui.core.image.widget.PushImageView;
import app.ui.core.statusbar.StatusBarUtils;
import app.ui.core.text.widget.PushTextView;
import base.ui.core.activity.BaseBindingActivity;
import sdk.base.core.config.AgreementUrlProvider;
import sdk.base.core.config.AppVersionInfo;
import sdk.base.core.res.ColorRes;
import sdk.base.core.res.DrawableRes;
import sdk.base.core.res.StringRes;

public final class AboutUsActivity
        extends BaseBindingActivity<TrmUiActivityAboutUsBinding> {

    public static final Launcher LAUNCHER = new Launcher();

    
    public static final void start(Context context)
     {
        LAUNCHER.launch(context);
    }





    

    public static final class Launcher {
        public Launcher() {

        }

        /**
         * Starts the about-us page.
         */
        public final void launch(Context context) {
            Intent intent = new Intent(context, AboutUsActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public TrmUiActivityAboutUsBinding inflateBinding(LayoutInflater li) {
        TrmUiActivityAboutUsBinding binding = TrmUiActivityAboutUsBinding.inflate(li);
        return binding;


    }

    /**
     * Opens the user agreement.
     */
    public static final void openUserAgreement(AboutUsActivity activity, View view) {
        WebActivity2.LAUNCHER.launch(activity,
                AgreementUrlProvider.Companion.getInstance().getUserAgreementUrl(activity));
    }

    /**
     * Opens the privacy policy.
     */
    public static final void openPrivacyPolicy(AboutUsActivity activity, View view) {
        WebActivity2.LAUNCHER.launch(activity,
                AgreementUrlProvider.Companion.getInstance().getPrivacyPolicyUrl(activity));
    }



    @Override
    public void initViews(TrmUiActivityAboutUsBinding vb, Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        StatusBarUtils.setLightMode(this);

        // Title bar
        QMUITopBar topBar = vb.toolbar;
        PushTextView tvTitle = topBar.ಸರ(AppUtils.getAppName());
        tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes.TITLE));
        tvTitle.setTextSize(DimenUtils.sp2px(19.0F));
        topBar.setTitleGravity(Gravity.CENTER_VERTICAL);
        // Back button
        PushImageView backBtn = topBar.ಳಚಚಜೊು();
        backBtn.setImageResource(DrawableRes.BACK_ICON);
        backBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Close the page
                AboutUsActivity.this.finish();
            }
        });

        // App icon
        vb.appIcon.setImageDrawable(AppUtils.getAppIcon());
        // App name
        vb.appName.setText(AppUtils.getAppName());
        // Version name
        vb.appVersion.setText(AppVersionInfo.Companion.getInstance().getVersionName(this));

        // User agreement & privacy policy
        SpanBuilder spanBuilder = SpanBuilder.wrap(vb.userAgreementAndPrivacyPolicy);
        spanBuilder.append(getString(StringRes.USER_AGREEMENT));
        spanBuilder.clickSpan(
                ContextCompat.getColor(this, ColorRes.HIGHLIGHT)
                , false,   view -> openUserAgreement(this, view));
        spanBuilder.fontSize(13, true);
        spanBuilder.append(" " + getString(StringRes.SEPARATOR) + " ");
        spanBuilder.foregroundColor(ContextCompat.getColor(this, ColorRes.HIGHLIGHT));
        spanBuilder.fontSize(13, true);
        spanBuilder.append(getString(StringRes.PRIVACY_POLICY));
        spanBuilder.clickSpan(
                ContextCompat.getColor(this, ColorRes.HIGHLIGHT)
                , false,  view -> openPrivacyPolicy(this, view));
        spanBuilder.fontSize(13, true);
        spanBuilder.build();

        // Copyright notice
        vb.copyright.setText(getString(StringRes.COPYRIGHT,
                AppVersionInfo.Companion.getInstance().getCopyrightText(this)));

    }

}
