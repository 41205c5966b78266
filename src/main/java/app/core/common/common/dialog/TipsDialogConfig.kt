package app.core.common.common.dialog

import android.view.View

/** A tips dialog: title and message, an optional content view and what "retry" does. */
class TipsDialogConfig(
    val title: Int,
    val message: Int,
    val contentProvider: (() -> View)? = null,
    val onRetry: (() -> Unit)? = null
)
