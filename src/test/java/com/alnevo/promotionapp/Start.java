/*
 * Starts the mail and Play-search servers, then builds the launcher activity under Robolectric
 * with native graphics. It lays the window out at 1080 by 1920, prints every visible non-empty
 * text and renders the same view tree into a PNG. The order matters: posted main-thread work is
 * run before measuring, and measure and layout must come before both the text walk and the
 * drawing, or the views have no size.
 */
package com.alnevo.promotionapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alnevo.promotionapp.ui.View.LoginScreen;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import servers.MailServer;
import servers.PlaySearchServer;

/**
 * The start (README): Android's part, played by Robolectric. Starts the local servers, launches the
 * launcher activity LoginScreen, prints the texts it shows and saves a picture of it as
 * target/start.png. Not a test: run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void launch() throws Exception {
        System.out.println("mail server: " + MailServer.start());
        System.out.println("Play-search server: " + PlaySearchServer.start());
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so views filled in by posted work
        // are in place before layout and capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the full 1080 by 1920 size whatever its content
        // asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("LoginScreen shows:");
        printTexts(root);
        // The bitmap matches the laid-out size, so the whole window fits in the picture.
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start.png");
        // FileOutputStream throws if the target directory does not exist, which ends the run
        // before the picture is saved.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 is ignored by the compressor.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped with its whole
     * subtree, so texts inside hidden containers are never printed, and text views with empty text
     * are left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
