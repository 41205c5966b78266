package com.vallarel.photo.ai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): boots the app the way it runs here, under Robolectric. The Application comes from the
 * manifest and its content providers (Android creates them at process start, Robolectric only on first use), then the
 * MAIN/LAUNCHER activity starts, then each screen the app starts itself (its started intents are followed). Each screen's class and visible texts are printed; a dialog the screen shows (the privacy agreement on a first
 * start) is printed and its positive button tapped, as a user agreeing; the last screen is saved as a PNG.
 * Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 10;
    private static final Duration WAIT = Duration.ofSeconds(10);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        createProviders(app);
        Intent intent = launcherIntent(app);
        Activity last = null;
        for (int i = 0; intent != null && i < MAX_SCREENS; i++) {
            Activity activity = start(intent);
            printScreen(activity);
            answerDialog();
            last = activity;
            intent = nextStarted(app, activity);
        }
        if (last != null) {
            File png = new File("target/app-start/" + last.getClass().getSimpleName() + ".png");
            save(last, png);
            System.out.println("last screen saved: " + png.getAbsolutePath());
        }
    }

    /** Creates the manifest's content providers, as Android does at the process start. */
    @SuppressWarnings("unchecked")
    public static void createProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            System.out.println("provider: " + info.name);
        }
    }

    static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        return main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the app starts by itself, waiting up to WAIT of the app's clock for it. */
    static Intent nextStarted(Application app, Activity current) {
        for (long waited = 0; waited <= WAIT.toMillis(); waited += 500) {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                if (next.getComponent() == null) {
                    ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                    if (info == null) {
                        System.out.println("started, not resolved here: " + next);
                        return null;
                    }
                    next.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                }
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return null;
    }

    /** Prints the showing dialog's texts and taps its positive button, as the user would. */
    static void answerDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        System.out.println("dialog: " + String.join(" | ", texts));
        TextView positive = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        System.out.println("  tap: " + positive.getText());
        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void printScreen(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
