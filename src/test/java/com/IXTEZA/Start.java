package com.IXTEZA;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as the host does (mvn -q test -Dtest=Start): launches main, shows the
 * presentation dialog, presses GIOCA, waits for the first hand, prints the table and saves
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        System.out.println(shadowOf(dialog).getMessage());
        System.out.println("Clicking " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        b4xmainpage page = b4xpages._mainpage;
        for (int i = 0; i < 100 && page._numcar < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        System.out.println("label1: " + page._label1.getText() + "   hand " + page._label5.getText() + ", deal " + page._label16.getText());
        StringBuilder table = new StringBuilder("Table:");
        for (int i = 1; i <= 10; i++) {
            if (page._cartav_string[i].length() > 0) table.append("  [").append(page._cartav_string[i]).append("]");
        }
        System.out.println(table);
        StringBuilder hand = new StringBuilder("Your cards:");
        for (int i = 1; i <= 3; i++) hand.append("  [").append(page._cargioc_string[i]).append("]");
        System.out.println(hand);
        int backs = 0;
        for (View v : new View[] {page._cc1.getObject(), page._cc2.getObject(), page._cc3.getObject()}) {
            if (v.getVisibility() == View.VISIBLE) backs++;
        }
        System.out.println("Computer's cards: " + backs + " backs");
        View screen = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
