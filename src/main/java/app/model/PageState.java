/*
 * Carries seven string fields describing a page, plus an optional DialogHelper reference, across
 * Android Parcels. writeToParcel and the Parcel constructor must use the same field order, so any
 * added or reordered field has to change in both. The copy constructor duplicates a page state
 * while rewriting its url for a given FileUtils.FileType. CREATOR is what the framework uses to
 * rebuild single instances and arrays from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.cache3.DialogHelper;
import app.crash.util.FileUtils;

public final class PageState implements Parcelable {
    
    public String title;
    public String summary;
    public String url;
    public String author;
    public String category;
    public String tags;
    public String note;
    
    /**
     * The transient modifier only affects Java serialization; this field is still written to and
     * read from the Parcel below, which requires DialogHelper to be Parcelable.
     */
    @Nullable
    public transient DialogHelper diskCache;
    
    public PageState() {
    }
    
    public PageState(Parcel in) {
        title = in.readString();
        summary = in.readString();
        url = in.readString();
        author = in.readString();
        category = in.readString();
        tags = in.readString();
        note = in.readString();
        diskCache = in.readParcelable(DialogHelper.class.getClassLoader());
    }
    
    public PageState(PageState pageState, FileUtils.FileType type) {
        this.title = pageState.title;
        this.summary = pageState.summary;
        // Only url is transformed here; the other strings are shared references, and diskCache
        // points to the same object as in the source.
        this.url = FileUtils.resolveUrl(pageState.url, type);
        this.author = pageState.author;
        this.category = pageState.category;
        this.tags = pageState.tags;
        this.note = pageState.note;
        this.diskCache = pageState.diskCache;
    }
    
    @Override
    public String toString() {
        return "";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(url);
        dest.writeString(author);
        dest.writeString(category);
        dest.writeString(tags);
        dest.writeString(note);
        dest.writeParcelable(diskCache, flags);
    }
    
    public static final Creator<PageState> CREATOR = new Creator<PageState>() {
        @Override
        public PageState createFromParcel(Parcel in) {
            return new PageState(in);
        }
        
        @Override
        public PageState[] newArray(int size) {
            return new PageState[size];
        }
    };
}
