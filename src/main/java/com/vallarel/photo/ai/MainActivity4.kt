package com.vallarel.photo.ai

import app.feature.core.common.UserSession as AccountRepository

object MainActivity4 : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository.getInstance()
}
