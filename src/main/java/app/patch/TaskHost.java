/*
 * Marker interface with no members; DownloadTask casts its host to PatchUpdater.PatchConfig.
 */
package app.patch;

public interface TaskHost {}
