/*
 * A no-argument function object; each invocation returns ConfigSyncer.getInstance(), typed here as
 * ConfigRepository.
 */
package com.vallarel.photo.ai

import app.feature.core.common.config.ConfigSyncer as ConfigRepository

object ConfigRepositoryProvider : () -> ConfigRepository {
    override fun invoke(): ConfigRepository = ConfigRepository.getInstance()
}
