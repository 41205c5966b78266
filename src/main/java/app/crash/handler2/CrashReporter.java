package app.crash.handler2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import app.crash.base.ConfigReader;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashReport;
import app.device.base.util.StorageUtils;
import app.util.codec.codec.codec.StringDecoder;
import app.crash.util.FileUtils;
import core.info.CrashState;
import app.crash.PrefsHelper;

public class CrashReporter extends CrashHandler {
    public static final String keyMain;

    //region fields
    public Context context;
    public ReportConfig config;
    //endregion

    //region constructor
    public CrashReporter(Context ctx, ReportConfig cfg) {
        this.context = ctx;
        this.config = cfg;
    }
    //endregion

    //region override
    @Override
    public void handle(CrashReport report, Thread t, Throwable e) {
        CrashReport.Store res = report.getStore();
        StringBuilder log = new StringBuilder(400);

        // package name
        String pkg = context.getPackageName();
        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{18, 49}),
                pkg);

        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-27, 57}),
                ConfigReader.formatConfig(config));

        // data directory
        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{46, 73}),
                context.getApplicationInfo().dataDir);

        // time zone
        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-106, 15}),
                TimeZone.getDefault().getDisplayName());

        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-35, -118}),
                FileUtils.getId());

        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{81, -10}),
                StringDecoder.decode(new byte[]{}, new byte[]{77, 81}));

        res.putValue(StringDecoder.decode(new byte[]{10, -54}, new byte[]{102, -68}),
                PrefsHelper.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{-22, 91}))
                        + StringDecoder.decode(new byte[]{1}, new byte[]{59, 121})
                        + PrefsHelper.readLong(context, StringDecoder.decode(new byte[]{}, new byte[]{-9, 3}), -1)
        );

        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-12, 44}),
                FileUtils.getId());
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileUtils.getId());

        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{97, -110}),
                String.valueOf(PrefsHelper.getCounter(context)));

        try {
            String storageInfo = StorageUtils.getStorageInfo(context);
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{91, 7}),
                    storageInfo);
        } catch (Throwable ex) {
        }

        // stack trace, including every cause
        String trace;
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            trace = sw.toString();
            pw.close();
            res.putValue(keyMain, trace);
        } catch (Throwable e2) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e2.printStackTrace(printWriter);
            res.putValue(keyMain, StringDecoder.decode(new byte[]{}, new byte[]{-65, 50}) + writer.toString());
            printWriter.close();
        }

        // cache size
        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{122, 55}),
                String.valueOf(FileUtils.getCacheSize(context)));

        String session = ConfigReader.readSession(config);
        if (!TextUtils.isEmpty(session)) {
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{97, 121}),
                    session);
        }
        // session id
        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{81, 64}),
                config.getSessionId());

        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + session);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getSessionId());

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            // installer package
            String installFrom = pm.getInstallerPackageName(pkg);
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{60, -50}),
                    installFrom);

            if (pi != null) {
                // versionCode
                res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-119, 74}),
                        String.valueOf(pi.versionCode));
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + pi.versionCode);

                // is system app
                boolean isSystem = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{67, 47}),
                        String.valueOf(isSystem));

                // signature hex
                try {
                    String signHex = FileUtils.toHex(FileUtils.signatureBytes(pi.signatures));
                    res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{82, 14}),
                            signHex);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + signHex);
                } catch (Throwable ex) {
                }

                // signature issuer names
                try {
                    String psi = signatureIssuers(pi.signatures);
                    res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{70, 68}),
                            URLEncoder.encode(String.valueOf(psi), StringDecoder.decode(new byte[]{}, new byte[]{})));
                } catch (Throwable ex) {
                }

                // apk digest
                String publicSourceDir = pi.applicationInfo.publicSourceDir;
                if (TextUtils.isEmpty(publicSourceDir)) {
                    res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{100, -38}),
                            StringDecoder.decode(new byte[]{-74, 124}, new byte[]{-8, 61}));
                } else {
                    File sourceApk = new File(publicSourceDir);
                    if (sourceApk.isFile() && sourceApk.canRead()) {
                        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{19, -48}),
                                String.valueOf(FileUtils.fileDigest(sourceApk)));
                    } else {
                        res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{36, -42}),
                                StringDecoder.decode(new byte[]{10, -49}, new byte[]{88, -117}));
                    }
                }
            }
        } catch (Throwable ee) {
        }

        appendDeviceInfo(report);
        appendVersionInfo(report.getStore());
        appendTimeInfo(report);

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), log.toString());
    }

    public final void appendTimeInfo(CrashReport report) {
        try {
            CrashReport.Store res = report.getStore();
            String timestamp = config.getTimestamp();
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-85, -65}),
                    timestamp);
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{88, 43}),
                    String.valueOf(CrashState.startTime));
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-72, -40}),
                    String.valueOf(CrashState.buildId));
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-71, -8}),
                    String.valueOf(CrashState.enabled ? StringDecoder.decode(new byte[]{-125}, new byte[]{-78, -93}) : StringDecoder.decode(new byte[]{46}, new byte[]{30, -14})));
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-36, -22}),
                    String.valueOf(PrefsHelper.getStartMillis(context) / 1000L));

            // -2: timestamp not a number, -1: no usable start time
            long delta = -2;
            try {
                delta = Long.parseLong(timestamp);
                if (delta > 1 && CrashState.startTime > 1) {
                    delta = delta - CrashState.startTime;
                } else {
                    delta = -1;
                }
            } catch (NumberFormatException e) {
            }
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{106, -45}),
                    String.valueOf(delta));
        } catch (Throwable ex) {
        }
    }

    public final String signatureIssuers(Signature[] signatures) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringBuilder psi = new StringBuilder();
            for (Signature sig : signatures) {
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(sig.toByteArray()));
                String issuer = cert.getIssuerDN().toString();
                psi.append(issuer).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            psi = new StringBuilder(psi.toString().trim());
            return psi.toString();
        } catch (Throwable ex) {
            return null;
        }
    }

    public final void appendDeviceInfo(CrashReport report) {
        try {
            CrashReport.Store res = report.getStore();
            int version = Build.VERSION.SDK_INT;
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-61, 102}),
                    String.valueOf(version));
            String model = Build.MODEL;
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-42, -61}),
                    model);
            String manuf = Build.MANUFACTURER;
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-79, -57}),
                    String.valueOf(manuf));
            String cpu_abi = Build.CPU_ABI;
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{-101, 32}),
                    cpu_abi);
        } catch (Throwable ex) {
        }
    }

    public final void appendVersionInfo(CrashReport.Store res) {
        try {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo firstPackage = pm.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String firstVersion = firstPackage.versionName + StringDecoder.decode(new byte[]{19}, new byte[]{40, 13}) + firstPackage.versionCode;
                res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{57, 46}),
                        firstVersion);
            } catch (Throwable ex) {
            }
            PackageInfo secondPackage = pm.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            String secondVersion = secondPackage.versionName + StringDecoder.decode(new byte[]{111}, new byte[]{84, 50}) + secondPackage.versionCode;
            res.putValue(StringDecoder.decode(new byte[]{}, new byte[]{117, -75}),
                    secondVersion);
        } catch (Throwable ex) {
        }
    }
    //endregion

    //region config
    public interface ReportConfig {
        String getChannelId();

        String getTimestamp();

        String getSessionId();

        String getAppKey();
    }
    //endregion

    static {
        keyMain = StringDecoder.decode(new byte[]{}, new byte[]{-92, -12});
    }


}
