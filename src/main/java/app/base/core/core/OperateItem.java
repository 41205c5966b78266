package app.base.core.core;

/** An item of the home banner (OperateLayoutView): what it shows and what a tap opens (type, id). */
public final class OperateItem {
    private int id;
    private String title;
    private String imageUrl;
    private String type;

    public OperateItem(int id, String title, String imageUrl, String type) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }
}
