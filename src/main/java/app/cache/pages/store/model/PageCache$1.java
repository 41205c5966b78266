/*
 * Supplies new PageCache instances as a no-argument Kotlin function; the shared keyMain instance
 * serves as PageCache's lazy initializer.
 */
package app.cache.pages.store.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageCache$1 extends Lambda<PageCache>
        implements Function0<PageCache> {

    public static final PageCache$1 keyMain = new PageCache$1();

    @Override
    public final PageCache invoke() {
        return new PageCache();
    }

    public PageCache$1() {
        super(0);
    }
}
