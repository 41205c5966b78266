package app.cache.loader;

import java.util.List;

/** A crash report as the crash filter sees it: the tags (class names) it carries. */
public interface PageTagProvider {
    List<String> getTags();
}
