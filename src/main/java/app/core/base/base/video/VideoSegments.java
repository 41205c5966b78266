package app.core.base.base.video;

/**
 * The segments a video is cut into.
 */
public final class VideoSegments {

    private VideoSegments() {
    }

    /** One cut segment of the video. */
    public static final class Segment {
    }
}
