/*
 * Launches whatever activity the manifest marks as the launcher, checks its splash start button is
 * visible, and draws the whole window into a PNG under target/screenshots. The activity class is
 * read from the launch intent so the test follows the manifest.
 */
package com.melbeto.screencast.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode is what makes draw put real pixels into the bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
    @Test
    public void launcherShowsSplashWithStartButton() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest has a launcher activity", launch);
        // The component's class name is loaded and narrowed to Activity so Robolectric can build
        // it with the same launch intent.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        View start = activity.findViewById(R.id.btn_activity_splash__start);
        assertNotNull(start);
        assertEquals(View.VISIBLE, start.getVisibility());

        View root = activity.getWindow().getDecorView();
        // setup() has laid out the decor view, which gives it a nonzero size; createBitmap throws
        // on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File out = new File("target/screenshots/launcher.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
