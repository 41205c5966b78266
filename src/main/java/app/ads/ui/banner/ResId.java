package app.ads.ui.banner;

import com.brilaria.lazyprofit.R;

public final class ResId {
    public static final int tvAutoScan = R.id.tvAutoScan;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvCancel = R.id.tvCancel;
    public static final int ivCardPreview = R.id.ivCardPreview;
    public static final int tvResultAndroidDataSummary = R.id.tvResultAndroidDataSummary;
    public static final int tvResultScanFilesSummary = R.id.tvResultScanFilesSummary;
    public static final int rvClarificationResults = R.id.rvClarificationResults;
    public static final int tvUnlock = R.id.tvUnlock;
    public static final int tvPhotoCompleteSummary = R.id.tvPhotoCompleteSummary;
    public static final int switchBoost = R.id.switch_BoostSwitch;
    public static final int tvResultPhoneDataSummary = R.id.tvResultPhoneDataSummary;
    public static final int btnBack = R.id.btnBack;
    public static final int keyMain = R.id.flAdBannerBottom;
    public static final int tvResultAndroidData = R.id.tvResultAndroidData;
    public static final int tvPhotoRecoveryStatus = R.id.tvPhotoRecoveryStatus;
    public static final int tvResultScanFiles = R.id.tvResultScanFiles;
    public static final int tvResultVideoClarificationSummary = R.id.tvResultVideoClarificationSummary;
    public static final int codeTwo = R.id.flNative;
    public static final int ivPic = R.id.ivPic;
    public static final int rvResultScan = R.id.rvResultScan;
    public static final int binding = R.id.btnStartScan;
    public static final int switchNumber = R.id.switch_NumberSwitch;
    public static final int tvResultVideoClarification = R.id.tvResultVideoClarification;
    public static final int tabGallery = R.id.tabGallery;
    public static final int tabExports = R.id.tabExports;
    public static final int tvPhotoRecovery = R.id.tvPhotoRecovery;
    public static final int switchCooling = R.id.switch_CoolingSwitch;
    public static final int switchInstruction = R.id.switch_InstructionSwitch;
    public static final int tvResultDataClear = R.id.tvResultDataClear;
}
