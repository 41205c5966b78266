/*
 * Builds a two-tab history screen. onCreate reads the tab titles from string resources and gives
 * HistoryPages one page per title. It hands the same titles to the CommonNavigator's adapter and
 * registers TabFollower, so every pager scroll, selection and state change is forwarded to the tab
 * bar. Each page inflates the history layout and is bound with its empty view visible, since no
 * records are passed to the adapter.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityCustomHistoryBinding;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMakeHistoryBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ui.adapter.BaseAppActivity;

/**
 * History of the custom videos, opened from the custom-video page (UserVideoMultipleActivity$5): a tab bar
 * (CustomHistoryActivity$1, a tap selects its page) over one history page per custom-video kind. No source of
 * past custom tasks is in the app, so each page shows its empty state.
 */
public final class CustomHistoryActivity extends BaseAppActivity {
    public static final Companion Companion = new Companion();
    public ActivityCustomHistoryBinding binding;

    public static final class Companion {
        public final void show(Context context) {
            // A plain explicit intent without extras or flags, so the screen needs no input to
            // open.
            context.startActivity(new Intent(context, CustomHistoryActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());

        // The order here is the tab order, and the list size sets the page count: two titles give
        // HistoryPages a count of 2, so tab 0 and page 0 share the single-history title.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.history_single));
        titles.add(getString(R.string.history_multiple));
        binding.viewPage.setAdapter(new HistoryPages(titles.size()));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CustomHistoryActivity$1(titles, this));
        binding.tabLayout.setNavigator(navigator);
        // Without this callback a swipe would change the page while the tab indicator stayed on
        // the old tab.
        binding.viewPage.registerOnPageChangeCallback(new TabFollower(binding));
    }

    /** The tab bar follows the pager (a named class: the anonymous-class name CustomHistoryActivity$1 is the tab adapter's). */
    static final class TabFollower extends ViewPager2.OnPageChangeCallback {
        final ActivityCustomHistoryBinding binding;

        TabFollower(ActivityCustomHistoryBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Offsets go through unchanged so the indicator can slide between tabs while a drag is
            // in progress.
            binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            binding.tabLayout.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            binding.tabLayout.onPageScrollStateChanged(state);
        }
    }

    /** One history page (fragment_make_history) per tab; with no records its empty view shows. */
    static final class HistoryPages extends RecyclerView.Adapter<HistoryPages.Page> {
        /**
         * Fixed when the adapter is built; nothing changes it later, so the pager's page count
         * stays at the title count.
         */
        final int count;

        HistoryPages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentMakeHistoryBinding page = FragmentMakeHistoryBinding.inflate(
                    android.view.LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 requires every page to fill it; inflating with attachToRoot false leaves
            // the root without the pager's params, so MATCH_PARENT on both axes is set here.
            page.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Page(page);
        }

        @Override
        public void onBindViewHolder(@NonNull Page holder, int position) {
            // Nothing about the position is used: every page, whatever its index, is bound the
            // same way with the empty view shown.
            holder.page.llEmpty.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        static final class Page extends RecyclerView.ViewHolder {
            final FragmentMakeHistoryBinding page;

            Page(FragmentMakeHistoryBinding page) {
                super(page.getRoot());
                this.page = page;
            }
        }
    }
}
