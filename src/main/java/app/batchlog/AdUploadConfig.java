/*
 * Configures a BatchLogUploader with handler thread name "ad_sd", a cache key of the process
 * prefix plus "_ad_sn_v1", type id 4, and SDK name "starksdk" for upload bodies.
 */
package app.batchlog;

import app.codec2.ProcessUtils;

public class AdUploadConfig extends BatchLogUploader {
    public AdUploadConfig() {
    }

    public static AdUploadConfig create() {
        return new AdUploadConfig();
    }

    @Override
    public String getProtocolName() {
        return ProcessUtils.getPrefix() + "_ad_sn_v1";
    }

    @Override
    public String getSdCode() {
        return "ad_sd";
    }

    @Override
    public int getTypeId() {
        return 4;
    }

    @Override
    public String getSdkName() {
        return "starksdk";
    }
}
