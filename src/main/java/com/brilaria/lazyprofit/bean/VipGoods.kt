/*
 * Data class holding one membership entitlement offer: its identity, linked goods, prices kept as
 * strings, trial settings, duration, display tags and images, and optional extra details.
 * Parcelize generates the Parcelable code, so instances can pass between Android components, and
 * toJsonString turns one into JSON.
 */
package com.brilaria.lazyprofit.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.codec.hash.JsonUtils
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so names read by
 * reflection stay as declared.
 */
@Keep
@Parcelize
data class VipGoods (
    /**
     * 权益版本
     */
    val equityVersion: Int,

    /**
     * 权益ID
     */
    val equityId: String,

    /**
     * 权益名字
     */
    val equityName: String,

    /**
     * 权益关联商品ID
     */
    val goodsId: String,

    /**
     * 权益关联商品名字
     */
    val goodsName: String,

    /**
     * 试用方式
     */
    val trialPayType: Int,

    /**
     * 是否为试用时长
     */
    val isTrial: Int,

    /**
     * 排序号
     */
    val sortNumber: Int,

    /**
     * 当前价格
     */
    val price: String,

    /**
     * 原价
     */
    val oriPrice: String,

    /**
     * 优惠金额
     */
    val disPrice: String,

    /**
     * 购买此商品获得的天数
     */
    val days: Int,

    /**
     * 当前权益时长类型
     */
    val equityDurationType: Int,

    /**
     * 商品标签
     */
    val flags: List<String>,

    /**
     * 海报图
     */
    val images: List<String>,

    /**
     * 附加信息(可能为空)
     */
    val extra: GoodsExtra?,
) : Parcelable {

    /**
     * Hands the whole instance to JsonUtils, so the output's field names and null handling follow
     * that helper's mapping.
     */
    fun toJsonString(): String {
        return JsonUtils.toJson(this)
    }

}
