// Stand-in for Tinker's com.tencent.tinker.loader.shareutil.SharePatchInfo (see ShareTinkerInternals): the installed patch
// versions a version check failed against.
package com.tencent.tinker.loader.shareutil;

public final class SharePatchInfo {

    public final String oldVersion;
    public final String newVersion;

    public SharePatchInfo(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
