package app.cache8;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;

public final class BorderStyle {

    public final int width;
    public final int height;
    public final boolean enabled;
    public final int strokeColor;
    public final int fillColor;

    public BorderStyle(int width, int height, boolean enabled, int strokeColor, int fillColor) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStyle)) {
            return false;
        }
        BorderStyle borderStyle = (BorderStyle) obj;
        return this.width == borderStyle.width && this.height == borderStyle.height && this.enabled == borderStyle.enabled && this.strokeColor == borderStyle.strokeColor && this.fillColor == borderStyle.fillColor;
    }

    public int hashCode() {
        // Uses the usual 31 multiplier; for example width 2, height 3, disabled and both colors 0
        // gives 65*31 = 2015, then 2015*31*31 = 1936415.
        int result = ((this.width * 31) + this.height) * 31;
        // The flag hashes as 1 or 0, keeping equal styles at equal hashes as equals requires.
        int enabledHash = this.enabled ? 1 : 0;
        return ((((result + enabledHash) * 31) + this.strokeColor) * 31) + this.fillColor;
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-65, -95}) + this.width + StringDecoder.decode(new byte[]{}, new byte[]{-84, 31}) + this.height + StringDecoder.decode(new byte[]{}, new byte[]{80, 97}) + this.enabled + StringDecoder.decode(new byte[]{}, new byte[]{-34, -8}) + this.strokeColor + StringDecoder.decode(new byte[]{}, new byte[]{-59, 50}) + this.fillColor + ')';
    }

    /**
     * 掩码位 4、8、16 分别表示 enabled、strokeColor、fillColor 使用默认值
     */
    public BorderStyle(int width, int height, boolean enabled, int strokeColor, int fillColor, int mask, DefaultConstructorMarker marker) {
        // Bit 4 forces enabled to true, and bits 8 and 16 replace stroke and fill with parsed
        // default colors; width and height are always taken as passed. For example, mask 12 gives
        // enabled true and the default stroke but keeps the given fill.
        this(width, height, (mask & 4) != 0 ? true : enabled, (mask & 8) != 0 ? Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})) : strokeColor, (mask & 16) != 0 ? Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})) : fillColor);
    }
}
