/*
 * Runs the single start test through JUnit from main, so the Robolectric runner sets up the
 * Android environment; main reports the outcome through the exit status.
 */
package com.lorvovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvovan.Rest.ApiClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine, where Robolectric is its host: it starts the API server
 * stand-in, points the app at it, hands Picasso its provider, launches the manifest's launcher
 * activity, runs the main looper until the next screen shows, saves that screen as
 * target/start.png and prints which activity is showing. Run by `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when the test passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port; the base address must be set before the first screen makes a
        // call.
        ApiClient.BASE_URL = ApiServer.start(0);
        // Picasso's get() takes its context from this provider, so it must exist before any screen
        // loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = Robolectric.buildActivity(activityOf(launch), launch).setup().get();
        Intent next = null;
        // At most 200 rounds of 50 ms, about ten seconds: the sleep gives the HTTP threads time to
        // answer and idleFor runs main-looper work due within that time, until the launcher screen
        // starts another.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(shown).getNextStartedActivity();
        }
        // If nothing started, the launcher screen itself is saved.
        if (next != null) {
            shown = Robolectric.buildActivity(activityOf(next), next).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        View screen = shown.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + shown.getClass().getSimpleName() + "; screen saved as " + png.getAbsolutePath());
    }

    private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
