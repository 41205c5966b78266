/*
 * Function object that returns a new ImageResizer on each call; its shared keyMain is the
 * initializer of the lazy ImageResizer.instance.
 */
package app.cache.core.core.tools.helper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageResizer$1 extends Lambda<ImageResizer> implements Function0<ImageResizer> {
    public ImageResizer$1() {
        super(0);
    }
    @Override
    public final ImageResizer invoke() {
        return new ImageResizer();
    }
    public static final ImageResizer$1 keyMain = new ImageResizer$1();
}
