package com.fenleza.ui.personal.hand.strategy;

import com.fenleza.entity.Card;
import com.fenleza.ui.personal.hand.HandAnalysis;
import com.fenleza.ui.personal.hand.HandGroup;
import com.fenleza.ui.personal.hand.RankGroup;
import com.fenleza.ui.personal.hand.ai.score.ScoreStrategy;

import java.util.ArrayList;
import java.util.List;

public class PenaltyStrategy implements ScoreStrategy {

	HandAnalysis analysis = null;
	HandAnalysis simulated = null;

	public PenaltyStrategy(HandAnalysis analysis) {
		this.analysis = analysis;
	}

	/**
	 * Works on a fresh HandAnalysis built only from unused cards, so cards already played don't
	 * count.
	 */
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

		// Counts formable singles below rank 13 and pairs below rank 11. If there are none of
		// either, the score stays 0.
		int Xcand5Count = 0;
		int Xcand3Count = 0;

		for (HandGroup h : simulated.getSingleGroups().values()) {
			if (h.selectCards().size() != 0 && h.getRank() < 13) {
				Xcand5Count++;
			}
		}

		for (HandGroup h : simulated.getPairGroups().values()) {
			if (h.selectCards().size() != 0 && h.getRank() < 11) {
				Xcand3Count++;
			}
		}

		if ((Xcand5Count + Xcand3Count) != 0) {

			int canddCount = 0;
			for (HandGroup h : simulated.getThreeGroups().values()) {

				canddCount = (h.selectCards().size() != 0) ? canddCount + 1
						: canddCount;
			}

			// A three group under key 15 is not counted in canddCount.
			if (simulated.getThreeGroups().get(15) != null) {
				canddCount = canddCount - 1;
			}

			// Counts at most one card of value 15, but every unused card of value 16 and 17.
			int winCount = 0;
			if (simulated.getRankGroups().containsKey(15)
					&& simulated.getRankGroups().get(15)
							.countAvailable() > 0) {
				winCount = 1;
			}
			if (simulated.getRankGroups().containsKey(16)) {
				winCount += simulated
						.getRankGroups()
						.get(16)
						.countAvailable();
			}
			if (simulated.getRankGroups().containsKey(17)) {
				winCount += simulated.getRankGroups()
						.get(17).countAvailable();
			}
			int penalty = 0;

			if (winCount >= (Xcand5Count)) {
				winCount = winCount - (Xcand5Count);
			} else {
				penalty = (Xcand5Count) - winCount;
			}

			if (penalty > 0 || canddCount > 0) {
				if (penalty >= canddCount) {
					penalty = penalty - canddCount;
				} else {
					Xcand3Count = Xcand3Count - (canddCount - penalty);
					penalty = 0;
				}
			}

			if (Xcand3Count < 0) {
				Xcand3Count = 0;
			}

			// Scores -10 per single left uncovered and -5 per pair. E.g. 3 low singles, 1 low
			// pair, winCount 1 and canddCount 1: penalty 2, minus 1 for the three, gives -10 - 5 =
			// -15.
			if (penalty > 0 || Xcand3Count > 0) {
				score = penalty * (-10) + Xcand3Count * (-5);
			}
		}

		return score;
	}

	@Override
	public List<Card> getSuggestedCards() {
		return null;
	}

	@Override
	public int getPriority() {
		return 1;
	}

}
