package app.feature.main.main.ui.history.model;

/** One cell of the recent grid: the picture's title, its subtitle, and the address of the picture it shows. */
public final class RecentGridItem {
    private final String title;
    private final String subtitle;
    private final String icon;

    public RecentGridItem(String title, String subtitle, String icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }
}
