/*
 * Returns the activity's ViewModelStore on each call, acting as a store-producer lambda.
 */
package com.vallarel.photo.ai.func.pickphoto

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 提供者
 */
class ActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
