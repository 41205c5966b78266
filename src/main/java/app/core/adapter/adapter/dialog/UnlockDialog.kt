package app.core.adapter.adapter.dialog

import android.app.Dialog
import android.content.Context
import app.model2.MediaTaskResult
import app.core.adapter.adapter.type.DetailType

/** Offers to unlock a locked work (VIP). */
class UnlockDialog(context: Context, val type: DetailType, val item: MediaTaskResult) : Dialog(context)
