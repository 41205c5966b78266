package app.cache.model2.NotifyGuideDialog.StringDecoder;

import java.util.Comparator;

import app.model2.TemplateVideoInfo;

/**
 * Orders by rank, highest first. Equal ranks compare as 0.
 */
public final class AdLoader implements Comparator<TemplateVideoInfo> {
    @Override
    public int compare(TemplateVideoInfo videoInfo, TemplateVideoInfo other) {
        if (videoInfo.getRank() > other.getRank()) {
            return -1;
        }
        return videoInfo.getRank() < other.getRank() ? 1 : 0;
    }
}
