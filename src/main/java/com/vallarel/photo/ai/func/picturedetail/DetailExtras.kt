package com.vallarel.photo.ai.func.picturedetail

import app.common.base.ExposureTracker

/** Argument keys of the detail's pager fragment. */
object DetailExtras {
    @JvmStatic
    fun indexKey(): String = ExposureTracker.url

    @JvmStatic
    fun typeKey(): String = "detail_type"
}
