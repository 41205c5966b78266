/*
 * Holds the SD editor's shared state as LiveData and runs its three network calls through
 * ApiClient: loading idea categories, uploading a picked picture, and requesting generated
 * pictures. Each call answers on a Retrofit callback and reports back with postValue, so values
 * can be set from any thread while views observe the fields. Errors go to errorCode: 0 when the
 * request failed or the picked file could not be copied, otherwise the HTTP status of a reply that
 * could not be used. A finished generation is not stored here; it is posted on a LiveEventBus
 * channel.
 */
package app.photo.core.core.ui.sd.viewmodel;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.U;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.codec.zlib.util.text.ApiClient;
import app.photo.core.core.model.IdeaCategory;
import app.photo.core.core.model.SDResult;
import app.util.codec.codec.codec.StringDecoder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the SD editor tab, shared by its views: the idea categories, the uploaded source
 * picture, the chosen image source and request errors. Addresses are settings (res/values/photo_tools.xml).
 * The request bodies and reply forms are guesses: no file shows the SD service's API.
 */
public final class SDEditViewModel {
    public static final Companion Companion = new Companion();
    /**
     * The one instance handed out by Companion.getInstance(), so the image source popup and every
     * view share the same LiveData.
     */
    private static final SDEditViewModel instance = new SDEditViewModel();

    /** Choices of the image source popup. */
    public static final int ADD_INDEX = 0;
    public static final int PAINT_COLOR_INDEX = 1;
    public static final int HAND_DRAW_INDEX = 2;

    /**
     * loadIdeaTypes always posts a list here, never null, and an empty one on any failure, so
     * observers can treat empty as failed.
     */
    private final MutableLiveData<ArrayList<IdeaCategory>> ideaTypes = new MutableLiveData<>();
    /**
     * Holds the uploaded picture's address; an empty string is posted for a cancelled pick, a
     * failed copy or a failed upload.
     */
    private final MutableLiveData<String> imageUrl = new MutableLiveData<>();
    /**
     * 0 means a transport or local copy failure; any other value is the HTTP status of the reply
     * that could not be used.
     */
    private final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    /**
     * ImageSourcePopup sets this to PAINT_COLOR_INDEX or HAND_DRAW_INDEX.
     */
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    public static final class Companion {
        public SDEditViewModel getInstance() {
            return instance;
        }
    }

    public MutableLiveData<ArrayList<IdeaCategory>> getIdeaTypes() {
        return ideaTypes;
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public int getAddIndex() {
        return ADD_INDEX;
    }

    public int getPaintColorIndex() {
        return PAINT_COLOR_INDEX;
    }

    public int getHandDrawIndex() {
        return HAND_DRAW_INDEX;
    }

    /** Loads the idea categories; a failure posts an empty list (the tab then shows its retry). */
    public void loadIdeaTypes(String title) {
        // The body is a one-field JSON object, e.g. {"title":"portrait"}, posted to the address
        // held in the sd_ideas_url string resource.
        HashMap<String, String> body = new HashMap<>();
        body.put("title", title);
        ApiClient.Companion.getInstance().post(U.appContext().getString(R.string.sd_ideas_url), new Gson().toJson(body))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        ArrayList<IdeaCategory> list = null;
                        // Gson signals malformed JSON with a RuntimeException subclass; catching
                        // it keeps a bad body from escaping the callback.
                        try {
                            list = response.isSuccessful() ? new Gson().fromJson(response.body(),
                                    new TypeToken<ArrayList<IdeaCategory>>() {}.getType()) : null;
                        } catch (RuntimeException ignored) {
                        }
                        // A non-2xx reply, a body Gson reads as null and malformed JSON all end
                        // here as an empty list.
                        ideaTypes.postValue(list != null ? list : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ideaTypes.postValue(new ArrayList<>());
                    }
                });
    }

    /** The picked picture comes back from the pick intent; it is uploaded and its address shown. */
    public void handleActivityResult(ActivityResult result) {
        // A cancelled pick or a result without a content Uri posts an empty address and leaves
        // errorCode untouched.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            imageUrl.postValue("");
            return;
        }
        Uri uri = result.getData().getData();
        // The picture is copied into a cache file first because upload takes a File, not a content
        // Uri. The timestamp keeps files from separate picks apart.
        File file = new File(U.appContext().getCacheDir(), "sd_source_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = U.appContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8192-byte chunks until read reports the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            // Any failure while opening or copying removes the partial file and reports code 0,
            // the same code a network failure gets.
            file.delete();
            imageUrl.postValue("");
            errorCode.postValue(0);
            return;
        }
        // The temporary file is deleted in both callbacks, so it lives only until the upload
        // answers.
        ApiClient.Companion.getInstance().upload(U.appContext().getString(R.string.sd_upload_url), file, new HashMap<>())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        file.delete();
                        // The reply must parse to an object with a url field, e.g. {"url":"..."}.
                        // A missing url is treated as a failed upload, and the HTTP status goes to
                        // errorCode.
                        UrlResult data = parse(response, UrlResult.class);
                        if (data == null || data.url == null) {
                            imageUrl.postValue("");
                            errorCode.postValue(response.code());
                        } else {
                            imageUrl.postValue(data.url);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        file.delete();
                        imageUrl.postValue("");
                        errorCode.postValue(0);
                    }
                });
    }

    /** Asks for count pictures of the prompt in the style, from the uploaded picture; the result goes out on the bus. */
    public void generate(long styleId, String prompt, int count, String image) {
        // Gson writes this map as one JSON object with the keys styleId, prompt, count and image.
        HashMap<String, Object> body = new HashMap<>();
        body.put("styleId", styleId);
        body.put("prompt", prompt);
        body.put("count", count);
        body.put("image", image);
        ApiClient.Companion.getInstance().post(U.appContext().getString(R.string.sd_generate_url), new Gson().toJson(body))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Only a successful reply that Gson can read reaches the bus. Anything
                        // else leaves the bus silent and sets errorCode.
                        SDResult result = parse(response, SDResult.class);
                        if (result == null) {
                            errorCode.postValue(response.code());
                        } else {
                            // The result is not kept in this model, so a view sees it only if it
                            // is subscribed to this channel key with the SDResult type when the
                            // post happens.
                            LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), SDResult.class).post(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        errorCode.postValue(0);
                    }
                });
    }

    /**
     * Shared by upload and generate. It returns null for a non-2xx status, for a body Gson reads
     * as null and for malformed JSON, so callers need only one null check.
     */
    static <T> T parse(Response<String> response, Class<T> type) {
        try {
            return response.isSuccessful() ? new Gson().fromJson(response.body(), type) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The upload's answer: where the picture is. */
    public static final class UrlResult {
        public String url;
    }
}
