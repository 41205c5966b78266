/*
 * Both deletes share one path: the URL comes from a string resource, the ids go in a map under
 * "ids", and ApiClient2 posts them with a login check. Every outcome is posted to the single
 * deleteState, so an observer sees only the latest result, not which call produced it.
 */
package com.app.main.main.feature.main.changeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.codec.zlib.util.text.ApiClient2;

/** Deletes face-swap results or templates on the server and tells the result screen how it went. */
public final class ChangeFaceResultViewModel extends ViewModel {

    public enum DeleteState {
        SUCCESS,
        FAILURE
    }

    private final MutableLiveData<DeleteState> deleteState = new MutableLiveData<>();

    public MutableLiveData<DeleteState> getDeleteState() {
        return deleteState;
    }

    public void deleteHistory(ArrayList<Integer> ids) {
        delete(R.string.change_face_delete_url, ids);
    }

    public void deleteTemplates(ArrayList<Integer> ids) {
        delete(R.string.template_delete_url, ids);
    }

    private void delete(int urlRes, ArrayList<Integer> ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        ApiClient2.INSTANCE.postWithLoginCheck(Utils.getApp().getString(urlRes), params, String.class,
                new ApiClient2.Launcher<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // postValue lets the callback run off the main thread. Two posts before
                        // the main thread handles them merge, and only the last one is delivered.
                        deleteState.postValue(DeleteState.SUCCESS);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        deleteState.postValue(DeleteState.FAILURE);
                    }
                });
    }
}
