/*
 * Robolectric tests for the picker's album tab, backed by a content provider registered under the
 * "media" authority that serves three PNG files from the app's files folder. open registers that
 * provider and builds PickPhotoActivity. album finds the tab's PictureSelectorFragment among the
 * activity's fragments. idle alternates short real sleeps with main-looper time so background
 * loading and decoding can finish. The first test writes the photos, opens the album page and
 * checks the grid and a tap; the others check the refusal path and the quick pick type's
 * permission request.
 */
package com.vallarel.photo.ai.func.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.utils.U;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import app.feature.core.common.type.PickType;
import app.util.codec.codec.codec.StringDecoder;

/** The picker's album tab (PictureSelector 3.11.1) over the media store: its grid, a tap, and a refused permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickPhotoAlbumTest {

    /** The media store's "media" authority: three PNGs (red, green, blue noise) in the app's files folder. */
    public static class MediaStore extends ContentProvider {
        /**
         * Returning true reports the provider as created successfully.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Builds one row per photo holding exactly the requested columns, in the requested order,
         * so whatever shape the query has, the cursor matches it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                // For a thumbnail query, args[0] holds the wanted id and only that row is kept;
                // for example "2" yields the single row with _id 2. Other queries get all three
                // rows, ids 1 to 3.
                if (uri.getPath().contains("thumbnails") && !args[0].equals("" + i)) continue; // Glide asks one photo's thumbnail
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    switch (projection[k]) {
                        case "_id": row[k] = i; break;
                        case "_data": row[k] = photo(i).getPath(); break;
                        case "mime_type": row[k] = "image/png"; break;
                        case "_size": row[k] = photo(i).length(); break;
                        case "bucket_display_name": row[k] = "Camera"; break;
                        case "_display_name": row[k] = photo(i).getName(); break;
                        // Every other column gets 64, the side length of the bitmaps the first
                        // test writes.
                        default: row[k] = 64;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The last path segment is read as the photo number, so a URI ending in 3 opens
            // photo3.png read-only. A non-numeric segment throws NumberFormatException.
            return ParcelFileDescriptor.open(photo(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes have no effect: insert returns no URI, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Photo i is stored as photo<i>.png in the files folder, for example photo2.png. Both the
     * provider and the first test use this path.
     */
    static File photo(int i) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
    }

    /**
     * Each step sleeps 20 ms of real time and then advances the looper 100 ms, so idle(15) gives
     * background threads about 0.3 s and the UI 1.5 s.
     */
    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20); // the album loads, and Glide decodes, off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Fails the test with an AssertionError if no PictureSelectorFragment is attached yet.
     */
    static PictureSelectorFragment album(Activity activity) {
        for (Fragment f : ((PickPhotoActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureSelectorFragment) return (PictureSelectorFragment) f;
        }
        throw new AssertionError("no album tab");
    }

    static PickPhotoActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        // Registered before the activity is built, so the first media query already reaches this
        // provider.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        return Robolectric.buildActivity(PickPhotoActivity.class,
                PickPhotoActivity.Companion.newIntent(app, PickType.SINGLE, false)).setup().get();
    }

    @Test
    public void albumShowsThreePhotosAndATapGoesThroughTheFaceCheck() throws Exception {
        // Seed 1 makes the noise, and therefore each file's size, the same on every run.
        Random noise = new Random(1);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 1; i <= 3; i++) { // noise keeps each PNG over the picker's 1 KB size floor
            Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // Each pixel is its base colour with the low six bits of each channel flipped. The
            // 0x3f3f3f mask keeps each change within 0 to 63, so the red photo stays mostly red.
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) b.setPixel(x, y, colors[i - 1] ^ (noise.nextInt() & 0x3f3f3f));
            // PNG is lossless, so the quality of 100 does not change the output.
            try (FileOutputStream out = new FileOutputStream(photo(i))) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PickPhotoActivity activity = open();
        // Fifteen steps give 1.5 s of looper time, passing the 1 s point at which the tips overlay
        // appears.
        idle(15);
        ArrayList<View> got = new ArrayList<>(); // the daily tips overlay (after 1 s): "Got it"
        activity.getWindow().getDecorView().findViewsWithText(got, activity.getString(R.string.pick_tip_got), View.FIND_VIEWS_WITH_TEXT);
        // The overlay is dismissed first so it cannot cover the album page.
        got.get(0).performClick();
        ViewPager2 pages = activity.findViewById(R.id.aaj);
        pages.getLayoutParams().height = -1; // the written screen layout ae.xml gives the pager no height of its own
        // Page 1 is the album tab; false switches to it without the scroll animation.
        pages.setCurrentItem(1, false);
        idle(30);

        RecyclerView grid = album(activity).requireView().findViewById(com.luck.picture.lib.R.id.recycler);
        // Both the adapter and the laid-out children must count three, and the last child must
        // have real height, so all photos were actually drawn.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, grid.getChildCount());
        assertTrue(grid.getChildAt(2).getHeight() > 0);

        grid.getChildAt(0).performClick(); // noise has no face: the app's face check keeps it unselected
        // The no-face toast must show, and the library's selected list must stay empty.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.detect_no_face)));
        assertTrue(SelectorProviders.getInstance().getSelectorConfig().getSelectedResult().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedPermissionTakesTheLibrarysRefusalPath() {
        // Nothing is granted here, so the tab requests READ_MEDIA_IMAGES itself.
        PickPhotoActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);

        PictureSelectorFragment album = album(activity);
        // -1 is PERMISSION_DENIED; the fragment gets it back with the same request code it asked
        // with.
        album.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        // A refusal sends the user to the app's system settings page, started for a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        album.onActivityResult(PictureConfig.REQUEST_GO_SETTING, Activity.RESULT_CANCELED, null); // back, still refused
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back still refused shows the library's ps_jurisdiction toast and closes the
        // picker.
        assertEquals(activity.getString(com.luck.picture.lib.R.string.ps_jurisdiction), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quickPickAsksForTheMediaPermission() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Robolectric.setupContentProvider(MediaStore.class, "media");
        Intent quick = new Intent(app, PickPhotoActivity.class) // the pick type alone, under the key the screen reads it by
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), PickType.QUICK.getType());
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, quick).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The quick type keeps the screen open and asks for the same media permission as the album
        // tab.
        assertFalse(activity.isFinishing());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
