package app.model2;

import com.google.gson.annotations.SerializedName;

/** The upload service's reply to a photo upload: the path it stored the photo under (ImageListViewModel loads from it). */
public final class ItemId {
    @SerializedName("path")
    public String path;

    public final String getPath() {
        return this.path;
    }
}
