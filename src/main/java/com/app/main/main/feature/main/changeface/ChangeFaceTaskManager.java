/*
 * A lazily created singleton holds a duration, set by the caller before startTask, and a LiveData
 * of submission states. startTask checks the photo locally, then uploads it through ApiClient2
 * with a login check, passing the template id and duration as string fields, and maps the callback
 * to a state.
 */
package com.app.main.main.feature.main.changeface;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.util.HashMap;

import app.codec.zlib.util.text.ApiClient2;

/** Submits a face-swap task (the user's photo on a template) and reports how the submission went. */
public final class ChangeFaceTaskManager {

    public enum TaskState {
        SUBMITTED,
        FAILED,
        REJECTED,
        ERROR
    }

    /** Error code ApiClient2 reports when the user declined to log in. */
    static final int LOGIN_REFUSED = 5;

    public static final Companion Companion = new Companion();

    private final MutableLiveData<TaskState> taskState = new MutableLiveData<>();
    /**
     * Sent with every task. It stays 0 until setDuration is called, and because the instance is
     * shared it carries over from one task to the next.
     */
    private int duration;

    public static final class Companion {
        private ChangeFaceTaskManager instance;

        public synchronized ChangeFaceTaskManager getInstance() {
            if (instance == null) {
                instance = new ChangeFaceTaskManager();
            }
            return instance;
        }
    }

    public MutableLiveData<TaskState> getTaskState() {
        return taskState;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void startTask(int templateId, File photo) {
        // A null path, a missing file or a directory ends here with ERROR, and no request is made.
        if (photo == null || !photo.isFile()) {
            taskState.postValue(TaskState.ERROR);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("templateId", String.valueOf(templateId));
        params.put("duration", String.valueOf(duration));
        String url = Utils.getApp().getString(R.string.change_face_task_url);
        ApiClient2.INSTANCE.uploadWithLoginCheck(url, photo, params, String.class, new ApiClient2.Launcher<String>() {
            @Override
            public void onSuccess(String data) {
                taskState.postValue(TaskState.SUBMITTED);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Only code 5 (LOGIN_REFUSED) maps to REJECTED; every other failure code gives
                // FAILED.
                taskState.postValue(errorCode == LOGIN_REFUSED ? TaskState.REJECTED : TaskState.FAILED);
            }
        });
    }
}
