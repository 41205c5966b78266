package com.vallarel.photo.ai.func.picturedetail

import android.view.View

/** A click handler that ignores clicks closer together than interval ms. */
abstract class ThrottledClickListener(val view: View, private val interval: Long) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClick < interval) return
        lastClick = now
        onThrottledClick(v)
    }

    abstract fun onThrottledClick(v: View)
}
