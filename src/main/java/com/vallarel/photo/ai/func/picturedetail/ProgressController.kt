package com.vallarel.photo.ai.func.picturedetail

/** Drives the fake progress of a task while the server works: 0..99 over time, 100 when done. */
class ProgressController {
    var progress = 0
        private set

    fun start() {
        progress = 0
    }

    fun step(): Int {
        if (progress < 99) progress++
        return progress
    }

    companion object {
        private val instance = ProgressController()

        @JvmStatic
        fun getInstance(): ProgressController = instance
    }
}
