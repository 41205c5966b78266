/*
 * A RecyclerView adapter that shows a strip of media pages, each with a selection frame, an
 * edited-image mark and a video badge. The constructor copies the incoming list and clears the
 * mask and checked flags on every page. toggleSelection and selectSingle move the checked flag,
 * and removeItem either masks a page or drops it, depending on multiSelect. Each of these finds
 * pages with indexOf and sends the matching RecyclerView notification, so the bound views redraw
 * from the flags. Clicks go to optional listeners with the holder's position at click time.
 */
package app.ui.selection.adapter;

import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.StyleUtils;
import app.pageloader.ColorRes2;
import app.pageloader.core.AbstractRecordExporter;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.PictureMimeType;
import app.pageloader.ResourceIds;
import app.pageloader.LayoutRes2;
import com.luck.picture.lib.style.SelectMainStyle;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {
    public OnItemClickListener clickListener;
    public final boolean multiSelect;
    /**
     * The adapter's own list. getPages returns this same list, so changes made through it are not
     * announced to RecyclerView.
     */
    public final List<LocalMedia> pages;

    public interface OnItemClickListener {
        void onItemClick(int position, LocalMedia page, View view);
    }

    public OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
    }

    public SelectionAdapter(boolean allowMultiSelect, List<LocalMedia> source) {
        this.multiSelect = allowMultiSelect;
        // The list is copied, but the LocalMedia objects are shared, so resetting their flags also
        // changes the caller's pages.
        this.pages = new ArrayList<>(source);
        // Because every flag starts cleared, findSelectedIndex returns -1 until a page is selected
        // through this adapter.
        for (int i = 0; i < this.pages.size(); i++) {
            LocalMedia page = this.pages.get(i);
            page.setGalleryEnabledMask(false);
            page.setChecked(false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A result of 0 means no layout was injected for this key, so the built-in default layout
        // is used.
        int layoutId = InjectResourceSource.getLayoutResource(parent.getContext(), 9);
        if (layoutId == 0) {
            layoutId = LayoutRes2.defaultLayout;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalMedia page = pages.get(position);
        // Masked pages, which removeItem marks in multi-select mode, are tinted with multiColor
        // and all others with singleColor.
        ColorFilter filter = StyleUtils.getColorFilter(holder.itemView.getContext(),
                page.isGalleryEnabledMask() ? ColorRes2.multiColor : ColorRes2.singleColor);

        // In both branches the frame ends up visible exactly when the page is checked, whatever
        // the mask.
        if (page.isChecked() && page.isGalleryEnabledMask()) {
            holder.selectionView.setVisibility(View.VISIBLE);
        } else {
            boolean visible = page.isChecked();
            holder.selectionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        String desc = page.getPath();

        // For an edited image with a cut path, the cropped file is what gets loaded and the check
        // mark is shown.
        if (page.isEditorImage() && !TextUtils.isEmpty(page.getCutPath())) {
            desc = page.getCutPath();
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }

        holder.icon.setColorFilter(filter);

        // When no loader is set, nothing is loaded into the icon here.
        if (AbstractRecordExporter.selectionColors != null) {
            AbstractRecordExporter.selectionColors.applyTo(
                    holder.itemView.getContext(), desc, holder.icon);
        }

        if (PictureMimeType.isHasVideo(page.getMimeType())) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        // The listener is read when the click happens, so one set after binding still gets clicks.
        // The position comes from the holder at that moment, while page is the object captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(SelectionAdapter.this) != null) {
                    getClickListener(SelectionAdapter.this).onItemClick(
                            holder.getAbsoluteAdapterPosition(), page, v);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getLongClickListener(SelectionAdapter.this) != null) {
                    int adjustedPosition = holder.getAbsoluteAdapterPosition();
                    getLongClickListener(SelectionAdapter.this).onItemLongClick(holder, adjustedPosition, v);
                }
                // Returning true consumes the long press even without a listener, so Android does
                // not also deliver a normal click.
                return true;
            }
        });
    }

    public static OnItemClickListener getClickListener(SelectionAdapter selectionAdapter) {
        return selectionAdapter.clickListener;
    }

    public static OnItemLongClickListener getLongClickListener(SelectionAdapter selectionAdapter) {
        return selectionAdapter.longClickListener;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public List<LocalMedia> getPages() {
        return pages;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView badge;
        public ImageView check;
        public View selectionView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(ResourceIds.icon);
            this.badge = itemView.findViewById(ResourceIds.badge);
            this.check = itemView.findViewById(ResourceIds.check);
            this.selectionView = itemView.findViewById(ResourceIds.selection);
            // Styling is applied once per holder, not per bind, and needs
            // AbstractRecordExporter.instance to be set first.
            SelectMainStyle record = AbstractRecordExporter.instance.getRecord();

            if (StyleUtils.checkStyleValidity(record.getAdapterPreviewGalleryFrameResource())) {
                this.check.setImageResource(record.getAdapterPreviewGalleryFrameResource());
            }

            if (StyleUtils.checkStyleValidity(record.getAdapterPreviewGalleryBackgroundResource())) {
                this.selectionView.setBackgroundResource(record.getAdapterPreviewGalleryBackgroundResource());
            }

            int itemSize = record.getAdapterPreviewGalleryItemSize();
            // Only a valid size replaces the layout's own size with a square, e.g. 80 gives 80 by
            // 80 RelativeLayout params.
            if (StyleUtils.checkSizeValidity(itemSize)) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Returns the first checked page, or -1 when none is checked.
     */
    public int findSelectedIndex() {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * No notification is sent; the caller must refresh the view itself.
     */
    public void clear() {
        pages.clear();
    }

    /**
     * A target that indexOf cannot find is ignored.
     */
    public void removeItem(LocalMedia target) {
        int index = indexOf(target);
        if (index != -1) {
            // In multi-select mode the page stays in the list and is only marked.
            if (multiSelect) {
                pages.get(index).setGalleryEnabledMask(true);
                notifyItemChanged(index);
            } else {
                pages.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * The currently checked page is unchecked first, so the new choice replaces it rather than
     * adding a second mark.
     */
    public void toggleSelection(LocalMedia selectedPage) {
        int selectedIndex = findSelectedIndex();
        if (selectedIndex != -1) {
            pages.get(selectedIndex).setChecked(false);
            notifyItemChanged(selectedIndex);
        }

        // contains uses LocalMedia's equals, while the index comes from indexOf, which matches by
        // path or id. A found page has its mask cleared, undoing removeItem's mark.
        if (multiSelect && pages.contains(selectedPage)) {
            int index = indexOf(selectedPage);
            LocalMedia pageToUpdate = pages.get(index);
            pageToUpdate.setGalleryEnabledMask(false);
            pageToUpdate.setChecked(true);
            notifyItemChanged(index);
        } else {
            // Otherwise the given object itself is checked and appended, e.g. with three pages it
            // lands at index 3 and notifyItemInserted(3) is sent.
            selectedPage.setChecked(true);
            pages.add(selectedPage);
            notifyItemInserted(pages.size() - 1);
        }
    }

    public void selectSingle(LocalMedia selectedPage) {
        int selectedIndex = findSelectedIndex();
        if (selectedIndex != -1) {
            pages.get(selectedIndex).setChecked(false);
            notifyItemChanged(selectedIndex);
        }

        // Unlike toggleSelection this never adds a page; if it is not found, only the old
        // selection is cleared.
        int index = indexOf(selectedPage);
        if (index != -1) {
            pages.get(index).setChecked(true);
            notifyItemChanged(index);
        }
    }

    public final int indexOf(LocalMedia targetPage) {
        for (int i = 0; i < pages.size(); i++) {
            LocalMedia currentPage = pages.get(i);
            // A page matches on equal path text (TextUtils.equals treats two nulls as equal) or on
            // equal id. For example, a target with id 5 matches a page with id 5 even if their
            // paths differ, and the first match wins.
            if (TextUtils.equals(currentPage.getPath(), targetPage.getPath()) ||
                    currentPage.getId() == targetPage.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Passing null stops click delivery, since the handler checks for null at click time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
