/*
 * Holds the display and pricing data of a goods entry as strings, where only position may not be
 * null. It implements Parcelable so it can be passed between Android components, with Parcelize
 * generating the parcel writing and reading. equals and hashCode use the same fourteen fields in
 * the same order, so equal objects always give equal hashes.
 */
package com.brilaria.lazyprofit.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

import app.util.codec.codec.codec.StringDecoder

/**
 * Keep stops shrinking tools from removing or renaming the class, so the names of its fields
 * survive in release builds.
 */
@Parcelize
@Keep
data class GoodsExtra(
    val position: String,
    val tag: String?,
    val bottom: String?,
    val unitPrice: String?,
    val newUnitPrice: String?,
    val underLine: String?,
    val leftPrice: String?,
    val rightPrice: String?,
    val unitSuffix: String?,
    val isHidden: String?,
    val payMode: String?,
    val bindGoodsId: String?,
    val everyPrice: String?,
    val discountTag: String? // 优惠标签
) : Parcelable {

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin's != on nullable strings treats two nulls as equal, so fields that are both missing
     * do not make objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsExtra) return false

        if (position != other.position) return false
        if (tag != other.tag) return false
        if (bottom != other.bottom) return false
        if (unitPrice != other.unitPrice) return false
        if (newUnitPrice != other.newUnitPrice) return false
        if (underLine != other.underLine) return false
        if (leftPrice != other.leftPrice) return false
        if (rightPrice != other.rightPrice) return false
        if (unitSuffix != other.unitSuffix) return false
        if (isHidden != other.isHidden) return false
        if (payMode != other.payMode) return false
        if (bindGoodsId != other.bindGoodsId) return false
        if (everyPrice != other.everyPrice) return false
        if (discountTag != other.discountTag) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null, with Int overflow
     * wrapping. For example, if position is "a" (hash 97) and tag is null, the result after tag is
     * 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (bottom?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (newUnitPrice?.hashCode() ?: 0)
        result = 31 * result + (underLine?.hashCode() ?: 0)
        result = 31 * result + (leftPrice?.hashCode() ?: 0)
        result = 31 * result + (rightPrice?.hashCode() ?: 0)
        result = 31 * result + (unitSuffix?.hashCode() ?: 0)
        result = 31 * result + (isHidden?.hashCode() ?: 0)
        result = 31 * result + (payMode?.hashCode() ?: 0)
        result = 31 * result + (bindGoodsId?.hashCode() ?: 0)
        result = 31 * result + (everyPrice?.hashCode() ?: 0)
        result = 31 * result + (discountTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field follows a label piece from StringDecoder.decode. String concatenation prints
        // a null field as "null", and a closing ")" ends the text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf(19, 90)) + position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-82, -119)) + tag +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-74, 45)) + bottom +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-86, -62)) + unitPrice +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(87, 107)) + newUnitPrice +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(9, -81)) + underLine +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-119, -24)) + leftPrice +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(121, 12)) + rightPrice +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(110, 46)) + unitSuffix +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-42, -46)) + isHidden +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-58, 127)) + payMode +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-15, -3)) + bindGoodsId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(-123, -121)) + everyPrice +
            StringDecoder.decode(byteArrayOf(), byteArrayOf(24, -5)) + discountTag + ")"
    }
}
