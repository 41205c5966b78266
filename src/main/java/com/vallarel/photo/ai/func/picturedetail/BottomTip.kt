package com.vallarel.photo.ai.func.picturedetail

/** The hint that cycles under the detail. */
class BottomTip(private val text: String) {
    fun message(): String = text
}
