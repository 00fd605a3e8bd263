/*
 * Runs the app's start-up as a single test that asserts nothing and only reports what it sees.
 * `run` reuses a server already answering on port 8089 and stops only a server it started itself.
 * `launch` repeatedly idles the paused main looper and builds each activity the current one
 * starts, until nothing new starts. `launcher` finds the start class with a regular expression
 * over the manifest text. `printTexts` walks the visible view tree. Native graphics mode lets
 * `draw` produce real pixels for the screenshot.
 */
package com.zenletro.ddf.hhsh.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from the manifest's launcher under Robolectric against the stub server (started
 * here when none runs), follows the screens it opens until it settles, then prints the visible
 * texts of the screen it got to and writes target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        StubServer server = null;
        try {
            // If this connection succeeds, another server is already listening, and `server` stays
            // null so it is neither started nor stopped here.
            new Socket("127.0.0.1", 8089).close();
        } catch (Exception e) {
            server = StubServer.fromSeedDir("stubs/data").start(8089);
        }
        Activity current = launch();
        if (current.getClass().getSimpleName().equals("ShowActivity")) {
            System.out.println("[app] on ShowActivity, the intro of a version's first run; starting the app again");
            // The second launch result is used as it is and is not checked for ShowActivity again.
            current = launch();
        }
        View root = current.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When a dialog is showing on top, its window is printed and drawn instead of the
        // activity's.
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        System.out.println("[app] on " + current.getClass().getSimpleName() + (root != current.getWindow().getDecorView() ? " (dialog)" : ""));
        printTexts(root);
        // The bitmap API does not accept a zero width or height, so an unmeasured 0×0 view gives a
        // 1×1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a `target` folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screenshot: target/screen.png");
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the launcher and follows the screens it opens until none opens for 3 s. */
    private static Activity launch() throws Exception {
        Activity current = Robolectric.buildActivity(launcher()).setup().get();
        long settledSince = System.currentTimeMillis();
        // `settledSince` is reset whenever a screen starts, so the loop ends only after 3 s of
        // wall time with no new start. Each pass idles 500 ms of looper time and then sleeps 100
        // ms of real time, so background work can post results.
        while (System.currentTimeMillis() - settledSince < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are consumed but neither followed nor counted as a
            // start.
            if (next != null && next.getComponent() != null) {
                System.out.println("[app] started " + next.getComponent().getShortClassName());
                // Each activity is built from its intent so it gets the extras, and earlier
                // activities are left as they are.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                settledSince = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
        return current;
    }

    private static Class<? extends Activity> launcher() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Matches the first activity tag that starts with its name attribute and whose intent
        // filter opens with the MAIN action.
        Matcher m = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        m.find();
        // The manifest name is relative and begins with a dot, so it is appended to the package.
        // For example, ".activity.X" becomes com.zenletro.ddf.hhsh.activity.X.
        return Class.forName("com.zenletro.ddf.hhsh" + m.group(1)).asSubclass(Activity.class);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone skips its whole subtree, so only texts on screen are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
