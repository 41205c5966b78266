package app.cache8;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.core.core.data.UploadResult;
import app.codec.zlib.util.text.ApiClient2;

/** Uploads a camera photo for the face check (QualityResult) and hands the outcome to the camera model. */
public final class PhotoUploader {
    public static final PhotoUploader instance = new PhotoUploader();

    public void upload(Context context, String url, Uri uri, String tag, boolean front,
                       Function1<UploadResult, Unit> callback) {
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            callback.invoke(new UploadResult(false, null, null, null));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", tag);
        params.put("front", String.valueOf(front));
        ApiClient2.INSTANCE.doUpload(url, file, params, QualityResult.class, new ApiClient2.Launcher<QualityResult>() {
            @Override
            public void onSuccess(QualityResult data) {
                boolean passed = data.getScore() >= data.getPassScore();
                callback.invoke(new UploadResult(passed, passed ? uri.toString() : null,
                        passed ? null : data.getQualityLabel(), data.getFaceAttributesInfo()));
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                callback.invoke(new UploadResult(false, null, errorMessage, null));
            }
        });
    }
}
