/*
 * Supplies EventBuffer with code "pb_ch", type id 0, and a protocol name of the process prefix
 * plus "_pb_el_v1", with a create factory.
 */
package app.batchlog;

import app.codec2.ProcessUtils;

public class PbUploadConfig extends EventBuffer {
    public PbUploadConfig() {
    }

    public static PbUploadConfig create() {
        return new PbUploadConfig();
    }

    @Override
    public String getProtocolName() {
        return ProcessUtils.getPrefix() + "_pb_el_v1";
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
