package com.calnotia.sjhsp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import com.calnotia.sjhsp.stubs.MediaIndex;
import com.calnotia.sjhsp.stubs.StandIns;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program: the stand-in servers on this machine and the stand-in for Android's media index, then the
 * app through its manifest under Robolectric (the application, then the launcher activity), running the main loop
 * and starting each activity the app asks for, as Android would. Leaves target/screen.png of the screen it reached
 * and prints that screen's activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    public static void main(String[] args) {
        // Exit code 0 when the run passes, 1 otherwise.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandIns.startAll();
        // Queries to the media store authority reach MediaIndex.
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY); // the device's media index
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Host.launch(launcher);
        // System property start.seconds sets how long to wait for each next screen; the default is
        // 8 seconds.
        long seconds = Long.getLong("start.seconds", 8);
        // Follows each started screen until none starts within the wait, so screen is the last one
        // reached.
        for (Activity next; (next = Host.next(seconds * 1000)) != null; ) screen = next;
        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, which an unlaid-out root has, so each
        // side is at least 1.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) { // a dialog is a window of its own: drawn over the screen, centred
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The target folder must already exist, or opening the file fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen reached: " + screen.getClass().getName() + (dialogShown ? " with a dialog" : ""));
    }
}
