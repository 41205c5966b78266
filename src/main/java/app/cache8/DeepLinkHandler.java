package app.cache8;

import android.net.Uri;

import com.vallarel.photo.ai.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.codec.codec.codec.StringDecoder;

public final class DeepLinkHandler {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{72, -27});
    }

    public static final void handle(MainActivity mainActivity, Function2<? super FragmentFactory, ? super Uri, Unit> function2) {
        Uri data = mainActivity.getIntent().getData();
        if (data != null) {
            FragmentFactory factory = FragmentFactory.Companion.fromPath(data.getPath());
            if (factory != null) {
                function2.invoke(factory, data);
            }
        }
    }
}
