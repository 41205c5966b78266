/*
 * Describes one video record that Gson maps from JSON, with fields for the owner, playback
 * addresses, checksum, length, cover, head image list, notes, deletion flag and timestamps. A
 * checked flag can be changed through a setter; the other accessors only read. Equality and
 * hashing use only id, so copies of one record with differing fields still match in sets and maps.
 * Because the class is Serializable, default Java serialization also writes headImgList and every
 * element in it.
 */
package app.model2;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频信息
 */
public final class VideoInfo2 implements Serializable {
    /**
     * id
     */
    @SerializedName("id")
    public int id;
    /**
     * 用户id
     */
    @SerializedName("userId")
    public String userId;

    /**
     * 视频地址
     */
    @SerializedName("videoUrl")
    public String videoUrl;
    /**
     * m3u8地址
     */
    @SerializedName("m3u8Url")
    public String m3u8Url;
    /**
     * md5
     */
    @SerializedName("videoMd5")
    public String videoMd5;
    /**
     * 视频时长
     */
    @SerializedName("duration")
    public int duration;

    /**
     * 封面地址
     */
    @SerializedName("coverUrl")
    public String coverUrl;

    /**
     * Gson leaves this null when the JSON has no headImgList key, so callers of getHeadImgList
     * must handle null.
     */
    @SerializedName("headImgList")
    public ArrayList<HeadImg> headImgList;

    /**
     * 备注
     */
    @SerializedName("extra")
    public String extra;

    /**
     * 是否已删除
     */
    @SerializedName("isDeleted")
    public int isDeleted;

    @SerializedName("createTime")
    public long createTime;       // 创建时间

    @SerializedName("updateTime")
    public long updateTime;       // 更新时间

    /**
     * 是否选中
     */
    @SerializedName("checked")
    public boolean checked;

    public final boolean isChecked() {
        return checked;
    }

    /**
     * Only the selection flag changes. Since equals and hashCode ignore it, toggling it on an
     * instance already stored in a HashSet keeps that instance findable.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final String getVideoMd5() {
        return videoMd5;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final int getId() {
        return id;
    }

    public final int getDuration() {
        return duration;
    }


    public final String getVideoUrl() {
        return videoUrl;
    }

    public final ArrayList<HeadImg> getHeadImgList() {
        return headImgList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoInfo2)) return false;
        VideoInfo2 videoInfo = (VideoInfo2) o;
        // Only id is compared, so two records with id 7 are equal even if their addresses differ.
        return id == videoInfo.id;
    }

    @Override
    public int hashCode() {
        // Returning id directly keeps the hash consistent with equals.
        return id;
    }

    @Override
    public String toString() {
        // The decoded label is followed by id and a closing parenthesis.
        return StringDecoder.decode(new byte[]{-114,
                -23, -108, -33, -96, -37, -91, -33, -110, -33, -85, -54, -86, -37, -78, -33, -118, -45, -75, -50, -113,
                -50, -93, -41, -18, -45, -94, -121}, new byte[]{-58, -70}) + id + ")";
    }
}
