/*
 * Holds one video template's ids, video and cover URLs, duration and face slots, all set once by
 * the constructor and read through plain getters.
 */
package com.app.main.main.model;

import java.io.Serializable;
import java.util.List;

/** A video template the face-swap result screen plays and generates from. */
public final class VideoTemplate implements Serializable {
    private final int id;
    private final int templateId;
    private final String videoUrl;
    private final String coverUrl;
    private final int duration;
    private final List<TemplateSlot> slots;

    public VideoTemplate(int id, int templateId, String videoUrl, String coverUrl, int duration, List<TemplateSlot> slots) {
        this.id = id;
        this.templateId = templateId;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.duration = duration;
        // The list is kept as passed, so later changes the caller makes to it show through
        // getSlots, and serializing the template also needs that list's own class to be
        // Serializable.
        this.slots = slots;
    }

    public int getId() {
        return id;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public List<TemplateSlot> getSlots() {
        return slots;
    }
}
