/*
 * Checks the app's start and its first deal. The layout's views must be the ones the page's fields
 * wrap, sizes must follow the designer's autoscale, every card picture must load and the
 * presentation dialog must show. GIOCA must then deal the first hand onto the right views with the
 * right pictures.
 */
package com.IXTEZA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startLoadsTheLayoutTheCardsAndShowsThePresentation() throws Exception {
        start();
        assertNotNull(page);
        assertSame(activity.findViewById(R.id.ct7), page._ct7.getObject());
        assertSame(activity.findViewById(R.id.label28), page._label28.getObject());
        // designer script: AutoScale 0.3 on a 320 x 470 screen against the 320 x 480 design
        float scale = 1 + 0.3f * ((activity.activityBA.vg.getWidth() + activity.activityBA.vg.getHeight()) / 800f - 1);
        assertEquals(Math.round(320 * scale), page._label1.getWidth());
        assertEquals(16 * scale, page._label1.getObject().getTextSize(), 0.01);
        // Index 0 is the card back, which the computer's cards show. Indices 1 to 40 are the
        // faces, numbered as AppTest.picture does.
        for (int i = 0; i <= 40; i++) assertNotNull(page._cartagrafica[i].getObject());
        assertTrue(page._scopaicon.IsInitialized());
        AlertDialog d = latestDialog();
        int versionCode = activity.getPackageManager().getPackageInfo("com.IXTEZA", 0).versionCode;
        assertEquals("IXTEZA - 1." + versionCode, shadowOf(d).getTitle().toString());
        assertTrue(shadowOf(d).getMessage().toString().startsWith("SCOPA 84 perchè"));
    }

    @Test
    public void giocaDealsTheFirstHand() {
        startAndPlay();
        waitForDeal();
        assertEquals("1", page._label5.getText());
        assertEquals("1", page._label16.getText());
        ImageViewWrapper[] table = {page._ct1, page._ct2, page._ct3, page._ct4, page._ct5};
        // The first deal fills table slots 1 to 4, each showing its card's picture, while the
        // fifth view stays hidden.
        for (int i = 1; i <= 4; i++) {
            assertTrue(visible(table[i - 1]));
            assertSame(picture(page._cartav_string[i]), shown(table[i - 1]));
        }
        assertTrue(!visible(page._ct5));
        ImageViewWrapper[] hand = {page._cg1, page._cg2, page._cg3};
        ImageViewWrapper[] computer = {page._cc1, page._cc2, page._cc3};
        for (int i = 1; i <= 3; i++) {
            assertSame(picture(page._cargioc_string[i]), shown(hand[i - 1]));
            assertSame(page._cartagrafica[0].getObject(), shown(computer[i - 1]));
        }
    }
}
