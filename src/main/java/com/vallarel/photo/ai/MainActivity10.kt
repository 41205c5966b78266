package com.vallarel.photo.ai

import app.common.core.core.data.report.ReportRepository

object MainActivity10 : () -> ReportRepository {
    override fun invoke(): ReportRepository = ReportRepository.getInstance()
}
