/*
 * Collects a work name and a file picked through the system content picker, then writes an
 * UploadWork row to the local database on a background thread. onFilePicked stores the picked
 * file's display name in fileName, and submit checks that both inputs are present before
 * inserting. onRecorded is posted back to the UI thread after the insert; it hides the progress
 * bar, opens UploadRecordActivity and closes this screen.
 */
package com.vallarel.photo.ai.func.uploadworks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUploadWorkBinding;
import com.vallarel.photo.ai.database.AppDataBase;

import app.cache8.DateUtils;
import app.upload.dao.UploadWork;

/**
 * Upload a work: a name and a picked file; the upload is recorded in the local table that
 * UploadRecordActivity lists. Opened from the mine page's menu (app.common.BackupScheduler).
 */
public class UploadWorkActivity extends AppCompatActivity {

    public ActivityUploadWorkBinding binding;
    public String fileName;

    /**
     * registerForActivityResult runs while the field is initialised, before onCreate, because the
     * Activity Result API requires registration before the activity starts.
     */
    public final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRight.setOnClickListener(v -> startActivity(new Intent(this, UploadRecordActivity.class)));
        binding.llUploadFile.setOnClickListener(v -> filePicker.launch("*/*"));
        binding.btnSubmmit.setOnClickListener(v -> submit());
    }

    public final void onFilePicked(Uri uri) {
        // A null Uri means the picker was closed without a choice, and the earlier fileName is
        // kept.
        if (uri == null) {
            return;
        }
        fileName = displayName(uri);
        binding.tvTextUploadFile.setText(fileName);
    }

    public final String displayName(Uri uri) {
        // Only the DISPLAY_NAME column is queried, and try-with-resources closes the cursor on
        // every path, including the early return.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without a display name: fall back to the path
        }
        return uri.getLastPathSegment();
    }

    public final void submit() {
        String name = binding.etInputWorkName.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces counts as empty.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.upload_need_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fileName == null) {
            Toast.makeText(this, R.string.upload_need_file, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the insert starts, so a second tap cannot add another row.
        // It is never re-enabled, because onRecorded finishes the screen.
        binding.btnSubmmit.setEnabled(false);
        binding.pbProgress.setVisibility(View.VISIBLE);
        // The row holds fileName and the time from DateUtils.formatNow; the typed name is used
        // only for the empty check above.
        UploadWork work = new UploadWork(null, fileName, DateUtils.INSTANCE.formatNow());
        // The insert runs on a new thread, and onRecorded is posted back with runOnUiThread
        // because it changes views, which only the UI thread may touch.
        new Thread(() -> {
            AppDataBase.Companion.getDatabase().uploadWorkDao().insert(work);
            runOnUiThread(this::onRecorded);
        }).start();
    }

    public final void onRecorded() {
        binding.pbProgress.setVisibility(View.GONE);
        Toast.makeText(this, R.string.upload_done, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, UploadRecordActivity.class));
        finish();
    }
}
