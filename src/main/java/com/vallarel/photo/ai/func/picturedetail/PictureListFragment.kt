package com.vallarel.photo.ai.func.picturedetail

import androidx.fragment.app.Fragment

/** A list page of pictures; the detail reports the first and last shown positions. */
open class PictureListFragment : Fragment() {
    var startIndex: Int = -1
    var endIndex: Int = -1
}
