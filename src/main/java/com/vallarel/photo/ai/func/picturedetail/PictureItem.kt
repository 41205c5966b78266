package com.vallarel.photo.ai.func.picturedetail

/** The template a running task belongs to (index = template id). */
class PictureItem(val index: Int)
