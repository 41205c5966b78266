/*
 * Holds one equity status record: an id, a name, a numeric status code and a remark, all
 * immutable. The id and remark must be non-null, while the name may be null, and hashing handles
 * that case. isClosed groups the codes 2, 3 and 4 together, and equality, hashing and the text
 * form cover all four fields.
 */
package app.data.cache.model;

import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 权益状态信息实体类
 */
public final class EquityStatusInfo {
    public final String equityId;
    public final String equityName;
    public final int status;
    public final String remark;

    public EquityStatusInfo(String equityId, String equityName, int status, String remark) {
        // Only the id and remark are checked; equityName is stored as given, even when null.
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(remark, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.status = status;
        this.remark = remark;
    }

    public final String getEquityId() {
        return equityId;
    }

    public final String getEquityName() {
        return equityName;
    }

    public final String getRemark() {
        return remark;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * 判断权益状态是否为 2、3 或 4
     * @return 状态为 2、3 或 4 时返回 true，否则返回 false
     */
    public final boolean isClosed() {
        // For example, status 3 yields true, while 1 or 5 yields false.
        return status == 2 || status == 3 || status == 4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityStatusInfo)) return false;

        EquityStatusInfo other = (EquityStatusInfo) o;
        return Intrinsics.areEqual(equityId, other.equityId) &&
                Intrinsics.areEqual(equityName, other.equityName) &&
                status == other.status &&
                Intrinsics.areEqual(remark, other.remark);
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        // A null name contributes 0, matching equals, where Intrinsics.areEqual treats two null
        // names as equal.
        result = 31 * result + (equityName == null ? 0 : equityName.hashCode());
        // The int status is added as is, so statuses 2 and 3 differ by exactly 1 in the result for
        // otherwise equal records.
        result = 31 * result + status;
        result = 31 * result + remark.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-71, 32}) +
                equityId +
                StringDecoder.decode(new byte[]{}, new byte[]{91, -96}) +
                equityName +
                StringDecoder.decode(new byte[]{}, new byte[]{26, 31}) +
                status +
                StringDecoder.decode(new byte[]{}, new byte[]{100, 60}) +
                remark +
                ")";
    }
}
