package app.cache8;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Face attributes the photo check returns (QualityResult.faceAttributesInfo); handed on in the camera's result intent. */
public final class FaceAttributes implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("count")
    public int count;
    /** The face check's (ApiResponse) status, 0 when the faces pass. */
    @SerializedName("code")
    public int code;
    /** The main face code the face check reports. */
    @SerializedName("value")
    public int value;

    public FaceAttributes(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getCode() {
        return this.code;
    }
}
