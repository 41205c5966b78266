/*
 * Holds an avatar, name and content triple whose string form joins decoded labels with the field
 * values.
 */
package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep
import app.util.codec.codec.codec.StringDecoder

@Keep
data class BarrageAndComment(
    val avatar: String,
    val name: String,
    val content: String,
) {
    override fun toString(): String {
        // Labels are decoded on every call, and the closing parenthesis is written as a literal.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf(75, 68)) + avatar +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(-18, 114)) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf(102, -112)) + content + ")"
    }
}
