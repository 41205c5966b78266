package vendor.app.core.core.play.video;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** Builds the media source of a video VideoPlayerView streams from its url (progressive or HLS, by the url). */
public final class MediaSourceHelper {

    private MediaSourceHelper() {
    }

    public static MediaSource create(Context context, String url) {
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(new DefaultDataSourceFactory(context));
        return factory.createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }
}
