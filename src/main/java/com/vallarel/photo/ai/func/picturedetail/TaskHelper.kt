package com.vallarel.photo.ai.func.picturedetail

/** Follows a submitted task until it is done. */
class TaskHelper(val taskId: String)
