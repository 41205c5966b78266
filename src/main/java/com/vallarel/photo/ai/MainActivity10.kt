package com.vallarel.photo.ai

import app.util.helper.ActiveReporter as ReportRepository

object MainActivity10 : () -> ReportRepository {
    override fun invoke(): ReportRepository = ReportRepository.getInstance()
}
