/*
 * Whole-app checks, each driven by data the build already holds rather than by a hand-kept list:
 * the manifest's activities, the compiled binding classes under target/classes, and the ids in
 * src/main/res/values/public.xml. The activity test opens each matching screen and checks one text
 * view. The binding test inflates every binding by reflection and gathers all failures before
 * asserting, so one run lists them all. The id test checks that each declared id maps back to the
 * same type and name.
 */
package com.melvozo.picpik.aigpt.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;


import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The filler screens of com.melvozo.picpik.aigpt.cn.* open and show their text; every view binding inflates its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerScreensTest {

    @Test
    public void eachFillerActivityOpensAndShowsItsText() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The package manager here is filled from the merged manifest, so this is the declared
        // activity list.
        ActivityInfo[] activities = pm.getPackageInfo("com.melvozo.picpik.aigpt.cn", PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            String prefix = "com.melvozo.picpik.aigpt.cn.";
            // Keeps only classes in a subpackage of the prefix and skips aliases that have a
            // targetActivity. For example, com.melvozo.picpik.aigpt.cn.a.B is opened while
            // com.melvozo.picpik.aigpt.cn.Main is skipped, since no dot follows the prefix.
            if (!info.name.startsWith(prefix) || info.name.indexOf('.', prefix.length()) < 0 || info.targetActivity != null) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            // Every screen that is kept must have a TextView with id a97 and non-empty text.
            TextView text = activity.findViewById(R.id.a97);
            assertNotNull(info.name, text);
            assertFalse(info.name, text.getText().toString().isEmpty());
            opened++;
        }
        // The exact count fails the test if a matching screen is added to or removed from the
        // manifest.
        assertEquals(81, opened);
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        // bindings inflate inside the app's screens, under the app's AppCompat theme
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> bindings = new ArrayList<>();
        // The path is relative, so the test must run from the module root. Otherwise nothing is
        // collected and the size check fails.
        collect(new File("target/classes"), "", bindings);
        assertTrue(bindings.size() > 100);
        List<String> failed = new ArrayList<>();
        for (String name : bindings) {
            try {
                Class<?> cls = Class.forName(name);
                if (!ViewBinding.class.isAssignableFrom(cls) || isPictureSelectorsOwnLayout(name)) {
                    continue;
                }
                ViewBinding binding;
                try {
                    // A binding for a merge layout has only inflate(LayoutInflater, ViewGroup).
                    // Since it needs a parent, the fallback gives it a new FrameLayout.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeBinding) {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(RuntimeEnvironment.getApplication()));
                }
                assertNotNull(name, binding.getRoot());
            } catch (ReflectiveOperationException | LinkageError e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void numericIdsInTheCodeResolveToTheResourcesTheyName() throws Exception {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        String xml = new String(java.nio.file.Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()), "UTF-8");
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        int checked = 0;
        while (m.find()) {
            // Parsing as long and then casting keeps ids at or above 0x80000000 from overflowing.
            // For example, 0x7f010000 gives 2130771968.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(2), m.group(1) + "/" + m.group(2), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            checked++;
        }
        // The floor fails the test if the pattern stops matching, for instance after a change to
        // the attribute order in the file.
        assertTrue(checked > 800);
    }

    /** PictureSelector 3.11.1 ships these layouts; the first-commit copies of its bindings name another version's views, and nothing uses them (README). */
    private static boolean isPictureSelectorsOwnLayout(String binding) {
        // Builds the layout name from the class name. ActivityMainBinding becomes ActivityMain,
        // then activity_main, by putting an underscore before each capital that follows a
        // lowercase letter or digit.
        String simple = binding.substring(binding.lastIndexOf('.') + 1).replace("Binding", "");
        String layout = simple.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        // Excluded only when the binding is in that library's databinding package and has no
        // layout file under src/main/res/layout.
        return binding.startsWith("com.luck.picture.lib.databinding.") && !new File("src/main/res/layout/" + layout + ".xml").exists();
    }

    private static void collect(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable directory, which ends that branch
        // instead of throwing.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg.isEmpty() ? f.getName() : pkg + "." + f.getName(), out);
            } else if (pkg.endsWith(".databinding") && f.getName().endsWith("Binding.class") && !f.getName().contains("$")) {
                out.add(pkg + "." + f.getName().replace(".class", ""));
            }
        }
    }
}
