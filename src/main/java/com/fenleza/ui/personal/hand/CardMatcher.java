package com.fenleza.ui.personal.hand;

import com.fenleza.entity.Card;

import java.util.List;
import java.util.Map;

/**
 * Looks in a pool of cards, such as those the opponents may hold, for a play that beats another.
 */
public class CardMatcher {
    private HandAnalysis analysis;

    public CardMatcher(List<Card> pool) {
        this.analysis = new HandAnalysis(pool);
    }

    /**
     * The lowest play of the same pattern and size that the pool's unused cards can form and that
     * has a higher key value than cards, or null. The key value is the highest of the values held
     * most often. For a pattern with attached cards the match is made on its core, and the core's
     * cards come back.
     */
    public List<Card> findBigger(List<Card> cards) {
        int pattern = HandPatterns.getPattern(cards);
        Map<Integer, HandGroup> selectMap = DeckUtils.selectGroupMap(analysis, cards.size(), pattern);
        if (selectMap == null) {
            return null;
        }
        int[] counts = HandPatterns.countValues(cards);
        int key = 0;
        for (int value = 3; value < counts.length; value++) {
            if (counts[value] > 0 && counts[value] >= counts[key]) {
                key = value;
            }
        }
        // The joker pair stands among the fours under 17: another pattern, not a bigger four.
        int top = (pattern == 6) ? 15 : 17;
        for (int value = key + 1; value <= top; value++) {
            if (selectMap.containsKey(value)) {
                List<Card> found = selectMap.get(value).selectCards();
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return null;
    }
}
