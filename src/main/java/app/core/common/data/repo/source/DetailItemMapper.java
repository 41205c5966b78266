/*
 * Maps a PhotoTemplate onto the positional TemplateVideoInfo constructor, filling every field the
 * template lacks with an empty string or zero.
 */
package app.core.common.data.repo.source;

import app.model2.PhotoTemplate;
import app.model2.TemplateVideoInfo;

/** Turns an SD template into the picture detail's item. */
public final class DetailItemMapper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public TemplateVideoInfo fromTemplate(PhotoTemplate t) {
            // A null name or description becomes "". A templateId of 0 falls back to id. The
            // template url is passed twice.
            return new TemplateVideoInfo(t.getName() != null ? t.getName() : "", t.getDescription() != null ? t.getDescription() : "",
                    t.getTemplateId() != 0 ? t.getTemplateId() : t.getId(), "", t.getWidth(), t.getHeight(), t.getRatioValue(),
                    t.getCoverUrl(), t.getUrl(), t.getUrl(), "", 0, t.getSortOrder(), 0, 0, 0, 0, "", "", "", "", "", 0, 0);
        }
    }
}
