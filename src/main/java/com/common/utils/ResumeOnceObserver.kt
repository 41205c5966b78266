/*
 * Runs action once, on the first ON_RESUME it receives, then stops observing; activity and action
 * must be set before it is added to a lifecycle.
 */
package com.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** 一次性 ON_RESUME 观察器 */
class ResumeOnceObserver : LifecycleEventObserver {
    lateinit var activity: AppCompatActivity
    lateinit var action: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Removed before action runs, so a throwing action cannot fire twice.
            activity.lifecycle.removeObserver(this)
            action()
        }
    }
}
