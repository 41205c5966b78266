/*
 * Describes one practice entry with cover, subject, result and template identifiers, plus an
 * optional image, start time, item type and guide flag. Gson maps the fields by their serialized
 * names, and Serializable lets the object be written with Java serialization.
 */
package app.model2;

import app.feature.core.core.Practice.ItemType;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PracticeItem implements Serializable {
    @SerializedName("coverUrl")
    public String coverUrl;
    /**
     * Starts false and changes only through setFromGuide; its getter is named isFromGuide().
     */
    @SerializedName("isFromGuide")
    public boolean isFromGuide = false;
    @SerializedName("image")
    public String image;
    /**
     * Boxed so that an unset start time is null rather than 0, which means callers unboxing
     * getStartTime() must handle null.
     */
    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("subject")
    public String subject;
    @SerializedName("type")
    public ItemType type;
    @SerializedName("resultId")
    public String resultId;
    @SerializedName("templateId")
    public int templateId;

    /**
     * Sets only the four identifying fields; image, startTime and type stay null until their
     * setters run.
     */
    public PracticeItem(String coverUrl, String subject, String resultId, int templateId) {
        this.coverUrl = coverUrl;
        this.subject = subject;
        this.resultId = resultId;
        this.templateId = templateId;
    }

    public ItemType getType() {
        return type;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isFromGuide() {
        return isFromGuide;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getResultId() {
        return resultId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getImage() {
        return image;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public void setFromGuide(boolean fromGuide) {
        isFromGuide = fromGuide;
    }

    public int getTemplateId() {
        return templateId;
    }
}
