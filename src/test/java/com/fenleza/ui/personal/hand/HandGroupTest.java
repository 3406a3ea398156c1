/*
 * Checks how used flags set after an analysis is built affect its groups: selectCards returns
 * nothing once any card of the group is used, while selectBonusCards still returns every card.
 */
package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class HandGroupTest {

    @Test
    public void usedCardsAreLeftOutOnlyBySelectCards() {
        List<Card> hand = Hands.hand(5, 5);
        HandGroup pair = new HandAnalysis(hand).getPairGroups().get(5);
        hand.get(0).setUsed(true);
        assertEquals(0, pair.selectCards().size());
        assertEquals(2, pair.selectBonusCards().size());
    }

    @Test
    public void aChainWithAUsedCardCannotBeBuilt() {
        List<Card> hand = Hands.hand(4, 4, 4, 5, 5, 5, 6, 6);
        HandAnalysis analysis = new HandAnalysis(hand);
        // Index 4 is a 5 and index 7 is a 6.
        hand.get(4).setUsed(true);
        hand.get(7).setUsed(true);
        // The chain of 4s and 5s has a used 5, so it selects nothing.
        assertEquals(0, analysis.getChainGroups().get(2).get(5).selectCards().size());
        // The pair chain 4..6 has a used 5 and a used 6.
        assertEquals(0, analysis.getPairChainGroups().get(3).get(6).selectCards().size());
        // Bonus selection still gives all six chain cards.
        assertEquals(6, analysis.getChainGroups().get(2).get(5).selectBonusCards().size());
    }
}
