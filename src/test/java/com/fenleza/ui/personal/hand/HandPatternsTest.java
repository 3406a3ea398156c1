/*
 * Checks that getPattern gives the right code for each kind of play in any card order, and 0 for
 * broken or too-short runs. Also checks that cardIndexes leaves out exactly the given card
 * numbers.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HandPatternsTest {

    /**
     * Builds the hand from values through Hands, so each value is a distinct card of one deck.
     */
    private static void assertPattern(int pattern, int... values) {
        assertEquals(pattern, HandPatterns.getPattern(Hands.hand(values)));
    }

    @Test
    public void patternsAreTold() {
        assertPattern(1, 17);
        assertPattern(2, 9, 9);
        assertPattern(3, 9, 9, 9);
        assertPattern(4, 5, 9, 9, 9);
        assertPattern(5, 9, 5, 9, 5, 9);
        assertPattern(6, 9, 9, 9, 9);
        // Four 9s with two other cards, mixed in order.
        assertPattern(7, 9, 9, 3, 9, 9, 4);
        assertPattern(8, 9, 9, 9, 9, 3, 3, 4, 4);
        assertPattern(9, 7, 3, 4, 6, 5);
        assertPattern(10, 5, 5, 5, 4, 4, 4);
        assertPattern(11, 4, 4, 4, 5, 5, 5, 9, 10);
        assertPattern(12, 4, 4, 4, 5, 5, 5, 9, 9, 10, 10);
        assertPattern(13, 17, 16);
        assertPattern(14, 5, 5, 3, 3, 4, 4);
        assertPattern(0, 3, 4);
    }

    @Test
    public void runsMustBeWholeAndBelowTwos() {
        assertPattern(0, 3, 4, 5, 6, 8);
        // 15 lies outside 3..14, so the run stops at four ranks.
        assertPattern(0, 11, 12, 13, 14, 15);
        // Two pairs are too short for a pair chain, which needs at least six cards.
        assertPattern(0, 3, 3, 4, 4);
        // The triples are 4 and 6, not adjacent.
        assertPattern(0, 4, 4, 4, 6, 6, 6);
        // Ten cards with two triples need two pairs, but only the 9s are paired.
        assertPattern(0, 4, 4, 4, 5, 5, 5, 9, 9, 10, 11);
    }

    @Test
    public void cardIndexesLeaveOutTheGivenNumbers() {
        Card[] deck = DeckUtils.createDeck();
        int[] indexes = HandPatterns.cardIndexes(new int[] {0, 53, 20}, deck);
        // Three of 54 numbers left out leaves 51 indexes.
        assertEquals(51, indexes.length);
        for (int index : indexes) {
            int number = deck[index].getNumber();
            assertEquals(false, number == 0 || number == 53 || number == 20);
        }
    }
}
