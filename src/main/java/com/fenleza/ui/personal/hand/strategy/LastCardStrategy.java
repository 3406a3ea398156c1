/*
 * Penalises a play depending on the singles the hand would keep. getPriority is 1 only when
 * current cards exist, the opponent leads and exactly one card is current. evaluate rebuilds a
 * HandAnalysis from the unused cards with the same role and current cards. If the lead value is
 * below 12 or a single below rank 12 remains, it returns -8 unless a single at least 6 above the
 * lead is still available.
 */
package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.HandAnalysis;
import com.fenleza.ui.personal.hand.HandGroup;
import com.fenleza.ui.personal.hand.RankGroup;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;

import java.util.ArrayList;
import java.util.List;

public class LastCardStrategy implements ScoreStrategy {

	HandAnalysis analysis = null;
	HandAnalysis simulated = null;

	public LastCardStrategy(HandAnalysis analysis) {
		this.analysis = analysis;
	}

	@Override
	public int getPriority() {
		int result = 0;
		if (analysis.getCurrentCards() != null) {
			if (analysis.isOpponentLead()) {
				if (analysis.getCurrentCards().size() == 1) {
					result = 1;
				}
			}
		}
		return result;
	}

	@Override
	public int evaluate() {
		int score = 0;
		List<Card> cards = new ArrayList<Card>();

		for (RankGroup rank : analysis.getRankGroups().values()) {
			for (Card c : rank.getCards()) {
				if (!c.isUsed()) {
					cards.add(c);
				}
			}
		}
		simulated = new HandAnalysis(cards);

		simulated.setRole(analysis.getRole());

		simulated.setCurrentCards(analysis.getCurrentCards());
		simulated.setAttachedCards(analysis.getAttachedCards());

		int lowSingleCount = 0;

		for (HandGroup h : simulated.getSingleGroups().values()) {
			if (h.selectCards().size() != 0 && h.getRank() < 12) {
				lowSingleCount++;
			}
		}

		// Expects at least one current card, since get(0) fails on an empty or null list; e.g.
		// lead 9 scans keys 15 to 17, and any such single with an unused card resets the score to
		// 0.
		int leadValue = simulated.getCurrentCards().get(0).getValue();

		if (leadValue < 12 || lowSingleCount != 0) {
			score = -8;
			for (int i = leadValue + 6; i < 18; i++) {
				if (simulated.getSingleGroups().containsKey(i)) {
					if (simulated.getSingleGroups().get(i).selectCards().size() > 0) {
						score = 0;
						break;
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
