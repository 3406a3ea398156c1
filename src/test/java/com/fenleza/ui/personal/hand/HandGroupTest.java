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
}
