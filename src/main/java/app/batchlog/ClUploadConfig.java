/*
 * Configures a BatchLogUploader with handler thread name "cl_sd", a cache key of the process
 * prefix plus "_cl_sn_v1", type id 5, and SDK name "clnsdk" for upload bodies.
 */
package app.batchlog;

import app.codec2.ProcessUtils;

public class ClUploadConfig extends BatchLogUploader {
    public ClUploadConfig() {
    }

    public static ClUploadConfig create() {
        return new ClUploadConfig();
    }

    @Override
    public String getProtocolName() {
        return ProcessUtils.getPrefix() + "_cl_sn_v1";
    }

    @Override
    public String getSdCode() {
        return "cl_sd";
    }

    @Override
    public int getTypeId() {
        return 5;
    }

    @Override
    public String getSdkName() {
        return "clnsdk";
    }
}
