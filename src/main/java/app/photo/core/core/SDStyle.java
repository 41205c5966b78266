package app.photo.core.core;

/** A drawing style of the SD editor (upper tab row); id is what a generation request names. */
public final class SDStyle {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
