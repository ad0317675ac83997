/*
 * Plays single turns through clicks on the card views and the passing of time, then checks the
 * piles, table slots, turn label, shown pictures and sweep dialogs. The player's turns start
 * through playerTurn, which puts the player first and replaces the dealt cards. The last test puts
 * the computer first and watches its move instead.
 */
package com.IXTEZA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlayTest extends AppTest {
    /**
     * The player's pile without slot 0, up to its count _mazgioc.
     */
    private List<String> playerPile() {
        return Arrays.asList(page._mazgioc_string).subList(1, page._mazgioc + 1);
    }

    @Test
    public void aCardThatTakesNothingGoesToTheTableAndTheTurnPasses() throws Exception {
        playerTurn(new String[] {"1 DENARI", "2 COPPE", "3 BASTONI"}, new String[] {"7 SPADE", "9 COPPE", "10 DENARI"});
        // 7 SPADE equals no table card and no sum of them. So it lands in the first empty table
        // slot, 4, and the turn passes to the computer with nothing taken.
        click(page._cg1);
        assertEquals("7 SPADE", page._cartav_string[4]);
        assertEquals("", page._cargioc_string[1]);
        assertTrue(idleUntil(() -> page._label1.getText().equals("sto pensando..."), 3000));
        assertEquals(page._computer, page._turno);
        // Checked by identity: the view must show the very Bitmap loaded for that card.
        assertSame(picture("7 SPADE"), shown(page._ct4));
        assertFalse(visible(page._cg1));
        assertEquals(0, page._mazgioc);
    }

    @Test
    public void anEqualCardIsTakenAndClearingTheTableIsASweep() throws Exception {
        playerTurn(new String[] {"5 DENARI"}, new String[] {"5 SPADE", "9 COPPE", "10 DENARI"});
        click(page._cg1);
        // The hand card and then the equal table card are clicked. As that was the table's only
        // card, taking it is a sweep.
        click(page._ct1);
        assertTrue(idleUntil(() -> page._mazgioc == 2, 2000));
        // The played card comes first, then the taken one.
        assertEquals(Arrays.asList("5 SPADE", "5 DENARI"), playerPile());
        assertEquals("", page._cartav_string[1]);
        assertEquals(1, page._scopagioc);
        assertEquals("SCOPA !", shadowOf(latestDialog()).getTitle().toString());
        assertEquals("....uff", shadowOf(latestDialog()).getMessage().toString());
        // After about a second, the emptied table slot and the played hand card are hidden.
        idle(1000);
        assertFalse(visible(page._ct1));
        assertFalse(visible(page._cg1));
    }

    @Test
    public void tableCardsThatAddUpToTheCardAreTakenTogether() throws Exception {
        playerTurn(new String[] {"2 DENARI", "3 COPPE", "6 SPADE"}, new String[] {"5 BASTONI", "9 COPPE", "10 DENARI"});
        click(page._cg1);
        // 5 BASTONI against 2 + 3. After the first table click nothing is taken yet, so _mazgioc
        // stays 0, and the second click completes the sum. 6 SPADE stays on the table, so it is no
        // sweep.
        click(page._ct1);
        assertEquals(0, page._mazgioc);
        click(page._ct2);
        assertTrue(idleUntil(() -> page._mazgioc == 3, 2000));
        assertEquals(Arrays.asList("5 BASTONI", "2 DENARI", "3 COPPE"), playerPile());
        assertEquals("6 SPADE", page._cartav_string[3]);
        assertEquals(0, page._scopagioc);
    }

    @Test
    public void noTableClickInTimeOrAnExtraCardIsAnInvalidPlayAndTheSameSidePlaysAgain() throws Exception {
        playerTurn(new String[] {"5 DENARI", "3 COPPE"}, new String[] {"5 SPADE", "9 COPPE", "10 DENARI"});
        // No table card is clicked. After about 3 s the play is refused, the selection is cleared,
        // every card stays in view and the player keeps the turn.
        click(page._cg1);
        assertTrue(idleUntil(() -> page._label1.getText().equals("GIOCATA NON VALIDA"), 3100));
        assertFalse(page._selectcg1);
        assertTrue(visible(page._cg1) && visible(page._ct1) && visible(page._ct2));
        assertTrue(idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 3000));
        assertEquals(page._giocatore, page._turno);

        // Set so that the test can show a refused play leaves the last taker unchanged.
        page._ultimo_presa = page._computer;
        click(page._cg1);
        // Two table cards, 3 COPPE and 5 DENARI, picked for 5 SPADE, are refused. Nothing moves
        // between hand, table and pile.
        click(page._ct2);
        click(page._ct1);
        assertTrue(idleUntil(() -> page._label1.getText().equals("GIOCATA NON VALIDA"), 1000));
        assertFalse(page._selectct1 || page._selectct2);
        assertEquals(0, page._mazgioc);
        assertEquals(page._computer, page._ultimo_presa);
        assertEquals("5 DENARI", page._cartav_string[1]);
        assertEquals("5 SPADE", page._cargioc_string[1]);
        assertTrue(idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 3000));
    }

    @Test
    public void theComputerShowsItsCardThenTakesAndCountsItsSweep() throws Exception {
        startAndPlay(true);
        // The computer holds 4, 5 and 10 against a lone 5 DENARI. It must show 5 SPADE in its
        // second slot about 450 ms after "sto pensando..." appears, sweep, and put the played card
        // then the taken card in its pile.
        deal(new String[] {"5 DENARI"}, new String[] {"9 COPPE", "10 DENARI", "8 SPADE"}, new String[] {"4 SPADE", "5 SPADE", "10 COPPE"});
        assertTrue(idleUntil(() -> page._label1.getText().equals("sto pensando..."), 2000));
        idle(450);
        assertSame(picture("5 SPADE"), shown(page._cc2));
        assertEquals("SCOPA !", shadowOf(latestDialog()).getTitle().toString());
        assertEquals("...e andiamo...", shadowOf(latestDialog()).getMessage().toString());
        assertTrue(idleUntil(() -> page._mazcomp == 2, 2000));
        assertEquals(Arrays.asList("5 SPADE", "5 DENARI"), Arrays.asList(page._mazcomp_string).subList(1, 3));
        assertEquals(1, page._scopacomp);
        assertFalse(visible(page._cc2) || visible(page._ct1));
        assertTrue(idleUntil(() -> page._label1.getText().equals("E' IL TUO TURNO"), 3000));
    }
}
