/*
 * Scores a candidate play by checking whether pool cards can beat the hand's groups of the same
 * pattern. evaluate rebuilds the pool from this instance's 54-card deck through
 * HandPatterns.cardIndexes, minus the hand's cards. It then classifies the current plus attached
 * cards with HandPatterns.getPattern and walks the matching DeckUtils group map from value 17
 * down. It returns 15 once a group's unused cards cannot be beaten by CardMatcher over the pool,
 * and 0 otherwise.
 */
package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.CardMatcher;
import com.fenleza.ui.personal.hand.DeckUtils;
import com.fenleza.ui.personal.hand.HandAnalysis;
import com.fenleza.ui.personal.hand.HandGroup;
import com.fenleza.ui.personal.hand.HandPatterns;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BombStrategy implements ScoreStrategy {

	HandAnalysis analysis = null;
	/**
	 * Each instance builds its own deck; pool is cleared and refilled on every evaluate call, so
	 * nothing carries over between calls.
	 */
	private Card[] deck = DeckUtils.createDeck();
	private List<Card> pool = new ArrayList<Card>();

	public BombStrategy(HandAnalysis analysis) {
		this.analysis = analysis;
	}

	private int maxValue(List<Card> currentCards) {
		int maxValue = 0;

		for (Card c : currentCards) {
			maxValue = (maxValue < c.getValue()) ? c.getValue() : maxValue;
		}
		return maxValue;
	}

	/**
	 * Concatenates cards with the optional plus list and sorts by value, highest first, using
	 * pairwise swaps; the order among equal values is not guaranteed.
	 */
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
		int score = 0;
		if (analysis.getCurrentCards() != null) {
			List<Card> cards = analysis.getHandCards();
			int[] handCardInts = new int[cards.size()];
			for (int i = 0; i < cards.size(); i++) {
				handCardInts[i] = cards.get(i).getNumber();
			}
			int[] poolIndexes = HandPatterns.cardIndexes(handCardInts, deck);
			pool.clear();
			for (int i = 0; i < poolIndexes.length; i++) {
				Card c = deck[poolIndexes[i]];
				pool.add(c);
			}
			for (int i = 0; i < cards.size(); i++) {
				if (pool.contains(cards.get(i))) {
					pool.remove(cards.get(i));
				}
			}
			List<Card> fullCards = mergeSorted(analysis.getCurrentCards(), analysis.getAttachedCards());
			int pattern = HandPatterns.getPattern(fullCards);
			// Codes 6 and 13 end the evaluation with 0 before any search.
			if (pattern == 6 || pattern == 13) {
				return score;
			}
			int maxValue = maxValue(analysis.getCurrentCards());
			Map<Integer, HandGroup> selectMap = DeckUtils.selectGroupMap(
					analysis, fullCards.size(), pattern);
			// Scans values 17 down to the highest current value inclusive; e.g. a current maximum
			// of 9 checks keys 17 to 9, and the first group with no bigger pool play decides the
			// score.
			for (int i = 17; i >= maxValue; i--) {
                if (selectMap.containsKey(i)) {
                    CardMatcher matcher = new CardMatcher(pool);
                    List<Card> picked = selectMap.get(i).selectCards();
                    if (picked == null) {
                        continue;
                    }
                    if (picked.size() > 0) {
                        if (matcher.findBigger(picked) == null) {
                            return 15;
                        }
                    }
                }
			}
		}
		return score;
	}

	@Override
	public List<Card> getSuggestedCards() {
		return null;
	}

}
