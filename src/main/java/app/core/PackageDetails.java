package app.core;

/** Holders of package details. */
public final class PackageDetails {
    private PackageDetails() {
    }

    /** One installed package as an app list entry is built from (app.appinfo.AppInfo). */
    public static final class PackageInfo2 {
        public String packageName;
        public String versionName;
        public int versionCode;
        /** ApplicationInfo flags of the package. */
        public int flags;
        /** MIME type, encoded as TextCodec decodes it. */
        public String encodedMime;
        public long firstInstallTime;
        public long lastUpdateTime;
        public String appLabel;
    }
}
