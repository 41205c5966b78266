/*
 * Carries one template entry that Gson parses from server JSON and that screens pass to each other
 * as a Parcelable. The Parcel constructor and writeToParcel move the same seventeen fields in the
 * same order, so an instance survives a trip through an Intent or Bundle. getRatioValue and
 * getItemHeight work out the display shape from ratio, width and height, with fallbacks when the
 * server left those at zero.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A template of the SD editor's and wallpaper classify lists (ClassifyItem.wallpaperVos): its
 * cover, size and order. Fields the server leaves out read as 0 or null.
 */
public final class PhotoTemplate implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("url")
    public String url;
    @SerializedName("source")
    public String source;
    @SerializedName("extra")
    public String extra;
    @SerializedName("thirdpartyId")
    public String thirdpartyId;
    @SerializedName("type")
    public int type;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("flag")
    public int flag;
    @SerializedName("count")
    public int count;
    @SerializedName("sortOrder")
    public int sortOrder;
    @SerializedName("ratio")
    public double ratio;

    /**
     * No-argument constructor used by Gson and other callers; every field starts at 0 or null.
     */
    public PhotoTemplate() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side only shifts every later value.
     */
    private PhotoTemplate(Parcel in) {
        id = in.readInt();
        templateId = in.readInt();
        name = in.readString();
        title = in.readString();
        description = in.readString();
        coverUrl = in.readString();
        url = in.readString();
        source = in.readString();
        extra = in.readString();
        thirdpartyId = in.readString();
        type = in.readInt();
        width = in.readInt();
        height = in.readInt();
        flag = in.readInt();
        count = in.readInt();
        sortOrder = in.readInt();
        ratio = in.readDouble();
    }

    /**
     * writeString and readString carry null strings through unchanged, so missing text stays null
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(templateId);
        out.writeString(name);
        out.writeString(title);
        out.writeString(description);
        out.writeString(coverUrl);
        out.writeString(url);
        out.writeString(source);
        out.writeString(extra);
        out.writeString(thirdpartyId);
        out.writeInt(type);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(flag);
        out.writeInt(count);
        out.writeInt(sortOrder);
        out.writeDouble(ratio);
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery looks up this static field by the name CREATOR to rebuild instances
     * and arrays.
     */
    public static final Creator<PhotoTemplate> CREATOR = new Creator<PhotoTemplate>() {
        @Override
        public PhotoTemplate createFromParcel(Parcel in) {
            return new PhotoTemplate(in);
        }

        @Override
        public PhotoTemplate[] newArray(int size) {
            return new PhotoTemplate[size];
        }
    };

    public int getId() { return id; }
    public int getTemplateId() { return templateId; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    /** The text shown under the cell. */
    public String description() { return description; }
    public String getCoverUrl() { return coverUrl; }
    public String getUrl() { return url; }
    public String getSource() { return source; }
    public String getExtra() { return extra; }
    public String getThirdpartyId() { return thirdpartyId; }
    public int getType() { return type; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getFlag() { return flag; }
    public int getCount() { return count; }
    public int getSortOrder() { return sortOrder; }
    public double getRatio() { return ratio; }

    /** Width over height: the given ratio, else from the size, else square. */
    public double getRatioValue() {
        // A positive ratio from the server wins, even when width and height disagree with it.
        if (ratio > 0) return ratio;
        // For example, width 300 and height 400 give 0.75. A zero or negative side gives 1.0.
        return width > 0 && height > 0 ? (double) width / height : 1.0;
    }

    /** Height of the cell for the given size (the height, else the width over the ratio). */
    public int getItemHeight() {
        // For example, height 0, width 300 and ratio 0.75 give 400, and width 0 with no height
        // gives 0. The cast truncates toward zero.
        return height > 0 ? height : (int) (width / getRatioValue());
    }
}
