/*
 * Holds the views of one RecyclerView item, looking up a shaped photo view and an icon view once
 * when the holder is built so binding code can reuse them.
 */
package app.cache.model.model.widget.model;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

public final class PhotoHolder extends RecyclerView.ViewHolder {

    public final ShapeableImageView photo;
    public final ImageView icon;

    public PhotoHolder(View itemView) {
        super(itemView);
        // Each lookup runs once per holder, and a field is null if the item layout lacks that id.
        photo = itemView.findViewById(R.id.a2j);
        icon = itemView.findViewById(R.id.g5);
    }

    public final ShapeableImageView getPhoto() {
        return photo;
    }


    public final ImageView getIcon() {
        return icon;
    }

}
