/*
 * Scores a candidate play by how far a group in the hand lies above the current cards. evaluate
 * classifies the current and attached cards with HandPatterns.getPattern and returns 0 for codes 6
 * and 13. Otherwise it looks up the group map from DeckUtils.selectGroupMap and adds points for
 * the highest group far enough above the current maximum.
 */
package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.DeckUtils;
import com.fenleza.ui.personal.hand.HandAnalysis;
import com.fenleza.ui.personal.hand.HandGroup;
import com.fenleza.ui.personal.hand.HandPatterns;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BonusStrategy implements ScoreStrategy {

	/**
	 * Static and non-final, so a change affects every instance; baseBonus scales the added points
	 * and minRank sets the smallest gap that counts.
	 */
	private static int baseBonus = 1;
	private static int minRank = 5;
	HandAnalysis analysis = null;

	public BonusStrategy(HandAnalysis analysis) {
		this.analysis = analysis;
	}

	private int maxValue(List<Card> currentCards) {
		int maxValue = 0;

		for (Card c : currentCards) {
			maxValue = (maxValue < c.getValue()) ? c.getValue() : maxValue;
		}
		return maxValue;
	}

	private List<Card> mergeSorted(List<Card> cards, List<Card> plus) {
		List<Card> out = new ArrayList<Card>();
		List<Card> temp = new ArrayList<Card>();

		temp.addAll(cards);
		if (plus != null) {
			temp.addAll(plus);
		}

		Card[] sorted = new Card[temp.size()];

		for (int i = 0; i < sorted.length; i++) {
			sorted[i] = temp.get(i);
		}

		for (int i = 0; i < sorted.length; i++) {
			for (int j = i + 1; j < sorted.length; j++) {
				if (sorted[i].getValue() < sorted[j].getValue()) {
					Card c = sorted[i];
					sorted[i] = sorted[j];
					sorted[j] = c;
				}
			}
		}
		for (int i = 0; i < sorted.length; i++) {
			out.add(sorted[i]);
		}
		return out;
	}

	@Override
	public int getPriority() {
		return 1;
	}

	@Override
	public int evaluate() {
		int bonus = 0;

		if (analysis.getCurrentCards() != null) {
			List<Card> fullCards = mergeSorted(analysis.getCurrentCards(),
					analysis.getAttachedCards());
			int pattern = HandPatterns.getPattern(fullCards);

            if (pattern == 6 || pattern == 13) {
                return bonus;
            }
            // For code 1 the bonus is 1 when any single group exists at value 14 to 17, whatever
            // the current value is.
            if (pattern == 1) {
                Map<Integer, HandGroup> selectMap = DeckUtils.selectGroupMap(
                        analysis, fullCards.size(), pattern);
                if (selectMap.containsKey(17) || selectMap.containsKey(16)
                        || selectMap.containsKey(15)
                        || selectMap.containsKey(14)) {
                    bonus += baseBonus;
                }
            } else {
                int maxValue = maxValue(analysis.getCurrentCards());
                Map<Integer, HandGroup> selectMap = DeckUtils.selectGroupMap(
                        analysis, fullCards.size(), pattern);
                // Codes outside 1 to 5 start from 10 before the gap bonus is added.
                if (pattern != 1
                        && pattern != 2
                        && pattern != 4
                        && pattern != 5
                        && pattern != 3) {
                    bonus = 10;
                }
                // Adds the gap of the highest key from 15 down to maxValue + 5 and stops; e.g.
                // code 2, maxValue 7 and pair keys 13 and 9 scan 15 to 12, find 13 and add 6. With
                // maxValue above 10 the loop never runs.
                for (int i = 15; i >= maxValue + minRank; i--) {
                    if (selectMap.containsKey(i)) {
                        bonus = bonus + (i - maxValue) * baseBonus;
                        break;
                    }
                }
            }
		}
		return bonus;
	}

	@Override
	public List<Card> getSuggestedCards() {
		return null;
	}

}
