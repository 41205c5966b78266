/*
 * Holds one app's record, filled from a FlatBuffers PageDetail (as raw bytes or as an
 * already-parsed table) or from PackageDetails.PackageInfo2, and written back to bytes by toBytes.
 * The two PageDetail constructors copy the same fields out of the table, so an entry passed
 * through toBytes and the byte constructor keeps them. The mode is held only in memory, and
 * sizeBytes is set only by a PageDetail read or by setSizeBytes. Equality and hashing use just the
 * package name, version name and version number.
 */
package app.appinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.codec2.TextCodec;

import app.core.DeviceChecks;
import app.core.PackageDetails;
import app.binary.table.PageDetail;

import com.google.flatbuffers.FlatBufferBuilder;

public class AppInfo {

    public byte kind;
    public int versionNumber;
    public int versionCode;

    public String packageName;
    public String versionName;
    public String mimeType;
    public String dataPath;
    public String appLabel;

    public long lastUpdateTime;
    public long firstInstallTime;
    /**
     * Only the byte-array constructor and setMode assign this, so entries from the other
     * constructors start at 0.
     */
    public int mode;
    public long sizeBytes;

    public AppInfo(byte[] source2, int modError) {
        // ByteBuffer.wrap does not copy, so the caller's array backs the table while the getters
        // below read it.
        PageDetail seq = PageDetail.getRootAs(ByteBuffer.wrap(source2));
        this.packageName = seq.getField0();
        this.versionName = seq.getField1();
        this.versionNumber = seq.getField2();
        this.kind = seq.getKind();
        this.versionCode = seq.getField6();
        this.mimeType = seq.getSubtitle();
        this.dataPath = seq.getField5();
        this.firstInstallTime = seq.getField9();
        this.lastUpdateTime = seq.getField10();
        this.appLabel = seq.getField11();
        this.mode = modError;
        this.sizeBytes = seq.getExpiry();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // An exact class match, rather than instanceof, keeps subclasses from ever equalling an
        // AppInfo.
        if (o.getClass() != AppInfo.class) {
            return false;
        }

        final AppInfo fi = (AppInfo) o;
        // TextUtils.equals treats two nulls as equal, which matches hashCode mapping a null string
        // to 0.
        return TextUtils.equals(this.packageName, fi.packageName)
                && TextUtils.equals(this.versionName, fi.versionName)
                && (this.versionNumber == fi.versionNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, e.g. null name, null versionName and
        // versionNumber 5 give 31*0+5 = 5.
        int h = packageName == null ? 0 : packageName.hashCode();
        h = 31 * h + (versionName == null ? 0 : versionName.hashCode());
        return 31 * h + versionNumber;
    }

    @Override
    public String toString() {
        // Object.toString prints the class name and the hex of hashCode, so equal entries print
        // alike.
        return super.toString();
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionNumber() {
        return versionNumber;
    }


    public byte getKind() {
        return kind;
    }

    public boolean hasSameTimes() {
        // Exact comparison of the two stored timestamps, with no tolerance.
        return firstInstallTime == lastUpdateTime;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public void setSizeBytes(long sizeBytes){
     this.sizeBytes = sizeBytes;
    }

    public String getDataPath() {
        return dataPath;
    }

    public int getMode() {
        return mode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * Serializes this entry; the mode is not written.
     */
    public byte[] toBytes() {
        FlatBufferBuilder bb = new FlatBufferBuilder();
        // Argument order must follow createPageDetail's parameters, and the two 0L slots are
        // written as constants, not from this entry.
        bb.finish(PageDetail.createPageDetail(
                bb,
                DeviceChecks.encodeString(bb, packageName),
                DeviceChecks.encodeString(bb, versionName),
                versionNumber,
                kind,
                DeviceChecks.encodeString(bb, mimeType),
                DeviceChecks.encodeString(bb, dataPath),
                versionCode,
                0L,
                0L,
                firstInstallTime,
                lastUpdateTime,
                DeviceChecks.encodeString(bb, appLabel),
                sizeBytes));
        return DeviceChecks.finish(bb);
    }

    /**
     * Same field mapping as the byte-array constructor, but mode is left at 0 because no value is
     * passed in.
     */
    public AppInfo(PageDetail seq) {
        this.packageName = seq.getField0();
        this.versionName = seq.getField1();
        this.versionNumber = seq.getField2();
        this.kind = seq.getKind();
        this.versionCode = seq.getField6();
        this.mimeType = seq.getSubtitle();
        this.dataPath = seq.getField5();
        this.firstInstallTime = seq.getField9();
        this.lastUpdateTime = seq.getField10();
        this.appLabel = seq.getField11();
        this.sizeBytes = seq.getExpiry();
    }

    /**
     * Builds an entry from package details; system and updated system apps are marked in the kind.
     */
    public AppInfo(PackageManager pm, PackageDetails.PackageInfo2 prevSessionInfo) {
        this.packageName = prevSessionInfo.packageName;
        this.versionName = prevSessionInfo.versionName;
        this.versionNumber = prevSessionInfo.versionCode;
        // Either flag bit set in the mask yields the true byte, so updated system apps fall in the
        // same kind as system apps.
        this.kind = DeviceChecks.toByte((prevSessionInfo.flags
                & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0);
        this.mimeType = TextCodec.decode(prevSessionInfo.encodedMime);
        // The raw flag word is kept in versionCode, which toBytes writes to the slot that
        // getField6 reads back. sizeBytes is not set here and stays 0 until setSizeBytes.
        this.versionCode = prevSessionInfo.flags;
        this.firstInstallTime = (prevSessionInfo.firstInstallTime);
        this.lastUpdateTime = (prevSessionInfo.lastUpdateTime);
        this.appLabel = prevSessionInfo.appLabel;
    }

}
