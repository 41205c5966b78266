/*
 * Holds the state of one download task in public fields and carries it across Android processes as
 * a Parcelable. An instance is filled from a DownloadTask by a constructor, refreshed later by
 * updateFrom, or rebuilt from a Parcel through CREATOR. updateFrom only accepts a task whose
 * taskId equals mId. writeToParcel and the Parcel constructor must list the fields in the same
 * order, because the parcel stores values without names.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.events.DownloadTask;

/**
 * 下载任务信息
 */
public class DownloadInfo implements Parcelable {

    /**
     * 任务id
     */
    public long mId;

    /**
     * 任务标题
     */
    public String title;

    /**
     * 文件名
     */
    public String mFileName;

    /**
     * MIME类型
     */
    public String mMimeType;

    /**
     * 任务当前状态
     */
    public int mStatus;

    /**
     * 失败原因
     */
    public String mFailMsg;

    /**
     * 服务器响应返回的状态码
     */
    public int httpCode;

    public long lastModified;

    /**
     * 当前下载字节
     */
    public long currentByte;

    /**
     * 文件总大小
     */
    public long totalBytes;

    /**
     * 下载优先级
     */
    public int priority;

    /**
     * 网络类型
     */
    public int supportNetWork;

    /**
     * 资源存放路径
     */
    public String filePath;

    /**
     * etag
     */
    public String etag;
    public String cookie;
    /**
     * 失败重试次数
     */
    public int retryCount;
    /**
     * 标识位
     */
    public int flags = 0;

    /**
     * These empty defaults last only with the no-argument constructor; the other two constructors
     * overwrite all four.
     */
    public String mUrl = "";
    public String mRemark = "";

    public String userAgent = "";
    public String destPath = "";

    public DownloadInfo(){
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later read and corrupts the object.
     */
    public DownloadInfo(Parcel in) {
        mStatus = in.readInt();
        httpCode = in.readInt();
        mId = in.readLong();
        mFailMsg = in.readString();
        mFileName = in.readString();
        currentByte = in.readLong();
        totalBytes = in.readLong();
        priority = in.readInt();
        mMimeType = in.readString();
        lastModified = in.readLong();
        supportNetWork = in.readInt();
        filePath = in.readString();
        title = in.readString();
        etag = in.readString();
        cookie = in.readString();
        retryCount = in.readInt();
        flags = in.readInt();
        mUrl = in.readString();
        mRemark = in.readString();
        userAgent = in.readString();
        destPath = in.readString();
    }

    /**
     * Copies every field from the task except httpCode and mFailMsg, which are set to -1 and an
     * empty string instead.
     */
    public DownloadInfo(DownloadTask config) {
        lastModified = config.lastModified;
        title = config.title;
        mMimeType = config.mimeType;
        mStatus = config.status;
        mFileName = config.fileName;
        currentByte = config.currentByte;
        totalBytes = config.totalBytes;
        httpCode = -1;
        mFailMsg = "";
        // The id comes from the task id, and updateFrom matches on that same value.
        mId = config.taskId;
        priority = config.priority;
        supportNetWork = config.supportNetWork;
        filePath = config.filePath;
        etag = config.etag;
        cookie = config.cookie;
        retryCount = config.retryCount;
        flags = config.flags;
        mUrl = config.url;
        mRemark = config.remark;
        userAgent = config.userAgent;
        destPath = config.destPath;
    }

    /**
     * Zero tells Parcelable that the contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back: mStatus, httpCode,
        // mId, then the rest in the same sequence.
        dest.writeInt(mStatus);
        dest.writeInt(httpCode);
        dest.writeLong(mId);
        dest.writeString(mFailMsg);
        dest.writeString(mFileName);
        dest.writeLong(currentByte);
        dest.writeLong(totalBytes);
        dest.writeInt(priority);
        dest.writeString(mMimeType);
        dest.writeLong(lastModified);
        dest.writeInt(supportNetWork);
        dest.writeString(filePath);
        dest.writeString(title);
        dest.writeString(etag);
        dest.writeString(cookie);
        dest.writeInt(retryCount);
        // this.flags is required because the parameter named flags hides the field; without it the
        // parcel write flags would be stored instead.
        dest.writeInt(this.flags);
        dest.writeString(mUrl);
        dest.writeString(mRemark);
        dest.writeString(userAgent);
        dest.writeString(destPath);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when unparcelling; single
     * objects go through the Parcel constructor.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel source) {
            return new DownloadInfo(source);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    public void updateFrom(DownloadTask config) {
        // A null task or a different id changes nothing, so an object only takes updates for its
        // own task; for example mId 7 ignores a task with taskId 8.
        if (config == null || config.taskId != mId)
            return;

        // mId, httpCode and mFailMsg are left untouched here.
        mMimeType = config.mimeType;
        mStatus = config.status;
        mFileName = config.fileName;
        currentByte = config.currentByte;
        totalBytes = config.totalBytes;
        priority = config.priority;
        filePath = config.filePath;
        lastModified = config.lastModified;
        supportNetWork = config.supportNetWork;
        title = config.title;
        etag = config.etag;
        cookie = config.cookie;
        retryCount = config.retryCount;
        flags = config.flags;
        mUrl = config.url;
        mRemark = config.remark;
        userAgent = config.userAgent;
        destPath = config.destPath;
    }

    @Override
    public String toString() {
        // Prints only some fields, leaving out paths, URL, cookie, etag and user agent.
        return "mId = " + mId + ", title=" + title + ", mFileName=" + mFileName +
                ", mStatus=" + mStatus + ", mMimeType=" + mMimeType +
                ", mFailMsg=" + mFailMsg + ", httpCode=" + httpCode +
                ", currentByte=" + currentByte + " mTotalBytes = " + totalBytes +
                " mSupportNetWork = " + supportNetWork + " mRemark = " + mRemark;
    }
}
