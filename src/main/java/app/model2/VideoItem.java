package app.model2;

/** A video entry of VideoList3.videoList; the app reads none of its fields. */
public final class VideoItem {
}
