package com.vallarel.photo.ai.func.picturedetail

/** A style of the template a generation uses. */
class StyleItem(private val styleId: Int, private val coverUrl: String?) {
    fun getStyleId(): Int = styleId
    fun getCoverUrl(): String? = coverUrl
}
