/*
 * Gives typed access to the views of layout R.layout.dc, whose root is an SDInputOutLayout. The
 * inflate overloads build the tree and pass its root to bind. bind finds sixteen views by id
 * beneath the root, reuses the root itself as inputOutLayout, and passes all eighteen references
 * to the constructor, which stores them in final fields. getRoot and inputOutLayout therefore
 * return the same object. A missing view stops bind with an exception naming that view's id, so a
 * binding is never built with null fields.
 */
package com.melvozo.picpik.aigpt.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.widget.LoadingView;
import com.vallarel.photo.ai.widget.SDInputOutLayout;
import com.vallarel.photo.ai.widget.SDInputView;
import com.vallarel.photo.ai.widget.SDSelectCountView;
import com.vallarel.photo.ai.widget.SDSelectImageView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.util.codec.codec.codec.StringDecoder;

public final class FragmentSdEditBinding implements ViewBinding {
    @NonNull
    public final SDInputOutLayout rootView;

    /**
     * Kept as a plain View. bind applies no cast to it, so any view type under this id is
     * accepted.
     */
    @NonNull
    public final View alphaView;

    @NonNull
    public final SDSelectCountView countView;

    /**
     * The same object as rootView: bind takes both from the root instead of looking this one up by
     * id.
     */
    @NonNull
    public final SDInputOutLayout inputOutLayout;

    @NonNull
    public final SDInputView inputView;

    @NonNull
    public final ImageView ivAIFaction;

    @NonNull
    public final ImageView ivAIFactionBg;

    @NonNull
    public final AppCompatImageView ivListFrame;

    @NonNull
    public final RelativeLayout llAIFactionBg;

    @NonNull
    public final LinearLayoutCompat llTypeAndViewpager;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SDSelectImageView selectImageView;

    @NonNull
    public final MagicIndicator styleTabLayout;

    /**
     * Found under a different id (a4a) from styleTabLayout (a41), so the two fields hold separate
     * indicators.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final TextView tvSelectStyle;

    @NonNull
    public final ViewPager2 viewpage;

    public FragmentSdEditBinding(@NonNull SDInputOutLayout rootView, @NonNull View alphaView,
            @NonNull SDSelectCountView countView, @NonNull SDInputOutLayout inputOutLayout,
            @NonNull SDInputView inputView, @NonNull ImageView ivAIFaction,
            @NonNull ImageView ivAIFactionBg, @NonNull AppCompatImageView ivListFrame,
            @NonNull RelativeLayout llAIFactionBg, @NonNull LinearLayoutCompat llTypeAndViewpager,
            @NonNull LoadingView loading, @NonNull MotionLayout motionLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull SDSelectImageView selectImageView,
            @NonNull MagicIndicator styleTabLayout, @NonNull MagicIndicator tabLayout,
            @NonNull TextView tvSelectStyle, @NonNull ViewPager2 viewpage) {
        this.rootView = rootView;
        this.alphaView = alphaView;
        this.countView = countView;
        this.inputOutLayout = inputOutLayout;
        this.inputView = inputView;
        this.ivAIFaction = ivAIFaction;
        this.ivAIFactionBg = ivAIFactionBg;
        this.ivListFrame = ivListFrame;
        this.llAIFactionBg = llAIFactionBg;
        this.llTypeAndViewpager = llTypeAndViewpager;
        this.loading = loading;
        this.motionLayout = motionLayout;
        this.refreshLayout = refreshLayout;
        this.selectImageView = selectImageView;
        this.styleTabLayout = styleTabLayout;
        this.tabLayout = tabLayout;
        this.tvSelectStyle = tvSelectStyle;
        this.viewpage = viewpage;
    }

    @Override
    @NonNull
    public SDInputOutLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSdEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach yields a root that has no layout parameters from a
        // container; the caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSdEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the SDInputOutLayout root comes back instead of the
        // parent, and bind can cast it.
        View root = inflater.inflate(R.layout.dc, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it then needs a non-null parent, or it
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSdEditBinding bind(@NonNull View rootView) {
        // Tracks the id looked up last, so the error path can report which required view was
        // absent.
        int id;
        // Every lookup breaks out of this block on null. Checks run top to bottom, so only the
        // first missing view in this order is named, even if later ones are missing too.
        missingId: {
            id = R.id.bq;
            View alphaView = rootView.findViewById(id);
            if (alphaView == null) {
                break missingId;
            }

            id = R.id.gu;
            SDSelectCountView countView = (SDSelectCountView) rootView.findViewById(id);
            if (countView == null) {
                break missingId;
            }

            // The root is cast without an id lookup, so this step can't break out, and it throws
            // ClassCastException if the layout's root is not an SDInputOutLayout.
            SDInputOutLayout inputOutLayout = (SDInputOutLayout) rootView;

            id = R.id.nd;
            SDInputView inputView = (SDInputView) rootView.findViewById(id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.nl;
            ImageView ivAIFaction = (ImageView) rootView.findViewById(id);
            if (ivAIFaction == null) {
                break missingId;
            }

            id = R.id.nm;
            ImageView ivAIFactionBg = (ImageView) rootView.findViewById(id);
            if (ivAIFactionBg == null) {
                break missingId;
            }

            // The ids oc, t7 and a0m are also used by FragmentSdBinding. Each bind searches only
            // under its own root, so the same id in two layouts does not clash.
            id = R.id.oc;
            AppCompatImageView ivListFrame = (AppCompatImageView) rootView.findViewById(id);
            if (ivListFrame == null) {
                break missingId;
            }

            id = R.id.ri;
            RelativeLayout llAIFactionBg = (RelativeLayout) rootView.findViewById(id);
            if (llAIFactionBg == null) {
                break missingId;
            }

            id = R.id.sl;
            LinearLayoutCompat llTypeAndViewpager = (LinearLayoutCompat) rootView.findViewById(id);
            if (llTypeAndViewpager == null) {
                break missingId;
            }

            id = R.id.t7;
            LoadingView loading = (LoadingView) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.ve;
            // The cast throws ClassCastException instead of returning null if the view under ve is
            // not a MotionLayout.
            MotionLayout motionLayout = (MotionLayout) rootView.findViewById(id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.a0m;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.a1x;
            SDSelectImageView selectImageView = (SDSelectImageView) rootView.findViewById(id);
            if (selectImageView == null) {
                break missingId;
            }

            id = R.id.a41;
            MagicIndicator styleTabLayout = (MagicIndicator) rootView.findViewById(id);
            if (styleTabLayout == null) {
                break missingId;
            }

            id = R.id.a4a;
            MagicIndicator tabLayout = (MagicIndicator) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.a73;
            TextView tvSelectStyle = (TextView) rootView.findViewById(id);
            if (tvSelectStyle == null) {
                break missingId;
            }

            id = R.id.aae;
            ViewPager2 viewpage = (ViewPager2) rootView.findViewById(id);
            if (viewpage == null) {
                break missingId;
            }

            // rootView and inputOutLayout come from the same cast of the root, so both constructor
            // arguments refer to one view.
            return new FragmentSdEditBinding((SDInputOutLayout) rootView, alphaView, countView,
                    inputOutLayout, inputView, ivAIFaction, ivAIFactionBg, ivListFrame,
                    llAIFactionBg, llTypeAndViewpager, loading, motionLayout, refreshLayout,
                    selectImageView, styleTabLayout, tabLayout, tvSelectStyle, viewpage);
        }
        // Converts the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message joins the StringDecoder.decode result with the resource name found
        // above.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
