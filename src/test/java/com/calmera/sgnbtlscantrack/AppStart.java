/*
 * Builds LoginActivity through its full lifecycle with setup, then renders its decor view into a
 * bitmap. The bitmap is written as a PNG named after the activity's simple class name. NATIVE
 * graphics mode is what makes the drawing put real pixels into the bitmap.
 */
package com.calmera.sgnbtlscantrack;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as the launcher does, from LoginActivity, and draws its window to
 * target/screens/LoginActivity.png. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        draw(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    static void draw(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view, so setup must already have run layout; a
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens when it is absent; an existing folder is left as it is.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("App started: " + activity.getClass().getName() + ", window drawn to " + out);
    }
}
