package app.photo.core.core.model;

/** A category of template ideas (lower tab row of the SD editor; one page each). */
public final class IdeaCategory {
    private int id;
    private int type;
    private String name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
