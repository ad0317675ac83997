package com.IXTEZA;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts main as the host does and drives it as a user would: clicks and the passing of time. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    main activity;
    b4xmainpage page;

    void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        idle(3000);
        page = b4xpages._mainpage;
    }

    /** Starts the app and closes the presentation with GIOCA. */
    void startAndPlay() {
        start();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets time pass in small steps until the condition holds, at most maxMs. */
    static boolean idleUntil(java.util.function.BooleanSupplier condition, long maxMs) {
        for (long t = 0; t < maxMs && !condition.getAsBoolean(); t += 10) idle(10);
        return condition.getAsBoolean();
    }

    /** Waits until the first hand is dealt (4 table cards and 3 to each hand). */
    void waitForDeal() {
        idleUntil(() -> page._numcar == 10, 10000);
    }

    /** Starts the app, chooses who plays first as the start's draw would, and closes the presentation. */
    void startAndPlay(boolean computerFirst) {
        start();
        page._turno = computerFirst ? page._computer : page._giocatore;
        page._mazziere = computerFirst ? page._giocatore : page._computer;
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Fills the slots from 1 with the named cards and their ranks, and empties the rest. */
    static void cards(String[] slots, int[] values, String... names) {
        for (int i = 1; i < slots.length; i++) {
            slots[i] = i <= names.length ? names[i - 1] : "";
            values[i] = rank(slots[i]);
        }
    }

    /** Replaces the cards just dealt (before the first turn starts), then draws them as the deal does. */
    void deal(String[] table, String[] player, String[] computer) throws Exception {
        waitForDeal();
        cards(page._cartav_string, page._cartav, table);
        cards(page._cargioc_string, page._cargioc, player);
        cards(page._carcomp_string, page._carcomp, computer);
        page._disegno_carte();
    }

    static int rank(String card) {
        return card.isEmpty() ? 0 : Integer.parseInt(card.split(" ")[0]);
    }

    /** Starts the app with the player first and waits for the player's turn on the given cards. */
    void playerTurn(String[] table, String[] player) throws Exception {
        startAndPlay(false);
        deal(table, player, new String[] {"10 SPADE", "10 COPPE", "10 BASTONI"});
        idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 3000);
    }

    static void click(ImageViewWrapper v) {
        v.getObject().performClick();
        idle(50);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static Bitmap shown(ImageViewWrapper iv) {
        return ((BitmapDrawable) iv.getObject().getDrawable()).getBitmap();
    }

    static boolean visible(ViewWrapper<?> v) {
        return v.getObject().getVisibility() == View.VISIBLE;
    }

    /** The picture's number for a card name: rank + 0 DENARI, 10 COPPE, 20 BASTONI, 30 SPADE. */
    Bitmap picture(String card) {
        String[] p = card.split(" ");
        int suit = java.util.Arrays.asList("DENARI", "COPPE", "BASTONI", "SPADE").indexOf(p[1]);
        return (Bitmap) page._cartagrafica[Integer.parseInt(p[0]) + 10 * suit].getObject();
    }
}
