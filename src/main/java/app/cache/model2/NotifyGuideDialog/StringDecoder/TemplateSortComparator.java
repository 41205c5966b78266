/*
 * Compares getSort() values both ways instead of subtracting them, so no int overflow can occur;
 * e.g. values 5, 9, 2 sort into 9, 5, 2.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import java.util.Comparator;

import app.model2.TemplateVideoInfo;

/**
 * Orders by rank, highest first. Equal ranks compare as 0.
 */
public final class TemplateSortComparator implements Comparator<TemplateVideoInfo> {
    @Override
    public int compare(TemplateVideoInfo videoInfo, TemplateVideoInfo other) {
        if (videoInfo.getSort() > other.getSort()) {
            return -1;
        }
        return videoInfo.getSort() < other.getSort() ? 1 : 0;
    }
}
