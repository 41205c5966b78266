/*
 * Holds a template record that Gson fills from the JSON keys templateId, name, staticUrl and
 * coverUrl, with a getter for each field. Equality and hashing read only templateId, so two
 * records with the same id but different text count as one key in sets and maps.
 */
package app.module.core.core.model2;

import com.google.gson.annotations.SerializedName;
import app.util.codec.codec.codec.StringDecoder;

public final class ConfigStore {
    @SerializedName("templateId")
    public final int templateId;
    @SerializedName("name")
    public String codeTwo;
    @SerializedName("staticUrl")
    public String keyMain;
    @SerializedName("coverUrl")
    public String coverUrl;

    /**
     * Text fields start as empty strings rather than null, so getters on a freshly constructed
     * record return empty text.
     */
    public ConfigStore(int templateId) {
        this.templateId = templateId;
        this.codeTwo = "";
        this.keyMain = "";
        this.coverUrl = "";
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final String getKeyMain() {
        return this.keyMain;
    }

    public final String getCodeTwo() {
        return this.codeTwo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigStore)) {
            return false;
        }
        return this.templateId == ((ConfigStore) obj).templateId;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals, since both read only
        // templateId.
        return this.templateId;
    }

    // The label text is kept encoded and decoded at runtime.
    @Override
    public String toString() {
        // The id and a closing parenthesis follow the decoded label, so the text fields never
        // appear in the output.
        return StringDecoder.decode(new byte[]{100, -82, 66, -86, 123, -86, 79, -82, 74, -86, 123, -86, 88, -70, 76, -68, 93, -25, 93, -86, 68, -65, 69, -82, 93, -86, 96, -85, 20}, new byte[]{41, -49}) + this.templateId + ')';
    }
}
