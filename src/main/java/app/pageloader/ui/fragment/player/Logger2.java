/*
 * Deprecated contract with one log method that takes a MediaSource, a remote-source flag, a file
 * state and a GenericMarker handler.
 */
package app.pageloader.ui.fragment.player;

import android.content.Context;

import app.permission.ui.fragment.callback.GenericMarker;
import app.pageloader.ui.fragment.model.MediaSource;

@Deprecated
public interface Logger2 {
   void log(Context context, boolean remoteSource, int fileState, MediaSource mediaSource, GenericMarker<MediaSource> mediaSourceHandler);
}
