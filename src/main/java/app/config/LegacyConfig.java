package app.config;

@Deprecated
public class LegacyConfig extends BaseConfig
{
    protected LegacyConfig() {
        super(null, null, null, false);
    }
}
