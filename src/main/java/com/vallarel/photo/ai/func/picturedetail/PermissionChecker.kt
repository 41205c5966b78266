package com.vallarel.photo.ai.func.picturedetail

/** The storage permission the detail asks for before saving. */
class PermissionChecker(val permission: String)
