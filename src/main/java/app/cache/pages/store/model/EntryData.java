/*
 * A mutable holder that the setters below fill one field at a time. Each field starts null except
 * type, which starts at 0.
 */
package app.cache.pages.store.model;

import app.cache.pages.store.style.EntryStyle;

/**
 * The text of one notice that Entry builds: title, subtitle, summary, content, its type and style.
 */
public class EntryData {

    public String title = null;

    public String subtitle = null;

    public String summary = null;

    public String content = null;

    /**
     * A type of 0 matches EntryType.FLAG, whose getValue returns its ordinal.
     */
    public int type = 0;

    /**
     * style may stay null; EntryStyle.Companion.resolve turns null into EMPTY.
     */
    public EntryStyle style = null;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStyle(EntryStyle style) {
        this.style = style;
    }
}
