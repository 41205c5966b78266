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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import app.ui.base.BaseBindingActivity;
import sdk.base.core.config.AgreementUrlProvider;
import sdk.base.core.config.AppVersionInfo;
import sdk.base.core.res.ColorRes;
import sdk.base.core.res.DrawableRes;
import sdk.base.core.res.StringRes;

public final class AboutUsActivity
        extends BaseBindingActivity<TrmUiActivityAboutUsBinding> {

    /**
     * One shared stateless launcher, so callers can open the page without building the intent
     * themselves.
     */
    public static final Launcher LAUNCHER = new Launcher();

    
    /**
     * Delegates to the shared launcher so both entry points build the same intent.
     */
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
            // A context that is not an Activity has no task to start into, and Android rejects
            // startActivity from it unless FLAG_ACTIVITY_NEW_TASK is set.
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
        // The URL is looked up with the activity as context at each click, then passed to
        // WebActivity2's navigator.
        WebActivity2.navigator.launch(activity,
                AgreementUrlProvider.Companion.getInstance().getUserAgreementUrl(activity));
    }

    /**
     * Opens the privacy policy.
     */
    public static final void openPrivacyPolicy(AboutUsActivity activity, View view) {
        WebActivity2.navigator.launch(activity,
                AgreementUrlProvider.Companion.getInstance().getPrivacyPolicyUrl(activity));
    }



    @Override
    public void initView(TrmUiActivityAboutUsBinding vb, Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons, so the page content and top bar show
        // beneath it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Title bar
        QMUITopBar topBar = vb.toolbar;
        QMUIQQFaceView tvTitle = topBar.setTitle(AppUtils.getAppName());
        tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes.TITLE));
        // 19 sp is converted to pixels so the title follows the user's font-size setting.
        tvTitle.setTextSize(SizeUtils.sp2px(19.0F));
        topBar.setTitleGravity(Gravity.CENTER_VERTICAL);
        // Back button
        QMUIAlphaImageButton backBtn = topBar.addLeftBackImageButton();
        backBtn.setImageResource(DrawableRes.BACK_ICON);
        // The debouncing listener ignores repeated taps in quick succession, so a double tap does
        // not run finish twice.
        backBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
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
        SpanUtils spanBuilder = SpanUtils.with(vb.userAgreementAndPrivacyPolicy);
        spanBuilder.append(getString(StringRes.USER_AGREEMENT));
        // Each setter after an append applies to the text just appended, so this click span covers
        // only the agreement label. False turns off the underline.
        spanBuilder.setClickSpan(
                ContextCompat.getColor(this, ColorRes.HIGHLIGHT)
                , false,   view -> openUserAgreement(this, view));
        // With true, the size is read as 13 dp rather than 13 pixels; each segment sets it again
        // because settings do not carry over between appends.
        spanBuilder.setFontSize(13, true);
        spanBuilder.append(" " + getString(StringRes.SEPARATOR) + " ");
        // The separator has the link colour but no click span, so tapping it does nothing.
        spanBuilder.setForegroundColor(ContextCompat.getColor(this, ColorRes.HIGHLIGHT));
        spanBuilder.setFontSize(13, true);
        spanBuilder.append(getString(StringRes.PRIVACY_POLICY));
        spanBuilder.setClickSpan(
                ContextCompat.getColor(this, ColorRes.HIGHLIGHT)
                , false,  view -> openPrivacyPolicy(this, view));
        spanBuilder.setFontSize(13, true);
        // Until create is called, nothing reaches the TextView passed to SpanUtils.with. Only then
        // is the styled text built and set on it.
        spanBuilder.create();

        // Copyright notice
        vb.copyright.setText(getString(StringRes.COPYRIGHT,
                AppVersionInfo.Companion.getInstance().getCopyrightText(this)));

    }

}
