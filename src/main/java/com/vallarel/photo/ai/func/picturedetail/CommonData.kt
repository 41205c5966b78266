package com.vallarel.photo.ai.func.picturedetail

/** What a picture task is made with: the task type, the style code and the feature (template) id. */
class CommonData(val taskType: Int, val styleCode: String?, val featureId: Int)
