/*
 * Declares callbacks for walking the fields of a download record: the visit methods take a
 * DownloadInfo, and the on methods take raw key and time values.
 */
package app.analytics.events;

import app.download.model.DownloadInfo;

public interface ItemFieldVisitor {
    void visitKey(DownloadInfo downloadInfo);

    void visitStartTime(DownloadInfo downloadInfo);

    void visitEndTime(DownloadInfo downloadInfo);

    void visitBinding(DownloadInfo downloadInfo);

    void visitStatusFlag(DownloadInfo downloadInfo);

    void visitTypeCode(DownloadInfo downloadInfo);

    void onItemKey(long key);

    void onStartTime(long startTime);

    void onLastModified(long lastModified);
}
