/*
 * A no-argument function object; each invocation returns ActiveReporter.getInstance() as
 * ReportRepository.
 */
package com.vallarel.photo.ai

import app.util.helper.ActiveReporter as ReportRepository

object ReportRepositoryProvider : () -> ReportRepository {
    override fun invoke(): ReportRepository = ReportRepository.getInstance()
}
