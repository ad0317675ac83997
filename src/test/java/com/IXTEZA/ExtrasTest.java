/*
 * Checks the parts of the app around play: the info dialog and the like button, the banner ad
 * requests and their logged failures, and the tone a table-slot click plays. Each test starts the
 * app through AppTest's helpers. It then reads Robolectric's shadows: the latest dialog, the next
 * started intent, the entries under the B4A log tag and the audio data written to an AudioTrack.
 */
package com.IXTEZA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;

public class ExtrasTest extends AppTest {
    @Test
    public void infoShowsTheRulesWhilePlayGoesOnAndLikeOpensTheLink() throws Exception {
        startAndPlay(true);
        waitForDeal();
        page._info.getObject().performClick();
        AlertDialog info = latestDialog();
        int versionCode = activity.getPackageManager().getPackageInfo("com.IXTEZA", 0).versionCode;
        assertEquals("IXTEZA - 1." + versionCode, shadowOf(info).getTitle().toString());
        assertTrue(shadowOf(info).getMessage().toString().startsWith("Vince chi arriva prima a 11 punti."));
        assertEquals("GIOCA", info.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The computer plays first here, so reaching the player's turn label proves the computer
        // moved while the info dialog was still open. GIOCA is pressed only afterwards, to close
        // it.
        assertTrue(idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 5000));
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        page._likebutton.getObject().performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page._likelink, view.getDataString());
    }

    /**
     * ShadowLog keeps every entry of the test, so callers compare a count before and after a wait
     * rather than an absolute number.
     */
    private static long logged(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith(text)).count();
    }

    @Test
    public void everyAdRequestFailsEveryTenSecondsAndPlayGoesOn() {
        // The field is static, so it is cleared first; the assertion after startAndPlay then shows
        // that this start set it.
        main._adclosed = false;
        startAndPlay();
        assertTrue(main._adclosed);
        View banner = page._ad1.getObject();
        assertSame(page._panel1.getObject(), banner.getParent());
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) banner.getLayoutParams();
        int height = activity.activityBA.vg.getHeight();
        // The banner fills the bottom tenth of the root panel, by integer division. For a
        // 470-pixel-high panel, y is 470 * 9 / 10 = 423 and the height is 47.
        assertEquals(height * 9 / 10, lp.y);
        assertEquals(height / 10, lp.height);
        // The baselines are taken after 1.5 s, past the requests made at start. The 20 s that
        // follow must then add exactly two requests and two failures, one every 10 s. The AD4
        // check reuses the AD1 baseline, so it holds only while both have logged the same number
        // of failures.
        idle(1500);
        long requests = logged("Request every 10sec"), failures = logged("AD1 - BannerAd fail");
        waitForDeal();
        idle(20000);
        assertEquals(requests + 2, logged("Request every 10sec"));
        assertEquals(failures + 2, logged("AD1 - BannerAd fail"));
        assertEquals(failures + 2, logged("AD4 - BannerAd fail"));
    }

    @Test
    public void everyTableSlotClickBeepsA5000HzTone() throws Exception {
        List<byte[]> tones = new ArrayList<byte[]>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> tones.add(data));
        playerTurn(new String[] {"1 DENARI", "2 COPPE", "3 BASTONI", "4 SPADE"}, new String[] {"7 SPADE", "9 COPPE", "10 DENARI"});
        click(page._cg1);
        // The hand card's click is made first and its sound discarded, so only the table slot's
        // tone is counted.
        tones.clear();
        click(page._ct4);
        assertEquals(1, tones.size());
        byte[] tone = tones.get(0);
        // 20 ms at 22050 samples a second, 16 bits each, crossing zero twice a cycle
        assertEquals(441 * 2, tone.length);
        int crossings = 0;
        // Samples are 16-bit little-endian. The low byte is masked to 0..255 and the shifted high
        // byte carries the sign. A sign change between neighbouring samples is one zero crossing.
        for (int i = 2; i < tone.length; i += 2) {
            short a = (short) ((tone[i - 2] & 0xFF) | tone[i - 1] << 8), b = (short) ((tone[i] & 0xFF) | tone[i + 1] << 8);
            if ((a < 0) != (b < 0)) crossings++;
        }
        // At 5000 Hz, 20 ms is 100 cycles, so about 200 crossings. The delta of 3 allows for where
        // the buffer starts and ends within a cycle.
        assertEquals(200, crossings, 3);
    }
}
