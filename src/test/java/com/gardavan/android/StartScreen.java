/*
 * Opens one screen on a 360 by 740 dp device with native graphics, chosen by the screen system
 * property or the start screen when that is empty. It lets the screen settle, prints the visible
 * texts and writes a full-quality PNG of the whole window under target. It asserts nothing, so it
 * fails only if starting, drawing or writing fails.
 */
package com.gardavan.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): opens the screen named by -Dscreen under Robolectric with the
 * backend replacement up and a signed-in user, prints its visible texts and writes target/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartScreen {
    @Test
    public void open() throws Exception {
        String screen = System.getProperty("screen", "");
        MainActivity activity = TestSupport.startAt(screen.isEmpty() ? null : screen);
        // Three seconds of real time, with the looper idled every 50 ms, lets responses from the
        // network thread arrive and be handled before the screen is read.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + (screen.isEmpty() ? "start" : screen));
        for (String text : TestSupport.visibleTexts(root)) System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + (screen.isEmpty() ? "start" : screen) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + file);
    }
}
