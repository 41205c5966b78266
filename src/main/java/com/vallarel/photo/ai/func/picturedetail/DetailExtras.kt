package com.vallarel.photo.ai.func.picturedetail

import app.common.base.DetailIntentKeys

/** Argument keys of the detail's pager fragment. */
object DetailExtras {
    @JvmStatic
    fun indexKey(): String = DetailIntentKeys.url

    @JvmStatic
    fun typeKey(): String = "detail_type"
}
