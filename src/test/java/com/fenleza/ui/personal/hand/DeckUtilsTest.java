/*
 * Checks that createDeck gives 54 cards numbered by position, four of each value 3..15 and one
 * each of 16 and 17. Also checks that selectGroupMap returns the analysis's own group maps for a
 * pattern and size.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DeckUtilsTest {

    @Test
    public void deckHoldsFourOfEachValueAndTwoJokers() {
        Card[] deck = DeckUtils.createDeck();
        int[] counts = new int[18];
        assertEquals(54, deck.length);
        for (int i = 0; i < deck.length; i++) {
            assertEquals(i, deck[i].getNumber());
            counts[deck[i].getValue()]++;
        }
        for (int value = 3; value <= 15; value++) {
            assertEquals(4, counts[value]);
        }
        assertEquals(1, counts[16]);
        assertEquals(1, counts[17]);
    }

    @Test
    public void selectGroupMapLooksUpChainsByCoreLength() {
        HandAnalysis analysis = new HandAnalysis(Hands.hand(3, 3, 3, 4, 4, 4, 5, 5, 5));
        // Eight cards of chain + singles are a chain of two triples.
        Map<Integer, HandGroup> chains = DeckUtils.selectGroupMap(analysis, 8, 11);
        // assertSame: the very map held by the analysis, not a copy.
        assertSame(analysis.getChainGroups().get(2), chains);
        // Top 5 is the run of 4s and 5s; the 3s belong only to the run with top 4.
        assertEquals(6, chains.get(5).selectCards().size());
        // A five-card triple + pair is looked up among the triples.
        assertSame(analysis.getThreeGroups(), DeckUtils.selectGroupMap(analysis, 5, 5));
    }
}
