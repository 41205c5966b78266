package app.model2;

/** An image entry of ChangeImageInfo.changeImages; the app reads none of its fields. */
public final class ChangeImage {
}
