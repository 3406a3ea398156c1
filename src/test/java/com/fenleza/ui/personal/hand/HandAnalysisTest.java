/*
 * Builds analyses from fixed hands and checks which values land in each group map. It also checks
 * the run maps, keyed by length and then top, including where runs are cut off below the 2s and
 * jokers.
 */
package com.fenleza.ui.personal.hand;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HandAnalysisTest {

    @Test
    public void handIsIndexedIntoItsGroups() {
        HandAnalysis analysis = new HandAnalysis(Hands.hand(3, 3, 3, 3, 4, 4, 4, 5, 5, 6, 7, 15, 16, 17));
        assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5, 6, 7, 15, 16, 17)),
                analysis.getSingleGroups().keySet());
        assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 5)), analysis.getPairGroups().keySet());
        assertEquals(new HashSet<Integer>(Arrays.asList(3, 4)), analysis.getThreeGroups().keySet());
        assertEquals(new HashSet<Integer>(Arrays.asList(3)), analysis.getMixedGroups().keySet());
        // Key 3 is the true four and key 17 the joker pair, which selects two cards.
        assertEquals(new HashSet<Integer>(Arrays.asList(3, 17)), analysis.getFourGroups().keySet());
        assertEquals(2, analysis.getFourGroups().get(17).selectCards().size());
        assertEquals(4, analysis.getFourGroups().get(3).selectCards().size());

        // The run 3..7, keyed by length 5 and top 7.
        assertEquals(5, analysis.getStraightGroups().get(5).get(7).selectCards().size());
        // There is no 8, so no straight of six exists.
        assertTrue(analysis.getStraightGroups().get(6).isEmpty());
        assertEquals(6, analysis.getChainGroups().get(2).get(4).selectCards().size());
        // Pairs of 3, 4 and 5 give the pair chain with top 5.
        assertEquals(6, analysis.getPairChainGroups().get(3).get(5).selectCards().size());
        assertTrue(analysis.getPairChainGroups().get(12).isEmpty());
    }

    @Test
    public void runsStopBelowTwosAndJokers() {
        // The 15 and 16 cannot extend 11..14, which leaves only four ranks.
        HandAnalysis analysis = new HandAnalysis(Hands.hand(11, 12, 13, 14, 15, 16));
        assertTrue(analysis.getStraightGroups().get(5).isEmpty());
        // 10..14 is the one straight that reaches 14.
        analysis = new HandAnalysis(Hands.hand(10, 11, 12, 13, 14));
        assertEquals(1, analysis.getStraightGroups().get(5).size());
    }
}
