package app.app.events.parser;

/** One section-table entry: where its data starts in the file. */
public abstract class SectionEntry {
    public long offset;
}
