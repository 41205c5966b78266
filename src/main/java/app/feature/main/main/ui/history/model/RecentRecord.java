package app.feature.main.main.ui.history.model;

/** A recently used picture as the recent list loads it: title, subtitle and the picture's address. */
public final class RecentRecord {
    private final String title;
    private final String subtitle;
    private final String icon;

    public RecentRecord(String title, String subtitle, String icon) {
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
