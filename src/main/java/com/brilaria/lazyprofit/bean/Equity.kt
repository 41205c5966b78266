/*
 * Carries one equity record that Gson reads from JSON using keys equal to the property names, and
 * builds a string form from decoded labels and field values; endTime and times are the only
 * mutable fields.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import app.util.codec.codec.codec.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keep stops shrinking tools from removing or renaming this class, so reflective Gson mapping can
 * still find its fields.
 */
@Keep
data class Equity(
    @JsonKey("appId")
    val appId: String,
    @JsonKey("userId")
    val userId: String,
    @JsonKey("equityId")
    val equityId: String,
    @JsonKey("equityName")
    val equityName: String,
    @JsonKey("endTime")
    var endTime: Long,
    @JsonKey(("equityIds"))
    val equityIds: String,
    @JsonKey("times")
    var times: Int,
    @JsonKey("timesEquityIds")
    val timesEquityIds: String,
) {
    override fun toString(): String {
        // Eight decoded labels come before the eight fields, and a last piece decoded from two
        // arrays closes the text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf(47, 88)) + appId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(91, -60)) + userId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-42, 81)) + equityId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(21, -16)) + equityName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(42, -86)) + endTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-108, 53)) + equityIds +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(63, -20)) + times +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-55, 85)) + timesEquityIds +
                StringDecoder.decode(byteArrayOf(96, 90), byteArrayOf(71, 115))
    }
}
