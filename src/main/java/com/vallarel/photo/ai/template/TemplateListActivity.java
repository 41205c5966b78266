/*
 * Hosts one TemplateListFragment. onCreate calls initFragment, which reuses the fragment the
 * FragmentManager already holds under the class's simple-name tag or creates a new one. It then
 * sets the content view and puts the fragment into the container under that same tag. Back presses
 * go to the fragment's handleBackPress, and onDestroy passes the activity to ReleaseManager.
 */
package com.vallarel.photo.ai.template;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvozo.picpik.aigpt.cn.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import app.core.data.source.media.ReleaseManager;
import app.core.data.source.media.TemplateListFragment;

public final class TemplateListActivity extends FragmentActivity {
    /**
     * Assigned only in initFragment; both null checks below treat it like a Kotlin lateinit
     * property.
     */
    public TemplateListFragment templateFragment;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{-47, -2});
        new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        TemplateListFragment fragment = this.templateFragment;
        if (fragment == null) {
            // A back press before initFragment has run ends here with
            // UninitializedPropertyAccessException, since that call throws and the throw null
            // after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        fragment.handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReleaseManager.getInstance().release(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initFragment(Bundle savedInstanceState) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Looking up by tag lets a recreated activity reuse the fragment restored from saved state
        // rather than stacking a second copy.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(TemplateListFragment.class.getSimpleName());
        if (findFragmentByTag == null) {
            this.templateFragment = new TemplateListFragment();
        } else {
            this.templateFragment = (TemplateListFragment) findFragmentByTag;
        }
        // The content view must be set before the transaction so the container R.id.tm exists when
        // the transaction runs.
        setContentView(R.layout.aj);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        TemplateListFragment fragment = this.templateFragment;
        if (fragment != null) {
            beginTransaction.replace(R.id.tm, fragment, TemplateListFragment.class.getSimpleName()).commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }
}
