/*
 * main sets up the backend replacement and its system properties before JUnitCore runs Launch, so
 * Robolectric creates the application only after the app can read them; failure traces are printed
 * and the exit status is 0 only on success. Launch drives the launcher activity, advances the main
 * looper two seconds and builds whatever activity was started from that intent. print walks a view
 * tree for its visible text, and show adds a PNG drawn from the decor view.
 */
package com.sylatix.labs.kupaa.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sylatix.labs.kupaa.views.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the app as a person would open it, with Robolectric as its Android host: brings up the
 * backend replacement and points the app at it, does what Robolectric does not (the process
 * lifecycle initializer; the AndroidKeyStore stand-in comes through java.security.properties), lets
 * Robolectric create the manifest's Application, launches the launcher activity as the system
 * would, follows it to the screen it opens and prints that screen (and writes it to a PNG).
 */
public class Start {

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start().setSystemProperties();
        System.out.println("Backend replacement: " + backend.apiUrl);
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes draw produce real pixels, so the PNG shows the screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                    "com.sylatix.cp.edu.kupaa.lifecycle-process");
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            show(splash);
            // Moves the main looper's clock on two seconds, running every post due within that
            // span.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity removes the intent it returns; null means nothing called
            // startActivity within the two seconds.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                System.out.println("The launcher stays on its screen.");
                return;
            }
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("It went on to " + target.getSimpleName() + ".");
            // Passing the intent lets the target read its extras as it would on a device.
            show(Robolectric.buildActivity(target, next).setup().get());
        }

        private static void show(Activity activity) throws Exception {
            // Runs pending main-looper work first so the tree is laid out and filled before it is
            // read.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
            print(root);
            // A decor view with zero width or height is printed but not drawn, since createBitmap
            // rejects zero sizes.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The file goes under a relative target directory, which must already exist or
                // FileOutputStream throws.
                File png = new File("target", activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   (screen written to " + png + ")");
            }
        }

        private static void print(View view) {
            // A hidden view is skipped along with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // EditText and Button are checked first because both extend TextView; a plain TextView
            // prints only when its text is not empty.
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                System.out.println("   [field] " + field.getText() + " (" + field.getHint() + ")");
            } else if (view instanceof Button) {
                System.out.println("   [button] " + ((Button) view).getText());
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("   " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }
    }
}
