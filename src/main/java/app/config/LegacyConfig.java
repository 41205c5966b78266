/*
 * Deprecated config using the registry's context, a null name and default registration.
 */
package app.config;

@Deprecated
public class LegacyConfig extends BaseConfig
{
    protected LegacyConfig() {
        super(ConfigRegistry.getAppInfo().getContext(), null, null, false);
    }
}
