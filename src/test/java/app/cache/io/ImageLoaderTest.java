/*
 * Writes a 40x30 PNG into the file ImageLoader.cacheFile names for a URL, then asks ImageLoader to
 * load that URL into an ImageView with zero size and waits until a drawable appears.
 */
package app.cache.io;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update dialogs' image loader: a picture already in its file cache reaches the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void aCachedPictureReachesAViewNotYetLaidOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://localhost/banner.png";
        // Filling the cache file first lets the load succeed without depending on a download.
        try (FileOutputStream out = new FileOutputStream(ImageLoader.cacheFile(app, url))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app); // not laid out: width and height are 0

        new ImageLoader().loadTo(app, url, view);
        // Up to 200 rounds of 50 ms, about 10 s in all: the sleep gives background work time and
        // idle runs what it posted; the loop stops early once a drawable is set.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(view.getDrawable());
    }
}
