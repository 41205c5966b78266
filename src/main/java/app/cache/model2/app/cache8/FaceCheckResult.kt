package app.cache.model2.app.cache8

import app.cache8.FaceAttributes

/**
 * Outcome of the face check (FaceQualityChecker.fetch): passed or not, the message to show, the checked image,
 * the check's score, the face attributes the server found, and whether the server blocks faces.
 */
class FaceCheckResult(
    val isSuccess: Boolean,
    val message: String? = null,
    val imagePath: String? = null,
    val code: Int = 0,
    val faceAttributesInfo: FaceAttributes? = null,
    val faceBlock: Boolean = false
)
