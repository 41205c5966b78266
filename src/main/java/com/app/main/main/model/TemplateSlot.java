package com.app.main.main.model;

import java.io.Serializable;

/** One face slot of a video template: its type (1 first face, 2 second face) and value. */
public final class TemplateSlot implements Serializable {
    private final int type;
    private final String value;

    public TemplateSlot(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
