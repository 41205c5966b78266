package com.vallarel.photo.ai.func.custom;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.common.utils.U;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.model2.ResourceResult;
import app.codec.zlib.util.text.ApiClient2;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The custom video's make: the video and the faces in it (resultLiveData), and setupVideo, which sends the user's
 * face photo for each face through ApiClient2's upload (setting custom_video_url) and tells the wait screen
 * (CustomResultWaitActivity's bus key) the progress, then true when all are sent, or the failure's message.
 * The upload's fields (id, source, index) are guesses: no file shows the custom video service's API.
 */
public final class VideoViewModel {
    private final MutableLiveData<ResourceResult> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<ResourceResult> getResultLiveData() {
        return resultLiveData;
    }

    public void setupVideo(int id, String source1, String image1, String source2, String image2) {
        List<String[]> faces = new ArrayList<>();
        if (image1 != null && !image1.isEmpty()) faces.add(new String[]{source1, image1});
        if (image2 != null && !image2.isEmpty()) faces.add(new String[]{source2, image2});
        upload(id, faces, 0);
    }

    private void upload(int id, List<String[]> faces, int index) {
        if (index == faces.size()) {
            post(Boolean.TRUE);
            return;
        }
        File file = copy(faces.get(index)[1]);
        if (file == null) {
            post(faces.get(index)[1]);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("source", faces.get(index)[0] != null ? faces.get(index)[0] : "");
        params.put("index", String.valueOf(index));
        ApiClient2.INSTANCE.uploadWithProgress(U.appContext().getString(R.string.custom_video_url), file, params, String.class,
                new ApiClient2.ProgressCallback<String>() {
                    @Override
                    public void onProgress(long current, long total) {
                        if (total > 0) post((int) Math.min(99, (index * 100 + current * 100 / total) / faces.size()));
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (Uri.parse(faces.get(index)[1]).getScheme() != null) file.delete();
                        upload(id, faces, index + 1);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (Uri.parse(faces.get(index)[1]).getScheme() != null) file.delete();
                        post(errorMessage != null ? errorMessage : "");
                    }
                });
    }

    /** The picked photo (a content or file address, or a path) as a file to send; null when it can't be read. */
    private static File copy(String image) {
        Uri uri = Uri.parse(image);
        if (uri.getScheme() == null) return new File(image).isFile() ? new File(image) : null;
        File file = new File(U.appContext().getCacheDir(), "custom_face_" + System.nanoTime() + ".jpg");
        try (InputStream in = U.appContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    private static void post(Object value) {
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(value);
    }
}
