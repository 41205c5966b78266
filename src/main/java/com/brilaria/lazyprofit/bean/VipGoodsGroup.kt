/*
 * Parcelable value object grouping a list of VipGoods under one equity's id, name and version.
 */
package com.brilaria.lazyprofit.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val equityVersion: Int,
    val goods: List<VipGoods>,
) : Parcelable
