/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can stand in for a
 * factory-producer lambda.
 */
package com.vallarel.photo.ai.func.pickphoto

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 默认 ViewModelProvider.Factory 提供者
 */
class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
