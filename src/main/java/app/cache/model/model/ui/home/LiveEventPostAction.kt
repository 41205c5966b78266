/*
 * When invoked, posts an empty string on a LiveEventBus key, which notifies every observer of that
 * key.
 */
package app.cache.model.model.ui.home

import com.jeremyliao.liveeventbus.LiveEventBus

import app.util.codec.codec.codec.StringDecoder

object LiveEventPostAction : () -> Unit {

    override fun invoke() {
        LiveEventBus.get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post("")
    }

}
