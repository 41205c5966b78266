/*
 * Uses the given producer's CreationExtras when one is supplied, and falls back to the activity's
 * defaults when the producer is null.
 */
package com.vallarel.photo.ai.func.pickphoto

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认创建附加信息
 */
class DefaultCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
