package app.cache.pages.store.data;

/**
 * One ad that the ads notice lists: its title, description and subtitle.
 */
public class AdItem {

    public String title = null;

    public String description = null;

    public String subtitle = null;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
