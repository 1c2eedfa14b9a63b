/*
 * Drives a launch end to end and saves the final screen as a PNG. main runs the test through
 * JUnitCore so it can be invoked as a program. It prints each failure's trace and exits with 0 on
 * success or 1 otherwise. The test builds each activity from the intent that started it, so the
 * chain ends at the first screen that starts nothing during setup.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric (its host here): the manifest's launch intent
 * opens the launcher, each screen it opens is followed, and the screen reached is written to
 * target/start.png. Run with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Running through JUnitCore applies the RunWith and GraphicsMode annotations, which a
        // plain call to start() would skip.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the package has no launcher entry, this is null, the loop never runs and activity
        // stays null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // setup() runs create, start, postCreate, resume and visible, so anything the screen
            // starts during those steps is already recorded when the next line reads it.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Opened " + activity.getClass().getName());
            // Only the first intent each screen starts is followed; getNextStartedActivity removes
            // it from that screen's queue.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor; a zero width or height makes createBitmap throw. NATIVE
        // graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getName() + "; its screen is in target/start.png");
    }
}
