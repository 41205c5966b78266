package app.batchlog;

import app.cache4.SettingsFacade;

/**
 * Settings for the pb type; its cache key ends in "_pb_el_v1" under the shared prefix.
 */
public class PbUploadConfig extends EventBuffer {
    public PbUploadConfig() {
    }

    public static PbUploadConfig create() {
        return new PbUploadConfig();
    }

    @Override
    public String getProtocolName() {
        return SettingsFacade.getPrefix() + "_pb_el_v1";
    }

    @Override
    public String getSdCode() {
        return "pb_ch";
    }

    @Override
    public int getTypeId() {
        return 0;
    }
}
