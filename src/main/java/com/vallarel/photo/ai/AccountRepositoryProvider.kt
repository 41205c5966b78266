/*
 * A no-argument function object; each invocation returns UserSession.getInstance(), typed here as
 * AccountRepository.
 */
package com.vallarel.photo.ai

import app.feature.core.common.UserSession as AccountRepository

object AccountRepositoryProvider : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository.getInstance()
}
