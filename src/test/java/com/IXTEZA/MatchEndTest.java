/*
 * Plays out the end of a hand and of a match, then checks the score panel, the end-of-match panel,
 * the record in score.dat and the primiera count. It either sets the piles, scores and counters to
 * the state just before the last card and plays that card, or calls _azione directly with final
 * scores. pile, suit and join build the card lists that lastCardOfTheHand writes into the page.
 */
package com.IXTEZA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MatchEndTest extends AppTest {
    /**
     * Writes from slot 1 and leaves slot 0 and any slot past the names as they were. It returns
     * the count, which the caller stores as the pile's size.
     */
    static int pile(String[] pile, String... names) {
        for (int i = 0; i < names.length; i++) pile[i + 1] = names[i];
        return names.length;
    }

    /**
     * For example, suit("COPPE", 1, 8) gives the eight names "1 COPPE" to "8 COPPE".
     */
    static String[] suit(String suit, int from, int to) {
        String[] cards = new String[to - from + 1];
        for (int r = from; r <= to; r++) cards[r - from] = r + " " + suit;
        return cards;
    }

    static String[] join(String[]... parts) {
        return java.util.Arrays.stream(parts).flatMap(java.util.Arrays::stream).toArray(String[]::new);
    }

    /** Plays the last card of the last deal (10 COPPE on a table holding 9 COPPE) after the piles of a whole hand. */
    void lastCardOfTheHand(int playerScore) throws Exception {
        startAndPlay(false);
        deal(new String[] {"9 COPPE"}, new String[] {"10 COPPE"}, new String[0]);
        // Marks all 40 cards as dealt and the sixth deal as current, so the card played next ends
        // the hand.
        page._numcar = 40;
        page._mano = 6;
        // The computer's pile gets 10 + 8 + 7 = 25 cards and the player's 3 + 10 = 13. With 9
        // COPPE on the table and 10 COPPE in hand, that accounts for all 40.
        page._mazcomp = pile(page._mazcomp_string, join(suit("DENARI", 1, 10), suit("COPPE", 1, 8), suit("BASTONI", 1, 7)));
        page._mazgioc = pile(page._mazgioc_string, join(suit("BASTONI", 8, 10), suit("SPADE", 1, 10)));
        // 10 COPPE cannot take 9 COPPE, so both stay on the table and go to the last side that
        // took, here the computer. That gives 25 + 2 = 27 cards, the count the next test expects.
        page._ultimo_presa = page._computer;
        page._scopagioc = 1;
        // The player's score before this hand. The hand adds the single sweep point, so 10 becomes
        // 11.
        page._punteggiog = playerScore;
        idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 3000);
        click(page._cg1);
        // The hand's end is detected by _panel2, the panel holding the score labels, becoming
        // visible.
        assertTrue(idleUntil(() -> visible(page._panel2), 5000));
    }

    @Test
    public void theEndOfAHandShowsItsPointsAndClosingThemDealsTheNextHand() throws Exception {
        lastCardOfTheHand(0);
        assertEquals("CARTE A ME", shadowOf(latestDialog()).getTitle().toString());
        assertEquals("CARTE( 27 )", page._numero_carte_comp.getText());
        // Each point shows by its label being visible. The computer's four are cards, 7 DENARI,
        // DENARI and primiera, giving the 4 below. The player's or tied labels stay hidden, and
        // the player's only point is the sweep.
        assertTrue(visible(page._numero_carte_comp) && visible(page._denari7_comp) && visible(page._denari_comp) && visible(page._primiera_comp));
        assertFalse(visible(page._carte_patte) || visible(page._denari7_gioc) || visible(page._scopa_comp) || visible(page._primiera_gioc));
        assertEquals("DENARI (10)", page._denari_comp.getText());
        assertEquals("1 SCOPA", page._scopa_gioc.getText());
        // _label28 lists the computer's primiera cards and _label25 the player's.
        assertEquals("\n7 DENARI\n\n7 COPPE\n\n7 BASTONI\n", page._label28.getText());
        assertEquals("\n7 SPADE\n", page._label25.getText());
        assertEquals("4", page._punti_comp.getText());
        assertEquals("1", page._punti_gioc.getText());
        assertEquals("4", page._label6.getText());
        assertEquals("1", page._punteggio_gioc.getText());

        page._chiudi_punteggio.getObject().performClick();
        assertFalse(visible(page._panel2));
        // Closing the score panel starts hand 2. _partita becomes 2, a fresh deal brings _numcar
        // back to 10, and the player's sweep count starts again from 0.
        assertTrue(idleUntil(() -> page._partita == 2 && page._numcar == 10, 5000));
        assertEquals(0, page._scopagioc);
    }

    @Test
    public void reachingElevenEndsTheMatchWithScoreAndRecord() throws Exception {
        lastCardOfTheHand(10);
        page._chiudi_punteggio.getObject().performClick();
        assertTrue(idleUntil(() -> visible(page._panel3), 3000));
        assertEquals("COMPLIMENTI!  HAI VINTO TU! ", page._label21.getText());
        // 90 / 1 hand + (11 - 4)
        assertEquals("97", page._scorep.getText());
        assertEquals("97", page._scorer.getText());
        assertTrue(visible(page._label27));
        // score.dat keeps the record XORed with 61, as the later test also shows: 97 ^ 61 = 92.
        assertEquals("92\n", new String(Files.readAllBytes(new File(page._fdir, "score.dat").toPath())));
    }

    /** Ends the match at the given scores after the given number of hands, as _azione does. */
    private void endMatch(int computer, int player, int hands) throws Exception {
        page._punteggioc = computer;
        page._punteggiog = player;
        page._punteggio_comp.setText("" + computer);
        page._punteggio_gioc.setText("" + player);
        page._partita = hands;
        page._azione();
    }

    @Test
    public void theRecordIsReadBackAndKeptUnlessBeaten() throws Exception {
        start();
        // No record file exists yet, so the first result becomes the record.
        assertFalse(new File(page._fdir, "score.dat").exists());
        endMatch(0, 11, 3);
        // 90 / 3 + 11 - 0, and 10 more for the computer at 0
        assertEquals("51", page._scorer.getText());
        // This gives 90 / 3 + (11 - 5) = 36, with no bonus since the computer is not at 0. That is
        // below 51, so the record stays, and _label27, shown when a record is set, stays hidden.
        endMatch(5, 11, 3);
        assertEquals("36", page._scorep.getText());
        assertEquals("51", page._scorer.getText());
        assertFalse(visible(page._label27));
        // The computer at 12 against 4 is a loss, which scores 0 and leaves the record at 51.
        endMatch(12, 4, 4);
        assertEquals("HO VINTO IO !!!", page._label21.getText());
        assertEquals("0", page._scorep.getText());
        assertEquals("51", page._scorer.getText());
        assertEquals(Integer.toString(51 ^ 61), Files.readAllLines(new File(page._fdir, "score.dat").toPath()).get(0));
    }

    @Test
    public void aTieRaisesTheTarget() throws Exception {
        start();
        // With both sides at 11, _arrivo goes from 11 to 12 and _panel3 stays hidden, so the match
        // goes on.
        endMatch(11, 11, 5);
        assertEquals(12, page._arrivo);
        assertFalse(visible(page._panel3));
    }

    @Test
    public void nuovoStartsANewMatchAndFineEndsTheApp() throws Exception {
        lastCardOfTheHand(10);
        page._chiudi_punteggio.getObject().performClick();
        assertTrue(idleUntil(() -> visible(page._panel3), 3000));
        // _nuovo hides _panel3, resets the scores and deals hand 1 again, which is why _partita
        // returns to 1 with 10 cards out.
        page._nuovo.getObject().performClick();
        assertFalse(visible(page._panel3));
        assertEquals("0", page._label7.getText());
        assertEquals(0, page._punteggiog);
        assertTrue(idleUntil(() -> page._partita == 1 && page._numcar == 10, 5000));
        assertEquals("1", page._label5.getText());

        // The button is reached by its layout id through the activity, not a page field. Clicking
        // it must finish the activity.
        activity.findViewById(R.id.fine).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void primieraGoesToTheBestCardOfEachSuit() throws Exception {
        start();
        String[] others = join(suit("DENARI", 8, 10), suit("COPPE", 8, 10));
        page._mazgioc = pile(page._mazgioc_string, join(new String[] {"7 BASTONI", "7 SPADE", "6 DENARI", "4 COPPE", "3 COPPE"}, others));
        // decided by the 5 of SPADE against the 4 of COPPE: 75 to 74
        page._mazcomp = pile(page._mazcomp_string, "7 DENARI", "7 COPPE", "6 BASTONI", "2 SPADE", "5 SPADE");
        // _conteggio_punti is called outside any hand and reads only the piles and their counts.
        page._conteggio_punti();
        assertTrue(visible(page._primiera_comp));
        assertEquals("\n7 DENARI\n\n7 COPPE\n\n6 BASTONI\n\n5 SPADE\n", page._label28.getText());
        assertEquals("\n7 BASTONI\n\n7 SPADE\n\n6 DENARI\n\n4 COPPE\n", page._label25.getText());

        // Replacing 3 COPPE with 5 COPPE lifts the player's best COPPE from 4 to 5, which by the
        // comment above is one more. That makes 74 into 75, a tie.
        page._mazgioc_string[4] = "5 COPPE";
        page._conteggio_punti();
        assertTrue(visible(page._primiera_patta));
        assertFalse(visible(page._primiera_comp) || visible(page._primiera_gioc));

        page._mazcomp = pile(page._mazcomp_string, "7 DENARI", "7 COPPE", "7 BASTONI", "7 SPADE");
        page._mazgioc = pile(page._mazgioc_string, "6 DENARI", "6 COPPE", "6 BASTONI", "6 SPADE");
        // Four sevens against four sixes. The expected _label28 here has one card per line with no
        // blank lines, in the order DENARI, BASTONI, SPADE, COPPE.
        page._conteggio_punti();
        assertTrue(visible(page._primiera_comp));
        assertEquals("7 DENARI\n7 BASTONI\n7 SPADE\n7 COPPE", page._label28.getText());
    }
}
