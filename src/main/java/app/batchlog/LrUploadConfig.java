/*
 * Configures a BatchLogUploader with handler thread name "lrd_sd", a cache key of the process
 * prefix plus "_lr_sn_v1", type id 6, and SDK name "lrdsdk" for upload bodies.
 */
package app.batchlog;

import app.codec2.ProcessUtils;

public class LrUploadConfig extends BatchLogUploader {
    public LrUploadConfig() {
    }

    public static LrUploadConfig create() {
        return new LrUploadConfig();
    }

    @Override
    public String getSdkName() {
        return "lrdsdk";
    }

    @Override
    public String getProtocolName() {
        return ProcessUtils.getPrefix() + "_lr_sn_v1";
    }

    @Override
    public String getSdCode() {
        return "lrd_sd";
    }

    @Override
    public int getTypeId() {
        return 6;
    }
}
