/*
 * Configures a BatchLogUploader with handler thread name "apm_sd", a cache key of the process
 * prefix plus "_ap_sn_v1", type id 7, and SDK name "mpasdk" for upload bodies.
 */
package app.batchlog;

import app.codec2.ProcessUtils;

public class ApmUploadConfig extends BatchLogUploader {
    public ApmUploadConfig() {
    }

    public static ApmUploadConfig create() {
        return new ApmUploadConfig();
    }

    @Override
    public String getSdkName() {
        return "mpasdk";
    }

    @Override
    public String getProtocolName() {
        return ProcessUtils.getPrefix() + "_ap_sn_v1";
    }

    @Override
    public String getSdCode() {
        return "apm_sd";
    }

    @Override
    public int getTypeId() {
        return 7;
    }
}
