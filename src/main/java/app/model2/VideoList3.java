/*
 * Wraps the video list that Gson reads from the videoList key, and hands equality, hashing and the
 * text form to that list.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频列表数据
 */
public final class VideoList3 {

    /**
     * 视频列表
     */
    @SerializedName("videoList")
    public ArrayList<VideoItem> videoList;


    /**
     * Returns the field itself, so changes made through it also change this object's equality and
     * hash.
     */
    public final ArrayList<VideoItem> getVideoList() {
        return videoList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoList3)) return false;
        VideoList3 getFileListResult = (VideoList3) o;
        // Intrinsics.areEqual treats two null lists as equal and otherwise calls equals on the
        // first list. Both lists must therefore hold equal items in the same order.
        return Intrinsics.areEqual(videoList, getFileListResult.videoList);
    }

    /**
     * A null videoList hashes to 0. The hash follows list contents and order, so the same items in
     * another order hash differently.
     */
    @Override
    public int hashCode() {
        return videoList == null ? 0 : videoList.hashCode();
    }

    @Override
    public String toString() {
        // After the decoded label comes the list's own toString, which appears as null when
        // videoList is null.
        return StringDecoder.decode(new byte[]{74,
                0, 65, 59, 99, 61, 101, 54, 68, 50, 97, 54, 80, 54, 113, 38, 110, 39, 78, 58, 113, 39, 80, 54, 113, 35,
                109, 61, 113, 54, 42, 37, 107, 55, 103, 60, 78, 58, 113, 39, 63}, new byte[]{2, 83})
                + videoList + ")";
    }
}
