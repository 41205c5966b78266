/*
 * Models a template record that Gson maps by the four serialized names. Type is set at
 * construction, and the other three fields start empty until setters fill them. Equality and
 * hashing use only type, so records that differ only in classification, tag or template compare
 * equal.
 */
package app.cache.model2;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class Template implements Serializable {
    @SerializedName("classification")
    public String classification;
    @SerializedName("tag")
    public String tag;
    @SerializedName("template")
    public String template;
    @SerializedName("type")
    public String type;

    public Template() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of i chooses the default. When it is set, str is ignored and type becomes "", so the
     * no-arg constructor's call (null, 1, null) yields type "".
     */
    public Template(String str, int i, DefaultConstructorMarker adModel) {
        this((i & 1) != 0 ? "" : str);
    }

    /**
     * Only type comes from the argument; classification, tag and template are always reset to "".
     */
    public Template(String str) {
        this.type = str;
        this.classification = "";
        this.tag = "";
        this.template = "";
    }

    public final String getType() {
        return this.type;
    }

    public final String getClassification() {
        return this.classification;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getTemplate() {
        return this.template;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void setTemplate(String str) {
        this.template = str;
    }

    public final void setClassification(String str) {
        this.classification = str;
    }
    
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof Template)) {
			return false;
		}

		Template template = (Template) o;
		return Intrinsics.areEqual(type, template.type);

	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public String toString() {
		// Builds the text from a decoded fixed prefix, then type, then a closing parenthesis.
		return StringDecoder.decode(new byte[]{-25, -32, -47, -19, -47, -47, -47, -16, -64, -20, -58, -30, -64, -22, -37, -19, -100, -9, -51, -13, -47, -66}, new byte[]{-76, -125}) + type + ")";
	}
}
