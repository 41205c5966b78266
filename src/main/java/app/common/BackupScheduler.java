/*
 * Shows a popup of three menu entries bound to the activity passed in, and routes each tap to one
 * action: a full-screen bottom menu, the disclaimer dialog, or the upload-works screen. bindViews
 * makes this object the click listener for all three entries, and onClick dispatches by view id.
 * Every action closes this popup with dismiss() after it starts its own screen or window.
 */
package app.common;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.vallarel.photo.ai.func.uploadworks.UploadWorkActivity;
import com.melvozo.picpik.aigpt.cn.R;

import app.analytics.log.AnalyticsLogger;
import com.blankj.utilcode.util.BarUtils;
import com.common.utils.U;

import app.ui.adapter.BaseAppActivity;
import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public class BackupScheduler extends BasePopupWindow implements View.OnClickListener {

    /**
     * Activity that owns the popup. It is the context for the started screen, the dialog and the
     * bottom menu, and its window is the anchor for the menu.
     */
    public BaseAppActivity keyMain;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{106, 15});
    }

    public BackupScheduler(BaseAppActivity argument) {
        super(argument);
        this.keyMain = argument;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ul;
    }

    @Override
    public void bindViews(View anchorView) {
        LinearLayoutCompat bottomMenuItem=anchorView.findViewById(R.id.t1);
        LinearLayoutCompat disclaimerItem=anchorView.findViewById(R.id.sx);
        LinearLayoutCompat uploadItem=anchorView.findViewById(R.id.t4);

        bottomMenuItem.setOnClickListener(this);
        disclaimerItem.setOnClickListener(this);
        uploadItem.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.t1) {
            showBottomMenu();
        } else if(id == R.id.t4) {
            openUploadPage();
        } else if(id == R.id.sx){
            showDisclaimer();
        }
    }

    public final void openUploadPage() {
        Intent intent = new Intent(keyMain, UploadWorkActivity.class);
        keyMain.startActivity(intent);
        dismiss();
    }

    public final void showDisclaimer() {
        DisclaimerDialog dialog = new DisclaimerDialog(keyMain);
        // A stored value of 1 disables the checkbox, so the agreement cannot be changed again. Any
        // other value, including the default 0, leaves it editable.
        int value = PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if(value == 1) {
            dialog.setConfirmEnabled(false);
        }
        dialog.show();
        dismiss();
    }

    public final void showBottomMenu() {
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{-33, -74});
        AnalyticsLogger.logSingle(eventName);

        BottomMenuPopup menuPopup = new BottomMenuPopup(keyMain);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        menuPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        int marginPx= U.dp2px(keyMain,18);
        // Anchored to the decor view at the bottom, with a y offset of 18dp plus the status bar
        // height. For example, at density 2 with a 48px bar this is 36 + 48 = 84px.
        menuPopup.showAtLocation(keyMain.getWindow().getDecorView(), Gravity.BOTTOM,0,marginPx+BarUtils.getStatusBarHeight());
        dismiss();
    }
}
