package com.tktk.tokvdo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The start (README): launches the app's launcher activity against the stand-in server, follows the
 *  app's own navigation, prints the screen it ends on and writes it to target/screen.png. Kept out of
 *  the test run; `mvn -q test-compile exec:exec@launch` runs it through LaunchMain. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchActivity {

    @Test
    public void launch() throws Exception {
        AppTestSupport.prepare();
        Activity screen = AppFlow.follow(AppFlow.launch(), Long.getLong("launch.millis", 8000L));
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppFlow.visibleText(screen)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        AppFlow.screenshot(screen, png);
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
