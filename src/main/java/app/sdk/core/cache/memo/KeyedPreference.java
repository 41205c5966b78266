/*
 * A Preference whose value text is read through AppUtils by its own key, not by the superclass
 * name.
 */
package app.sdk.core.cache.memo;

import app.sdk.core.Converter;
import app.sdk.core.Preference;
import app.sdk.core.Value;
import app.cache.init.AppUtils;

public final class KeyedPreference<ValueType extends Value<?>>
    extends Preference<ValueType>
{
    public final String key;
    public KeyedPreference(final String key,
        final String name, final ValueType defValue,
        final Converter<String, ValueType> converter)
    {
        super(name, defValue, converter);
        this.key = key;
    }
    @Override
    public String resolve(final String def)
    {
        // def is not passed on; the lookup always gets null as its fallback.
        return AppUtils.
            getStringOrDefault(key, null);
    }
}
