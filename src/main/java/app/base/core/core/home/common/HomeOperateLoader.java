package app.base.core.core.home.common;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.core.core.data.HomeOperateItemStore;
import app.codec.zlib.util.text.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home data of the banner: init() loads the banner items once per run (address in res/values/photo_tools.xml) and stores them.
 * The request ("{}") and the reply (a JSON array of items) are guesses: no file shows the banner service's API.
 */
public final class HomeOperateLoader {
    public static final Companion Companion = new Companion();
    private static final AtomicBoolean started = new AtomicBoolean();

    public static final class Companion {
        public void init() {
            if (!started.compareAndSet(false, true)) return;
            ApiClient.Companion.getInstance().post(Utils.getApp().getString(R.string.home_operate_url), "{}")
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            String body = response.body();
                            if (response.isSuccessful() && body != null && body.trim().startsWith("[")) {
                                HomeOperateItemStore.Companion.init().saveItems(body);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            started.set(false);
                        }
                    });
        }
    }
}
