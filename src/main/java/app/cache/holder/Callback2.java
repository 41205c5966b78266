/*
 * Holds one string constant, VALUE, decoded once in the static initializer; PageCache passes it as
 * the default when reading settings.
 */
package app.cache.holder;
import app.util.codec.codec.codec.StringDecoder;

public class Callback2 {
    public static final String VALUE;

    static {
        StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{-121, 3});
        StringDecoder.decode(/* ARR */ new byte[]{}, /* DICT */ new byte[]{57, -49});
        VALUE = StringDecoder.decode(/* ARR */ new byte[]{});
    }
}
