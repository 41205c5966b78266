/*
 * Immutable record of one VIP purchase order, holding status, payment and validity times, goods,
 * channel and price, which toJson copies field by field into an org.json JSONObject.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import app.util.codec.codec.codec.StringDecoder
import org.json.JSONObject

@Keep
data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime: Long,
    val startTime: Long,
    val endTime: Long,
    val goodsName: String,
    val channelId: String,
    val price: String,
    val periodType: Int,
    val times: Int,

) {

    // JSON keys are kept in encoded form and decoded at runtime.
    fun toJson(): JSONObject {
        // A new JSONObject is built on every call, so edits to a returned object never reach this
        // order or later results.
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userId)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderId)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderStatus)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payTime)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startTime)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), endTime)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goodsName)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), channelId)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), price)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), periodType)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), times)
        return json
    }
}
