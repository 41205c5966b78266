package app.cache.model.model.ui.home

import com.jeremyliao.liveeventbus.LiveEventBus

import app.common.model.model.model.StringDecoder

object LiveEventPostAction : () -> Unit {

    override fun invoke() {
        LiveEventBus.get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post("")
    }

}
