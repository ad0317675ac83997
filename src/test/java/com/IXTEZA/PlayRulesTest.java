/*
 * Calls the page's rule methods directly on hand-made cards after a plain start, with no clicks or
 * waiting. The rules covered are the choice between an equal card and a sum, the computer's choice
 * of card, whether a sweep counts, and the shuffle. The table and hands are written through
 * AppTest.cards, which keeps names and ranks in step from slot 1.
 */
package com.IXTEZA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/** The rules the moves rest on, run on the page of the started app. */
public class PlayRulesTest extends AppTest {
    @Before
    public void startApp() {
        start();
    }

    private void table(String... names) {
        cards(page._cartav_string, page._cartav, names);
    }

    @Test
    public void anEqualCardComesBeforeACombination() throws Exception {
        page._cargioc[1] = 5;
        page._carg = 1;
        // With a 5 in play, a table 5 gives _presa_unica even though 2 + 3 also make 5. Without a
        // 5, the table 2, 4, 3 gives _presa_composta through 2 + 3. With 4 and 6, neither flag is
        // set.
        table("2 DENARI", "5 COPPE", "3 SPADE");
        page._scelta_tipo_presa();
        assertTrue(page._presa_unica);
        assertFalse(page._presa_composta);
        table("2 DENARI", "4 COPPE", "3 SPADE");
        page._scelta_tipo_presa();
        assertFalse(page._presa_unica);
        assertTrue(page._presa_composta);
        table("4 DENARI", "6 COPPE");
        page._scelta_tipo_presa();
        assertFalse(page._presa_unica || page._presa_composta);
    }

    @Test
    public void theComputerTakesWhenItCanAndElseLaysTheLeastCostlyCard() throws Exception {
        cards(page._carcomp_string, page._carcomp, "9 DENARI", "5 SPADE", "7 COPPE");
        table("2 DENARI", "3 COPPE", "8 SPADE");
        // Of 9, 5 and 7, only 5 can take, through 2 + 3. _presa_string records the taken cards,
        // each prefixed with "+".
        page._azione_computer();
        assertEquals("5 SPADE", page._carcompgio_string);
        assertEquals("+2 DENARI+3 COPPE", page._presa_string[page._scelta1]);
        page._presa_carte_computer();
        // The taken slots are emptied to "", so the table joined without separators reads just 8
        // SPADE.
        assertEquals("8 SPADE", String.join(",", page._cartav_string).replace(",", ""));
        // The computer's pile gets the played card first, then the taken cards in table order.
        assertEquals("5 SPADE,2 DENARI,3 COPPE", String.join(",", java.util.Arrays.copyOfRange(page._mazcomp_string, 1, 4)));

        cards(page._carcomp_string, page._carcomp, "7 COPPE", "9 DENARI", "4 SPADE");
        table("10 BASTONI");
        // No card among 7, 9 and 4 can take a lone 10, so nothing is taken. The expected card is 4
        // SPADE, the lowest rank.
        page._azione_computer();
        assertEquals("4 SPADE", page._carcompgio_string);
        assertEquals("", page._presa_string[page._scelta1]);
    }

    @Test
    public void theLastCardOfTheLastDealIsNoSweep() throws Exception {
        // The computer holds only 4 SPADE and the player nothing, so this is the last card of the
        // deal. A sweep is refused when _mano is 6 and allowed when it is 5.
        cards(page._carcomp_string, page._carcomp, "4 SPADE");
        cards(page._cargioc_string, page._cargioc);
        page._mano = 6;
        page._accettazione_scopa();
        assertFalse(page._scopaammessa);
        page._mano = 5;
        page._accettazione_scopa();
        assertTrue(page._scopaammessa);
    }

    @Test
    public void theShuffleGivesFortyDistinctCardsNamedRankAndSuit() throws Exception {
        page._mescolo_carte();
        HashSet<String> names = new HashSet<String>();
        // Each of slots 1 to 40 must hold a rank from 1 to 10 and a suit name, with its rank
        // matching _carta_mazzo. A set of 40 distinct names proves there are no duplicates.
        for (int i = 1; i <= 40; i++) {
            String name = page._carta_string[i];
            assertTrue(name, name.matches("(10|[1-9]) (DENARI|COPPE|BASTONI|SPADE)"));
            assertEquals(rank(name), page._carta_mazzo[i]);
            names.add(name);
        }
        assertEquals(40, names.size());
    }
}
