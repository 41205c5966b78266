package app.model2;

import java.io.Serializable;

/** A head image of a video (VideoInfo2.headImgList); the app reads none of its fields. */
public final class HeadImg implements Serializable {
}
