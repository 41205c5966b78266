package com.vallarel.photo.ai

import app.common.core.core.data.config.ConfigRepository

object MainActivity2 : () -> ConfigRepository {
    override fun invoke(): ConfigRepository = ConfigRepository.getInstance()
}
