/*
 * Inflates its view binding in onCreate and wires two buttons: Cancel only dismisses, while OK
 * tries to open the app's notification settings and then dismisses. The optional listener hears
 * each dismissal that happens after onCreate has set the dismiss listener.
 */
package app.cache.model2.model2.notify

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import com.melvozo.picpik.aigpt.cn.databinding.DialogNotifiGuidLayoutBinding

/** Asks the user to turn on the app's notifications; OK opens the system's notification settings. */
class NotifyGuideDialog(context: Context, private val listener: OnDismissListener?) :
    Dialog(context) {

    interface OnDismissListener {
        fun onDismiss()
    }

    lateinit var binding: DialogNotifiGuidLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNotifiGuidLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.guideButtonCancel.setOnClickListener { dismiss() }
        binding.guideButtonOk.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK is needed because the dialog's context need not be an
            // Activity.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // runCatching swallows a failed start, such as no screen handling the action, so the
            // dialog still closes.
            runCatching { context.startActivity(intent) }
            dismiss()
        }
        setOnDismissListener { listener?.onDismiss() }
    }
}
