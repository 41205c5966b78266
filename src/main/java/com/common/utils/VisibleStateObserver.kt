/*
 * Runs action once, on the first ON_START or ON_RESUME (or ON_PAUSE when includePause is set),
 * then removes itself from activity's lifecycle.
 */
package com.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** 一次性 ON_RESUME 或 ON_START（可选 ON_PAUSE）观察器 */
class VisibleStateObserver : LifecycleEventObserver {
    var includePause = false
    lateinit var activity: AppCompatActivity
    lateinit var action: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START precedes ON_RESUME, so on a normal start action fires at ON_START.
        if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_START ||
            (includePause && event == Lifecycle.Event.ON_PAUSE)
        ) {
            activity.lifecycle.removeObserver(this)
            action()
        }
    }
}
