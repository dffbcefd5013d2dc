/*
 * Starts whatever activity the manifest names as launcher, lets it run for three seconds, and
 * draws its window into a 1080x1920 PNG under target. It then checks that the welcome screen is
 * what shows, that no other screen was started and that it is not finishing.
 */
package com.selviro.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher activity of the manifest, run for a few seconds, its window saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherShowsTheSplashAndStays() throws Exception {
        Hosts.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest. Its class is then loaded by name so
        // buildActivity can create the declared launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The three seconds pass before anything is read. A delayed start of another screen would
        // therefore already be queued when getNextStartedActivity is checked.
        Hosts.run(3000);

        View window = activity.getWindow().getDecorView();
        // The decor view is not attached to a real screen. It is measured and laid out at exactly
        // 1080x1920, the bitmap's size, so that draw has bounds to paint into.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This takes the first start request off the queue, if there is one. The printed line
        // names that activity, or the launcher itself when nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("Showing: " + (next != null ? next.getComponent().getClassName()
                : activity.getClass().getName()));

        assertEquals("com.selviro.vehicle.home.WelcomeActivity", activity.getClass().getName());
        assertNull(next);
        assertFalse(activity.isFinishing());
    }
}
