package com.vallarel.photo.ai.func.picturedetail

/** Counts the uploads of this app session. */
class UploadSession {
    var uploads = 0
        private set

    fun onUploaded() {
        uploads++
    }

    companion object {
        private val instance = UploadSession()

        @JvmStatic
        fun getInstance(): UploadSession = instance
    }
}
