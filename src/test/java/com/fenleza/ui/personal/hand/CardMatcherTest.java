/*
 * Checks CardMatcher.findBigger: it returns the lowest play that beats the given one, or null when
 * none does; it follows used flags set after the matcher is built; it matches attached patterns on
 * their core; and it does not offer the joker pair as a bigger four.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CardMatcherTest {

    @Test
    public void findsTheLowestBiggerPlayOrNone() {
        List<Card> pool = Hands.hand(5, 5, 9, 9, 12, 12);
        CardMatcher matcher = new CardMatcher(pool);
        List<Card> found = matcher.findBigger(Hands.hand(6, 6));
        assertEquals(2, found.size());
        assertEquals(9, found.get(0).getValue());
        assertNull(matcher.findBigger(Hands.hand(12, 12)));
        // Marks the second 12 used, so the 12 pair cannot be selected and no pair above 10 is
        // left.
        pool.get(5).setUsed(true);
        assertNull(matcher.findBigger(Hands.hand(10, 10)));
    }

    @Test
    public void attachedPatternsMatchOnTheirCore() {
        CardMatcher matcher = new CardMatcher(Hands.hand(3, 6, 6, 6, 8, 8, 8, 9, 9, 9));
        // Key 5 and chain length 2: only top 9 (the 8s and 9s) has both triples, so six core cards
        // come back.
        List<Card> found = matcher.findBigger(Hands.hand(4, 4, 4, 5, 5, 5, 10, 11));
        assertEquals(6, found.size());
        assertEquals(10, HandPatterns.getPattern(found));
        assertEquals(9, found.get(5).getValue());
        // A triple with one card has key 5, and the lowest higher triple is the 6s, returned
        // without a card attached.
        assertEquals(3, matcher.findBigger(Hands.hand(5, 5, 5, 3)).size());
    }

    @Test
    public void jokerPairIsNoBiggerFour() {
        CardMatcher matcher = new CardMatcher(Hands.hand(16, 17, 8, 8, 8, 8));
        // The 8s are lower, and the joker pair under key 17 lies above the scan limit of 15.
        assertNull(matcher.findBigger(Hands.hand(9, 9, 9, 9)));
        assertEquals(4, matcher.findBigger(Hands.hand(7, 7, 7, 7)).size());
        assertEquals(17, matcher.findBigger(Hands.hand(16)).get(0).getValue());
    }
}
