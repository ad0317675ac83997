/*
 * Runs the app once and prints what a user would see, for a person to read rather than to assert.
 * It reports the presentation dialog, the table after the first deal, the player's hand and how
 * many computer cards are in view, then saves a picture of the screen. GraphicsMode NATIVE makes
 * Robolectric draw real pixels, which the screen capture needs.
 */
package com.IXTEZA;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the host does (mvn -q test -Dtest=Start): launches main, shows the
 * presentation dialog, presses GIOCA, waits for the first hand, prints the table and saves
 * target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void startTheApp() throws Exception {
        start();
        AlertDialog dialog = latestDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        System.out.println(shadowOf(dialog).getMessage());
        System.out.println("Clicking " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDeal();
        // Waits 800 ms more after the deal before reading the labels and drawing the screen.
        idle(800);
        System.out.println("label1: " + page._label1.getText() + "   hand " + page._label5.getText() + ", deal " + page._label16.getText());
        StringBuilder table = new StringBuilder("Table:");
        for (int i = 1; i <= 10; i++) {
            // Table slots run 1 to 10, and empty ones hold "" and are skipped.
            if (page._cartav_string[i].length() > 0) table.append("  [").append(page._cartav_string[i]).append("]");
        }
        System.out.println(table);
        StringBuilder hand = new StringBuilder("Your cards:");
        for (int i = 1; i <= 3; i++) hand.append("  [").append(page._cargioc_string[i]).append("]");
        System.out.println(hand);
        int backs = 0;
        // The computer's cards show as backs, so only the number of visible views is printed.
        for (ImageViewWrapper v : new ImageViewWrapper[] {page._cc1, page._cc2, page._cc3}) {
            if (visible(v)) backs++;
        }
        System.out.println("Computer's cards: " + backs + " backs");
        View screen = activity.getWindow().getDecorView();
        // The whole decor view is drawn at its own size and written as PNG at quality 100. The
        // relative path resolves against the working directory.
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
