package app.aiphoto.core.core.feature.home.age;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.aiphoto.core.core.bean.AgeItem;
import app.cache.model2.NotifyGuideDialog.screens.StringDecoder.progress.AgeProgressDialog;
import com.google.gson.Gson;

import app.codec.zlib.util.text.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The age strip of ChangeAgeActivity: the original photo first, then the target ages. process()
 * uploads the photo with the chosen age and posts the item with its made picture. The upload's
 * form and the reply's fields are guesses: no file shows the age service's API.
 */
public final class ChangeAgeViewModel extends ViewModel {
    /** Target ages offered after the original; the first half is the younger tab, the rest the older one (a guess). */
    private static final int[] AGES = {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 40, 50, 55, 60, 65, 70, 75, 80, 85, 90};

    private final ArrayList<AgeItem> items = new ArrayList<>();
    private final MutableLiveData<AgeItem> resultItem = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public MutableLiveData<AgeItem> getResultItem() {
        return resultItem;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /** The original (already "made": its result is the photo) followed by one item per target age. */
    public ArrayList<AgeItem> buildItems(boolean flag, String imagePath) {
        items.clear();
        Context context = U.appContext();
        AgeItem original = new AgeItem(0, 0, context.getString(R.string.age_original), 0, 0, imagePath, imagePath);
        original.setSelected(true);
        items.add(original);
        for (int age : AGES) {
            items.add(new AgeItem(items.size(), age, String.valueOf(age), R.drawable.age_cell, 0, imagePath, null));
        }
        return new ArrayList<>(items);
    }

    public AgeItem getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void select(int oldIndex, int newIndex) {
        AgeItem old = getItem(oldIndex);
        if (old != null) old.setSelected(false);
        AgeItem item = getItem(newIndex);
        if (item != null) item.setSelected(true);
    }

    public void updateItem(AgeItem item) {
        if (item.getPosition() >= 0 && item.getPosition() < items.size()) {
            items.set(item.getPosition(), item);
        }
    }

    /** Uploads the photo with the item's age; the made picture's address comes back as the item's result. */
    public void process(String imagePath, AgeItem item) {
        progress.postValue(0);
        HashMap<String, String> params = new HashMap<>();
        params.put("age", String.valueOf(item.getAge()));
        String url = U.appContext().getString(R.string.age_change_url);
        ApiClient.Companion.getInstance().upload(url, new File(imagePath), params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AgeResult data = null;
                try {
                    data = response.isSuccessful() ? new Gson().fromJson(response.body(), AgeResult.class) : null;
                } catch (RuntimeException ignored) {
                }
                if (data == null || data.url == null || data.url.isEmpty()) {
                    onFailure(call, new IllegalStateException("no picture made"));
                    return;
                }
                progress.postValue(100);
                item.setOriginPath(imagePath);
                item.setResultPath(data.url);
                resultItem.postValue(item);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AgeProgressDialog.companion.dismiss();
                ToastUtils.showShort(R.string.n9);
            }
        });
    }

    /** The server's answer: where the made picture is. */
    public static final class AgeResult {
        public String url;
    }
}
