/*
 * Supplies the initializer for TextSplitter's lazy singleton; keyMain is the one shared instance,
 * and each invoke builds a new TextSplitter.
 */
package app.cache8;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TextSplitter$1 extends Lambda<TextSplitter> implements Function0<TextSplitter> {
    public static final TextSplitter$1 keyMain = new TextSplitter$1();

    public TextSplitter$1() {
        super(0);
    }

    @Override
    public final TextSplitter invoke() {
        return new TextSplitter();
    }
}
