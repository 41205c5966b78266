/*
 * Holds one page of VipOrder results with its paging metadata. fillData fills the fields from a
 * server JSON object and a list the caller has already parsed. toJsonString writes every field and
 * the orders back into one JSON string. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.brilaria.lazyprofit.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

@Keep
public final class ReturnPageData<T> {

    /**
     * Starts at -1 and is not touched by fillData, so it stays -1 unless setNextDeadLine is
     * called. batchId and currentPage are likewise only set through their setters.
     */
    public long nextDeadLine = -1;
    public long batchId;

    public long endTime;
    public int total;

    public long version;
    public boolean isEnd;

    public long currentPage;
    public long nextPageStart;
    public List<VipOrder> dataList = new ArrayList<>();

    /**
     * Validity depends only on whether any orders are present, not on total or isEnd.
     */
    public final boolean isValid() {
        return !dataList.isEmpty();
    }

    public final long getBatchId() {
        return batchId;
    }
    public final void setBatchId(long batchId) {
        this.batchId = batchId;
    }
    public final long getEndTime() {
        return endTime;
    }
    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public final boolean isEnd() {
        return isEnd;
    }
    public final void setEnd(boolean end) {
        isEnd = end;
    }
    public final long getVersion() {
        return version;
    }
    public final void setVersion(long version) {
        this.version = version;
    }


    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final long getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final long getNextPageStart() {
        return nextPageStart;
    }

    public final void setNextPageStart(long nextPageStart) {
        this.nextPageStart = nextPageStart;
    }

    public final long getNextDeadLine() {
        return nextDeadLine;
    }

    public final void setNextDeadLine(long nextDeadLine) {
        this.nextDeadLine = nextDeadLine;
    }

    /**
     * The given list is stored as the same reference, so later changes the caller makes to it show
     * up here. The optInt and optLong calls return 0 when a key is absent or not numeric.
     */
    public final void fillData(final List<VipOrder> dataList, final JSONObject data) {
        Intrinsics.checkNotNullParameter(dataList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dataList = dataList;
        this.total = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only an exact value of 1 marks the last page. For example, 0, 2 or a missing key all
        // give false.
        this.isEnd = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        this.nextPageStart = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.endTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.version = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final List<VipOrder> getDataList() {
        return dataList;
    }

    /**
     * Rejecting null keeps dataList non-null, which isValid and toJsonString depend on when they
     * read the list.
     */
    public final void setDataList(final List<VipOrder> dataList) {
        Intrinsics.checkNotNullParameter(dataList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dataList = dataList;
    }

    /**
     * Writes the scalar fields first and the order array last, under separate keys.
     */
    public final String toJsonString() throws JSONException {
        final JSONObject root = new JSONObject();
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), total);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentPage);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextPageStart);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEnd);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextDeadLine);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), batchId);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime);
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
        // Falls back to the empty marker value when the orders cannot be serialized.
        Object value;
        try {
            final JSONArray r = new JSONArray();
            // Orders keep their list order in the array.
            for (VipOrder i : dataList) {
                r.put(i.toJson());
            }
            // The array is used only if every toJson call succeeded, so the output never holds a
            // partial list.
            value = r;
        } catch (Exception e) {
            e.printStackTrace();
            value = Unit.INSTANCE;
        }
        root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        String stringDecoder = root.toString();
        // Throws a NullPointerException if toString produced null, so callers always get a
        // non-null string.
        Intrinsics.checkNotNullExpressionValue(stringDecoder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return stringDecoder;
    }
}
