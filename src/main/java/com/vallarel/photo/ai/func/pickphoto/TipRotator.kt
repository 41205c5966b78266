/*
 * Loops over the tip resources forever and stops only when its coroutine is cancelled.
 */
package com.vallarel.photo.ai.func.pickphoto

import kotlinx.coroutines.delay

// 每 3 秒轮换一次拍照提示文字
suspend fun rotateTips(tips: Array<Int>, activity: CameraActivity) {
    while (true) {
        for (tip in tips) {
            // The delay comes first, so the first tip appears after 3 s.
            delay(3000)
            if (!activity.isFinishing) {
                activity.binding?.photoTips?.setText(tip)
            }
        }
    }
}
