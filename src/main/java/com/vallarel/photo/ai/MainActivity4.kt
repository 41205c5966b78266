package com.vallarel.photo.ai

import app.common.core.core.data.account.AccountRepository

object MainActivity4 : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository.getInstance()
}
