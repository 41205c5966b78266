/*
 * Pairs a log id with its list of equities.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import app.util.codec.codec.codec.StringDecoder

@Keep
data class EquityLogId(
    val logId:String,
    val equityList:List<Equity>
){
    override fun toString(): String {
        // The list is printed through List.toString, which calls each Equity's own toString.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf(71, -110)) + logId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(125, -104)) + equityList + ")"
    }
}
