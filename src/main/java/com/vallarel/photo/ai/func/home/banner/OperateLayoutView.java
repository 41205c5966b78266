/*
 * Shows a horizontal strip of operate items on the home screen and routes taps on them. loadItems
 * copies the list from HomeOperateItemStore into the shared items list and calls refreshItems,
 * which sizes the container and attaches the adapter and its click handler. Each row is sized by
 * setItemWidth, which reads that same items list when the row binds. Taps go to
 * dispatchItemAction, which either calls the ActionListener or opens ModelTypeListActivity,
 * depending on the item type.
 */
package com.vallarel.photo.ai.func.home.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.photo.ai.func.home.ModelTypeListActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeOperateBinding;
import com.melvozo.picpik.aigpt.cn.databinding.LayoutHomeOperateBinding;

import java.util.ArrayList;

import app.base.core.core.OperateItem;
import app.analytics.log.AnalyticsLogger;
import app.base.core.core.data.HomeOperateItemStore;
import app.base.core.core.home.common.HomeOperateLoader;
import app.cache8.ScreenSize;
import app.image.ImageLoader;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.ui.base.common.size.SizeUtils;

public final class OperateLayoutView extends FrameLayout {
    public final LayoutHomeOperateBinding binding;
    /**
     * Shared by the adapter, setContainerSize and hasManyItems; loadItems refills this same object
     * rather than replacing the reference.
     */
    public final ArrayList<OperateItem> items = new ArrayList<>();
    public final ItemListeners<OperateItem> adapter;
    /**
     * Optional; dispatchItemAction skips the callbacks while it is null.
     */
    public ActionListener listener;
    

    
    /**
     * Callbacks for the two item types that the host handles rather than this view.
     */
    public interface ActionListener {
        void onPrimaryClick();
        void onSecondaryClick();
    }
    

    
    /**
     * Inflates the layout without a parent and adds its root as the only child, then builds the
     * adapter; nothing is listed until loadItems or refreshItems runs.
     */
    public OperateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HomeOperateLoader.Companion.init();
        binding = LayoutHomeOperateBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        adapter = new ItemListeners<OperateItem>(new ItemListeners.ItemBinder<OperateItem>() {
            @Override
            public void bind(OperateItem data, ItemViewHolder holder, int position, int count) {
                // Width is set at bind time, so it follows the item count at the moment each row
                // binds.
                ItemHomeOperateBinding itemBinding = ItemHomeOperateBinding.bind(holder.itemView);
                OperateLayoutView.this.setItemWidth(itemBinding.getRoot());
                ImageLoader.INSTANCE.load(data.getImageUrl(), itemBinding.imageView, R.drawable.z8);
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.dq;
            }
        });
        
    }
    
    public final void setClickListener(ActionListener listener) {
        this.listener = listener;
    }
    
    public final void loadItems() {
        ArrayList<OperateItem> items = HomeOperateItemStore.Companion.init().loadItems();
        // Clearing and then copying keeps the same list object that the adapter was given.
        this.items.clear();
        this.items.addAll(items);
        refreshItems();
    }

    
    public final void refreshItems() {
        LayoutHomeOperateBinding binding = this.binding;
        this.setContainerSize(binding.getRoot());
        // A new horizontal layout manager and the adapter are attached again on every call.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setItems(this.items);
        this.adapter.setClickListener(new ItemListeners.ClickListener<OperateItem>() {
            @Override
            public void onItemClick(OperateItem exposureTracker, int i) {
                OperateLayoutView.this.dispatchItemAction(exposureTracker);
            }
        });

    }
    
    public final void dispatchItemAction(OperateItem item) {
        String type = item.getType();
        // Items with a null or empty type are ignored entirely, including the final analytics
        // event.
        if (type == null || type.length() == 0) {
            return;
        }
        String itemType = item.getType();
        // The hash picks a branch and equals confirms it, so a different string with the same hash
        // does nothing but is still logged at the end.
        switch (itemType.hashCode()) {
            case -1077469768:
                if (itemType.equals(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ActionListener onSecondary = this.listener;
                    if (onSecondary != null) {
                        onSecondary.onSecondaryClick();
                    }
                }
                break;
            
            case 96511:
                if (itemType.equals(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ActionListener onPrimary = this.listener;
                    if (onPrimary != null) {
                        onPrimary.onPrimaryClick();
                    }
                }
                break;
            case 3135069:
                if (itemType.equals(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String title = item.getTitle();
                    // The id is logged as a string and passed unchanged to ModelTypeListActivity
                    // together with the title.
                    String toPage = String.valueOf(item.getId());
                    AnalyticsLogger.logEvent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{72, -84}), toPage, title, null, 8, null);
                    ModelTypeListActivity.Companion.startActivity(this.getContext(), item.getId(), title);
                }
                break;
        }

        // Logged for every item with a non-empty type, whether or not a branch matched.
        AnalyticsLogger.logEvent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{-16, -96}), null, item.getTitle(), null, 10, null);
    }
    
    public final void setContainerSize(ViewGroup container) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // -1 is MATCH_PARENT; the height is 170dp when there are items and 90dp when the list is
        // empty.
        params.width = -1;
        if (this.items.size() > 0) {
            params.height = SizeUtils.dpToPx(170.0f);
        } else {
            params.height = SizeUtils.dpToPx(90.0f);
        }
        container.setLayoutParams(params);
    }

    // With more than two items about 2.3 fit on screen, otherwise two share the width.
    public final void setItemWidth(ViewGroup item) {
        ViewGroup.LayoutParams params = item.getLayoutParams();
        if (this.hasManyItems()) {
            // For example, a 1080px-wide screen gives 1080 / 2.3 = 469.56, which is truncated to
            // 469px.
            params.width = (int) ((double) ScreenSize.INSTANCE.getScreenWidth(this.getContext()) / 2.3d);
        } else {
            // If 24dp is 72px, a 1080px screen gives (1080 - 72) / 2 = 504px per item.
            params.width = (ScreenSize.INSTANCE.getScreenWidth(this.getContext()) - SizeUtils.dpToPx(24.0f)) / 2;
        }

        // Rows fill the container's height.
        params.height = -1;
        item.setLayoutParams(params);
    }

    /**
     * True for three or more items.
     */
    public final boolean hasManyItems() {
        return this.items.size() > 2;
    }
}
